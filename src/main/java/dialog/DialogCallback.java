package dialog;

import E1.q_2;
import app.graphql.AuthInfo;
import app.projects.CloudProjectManager;
import app.storage.ComponentHolder;
import app.task.ProgressState;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;

import java.util.concurrent.CountDownLatch;

/**
 * Receives the text result of a flight-processing request for the step that made it; kind tells
 * which. second is the owner the result goes to and first what the owner hands along with it.
 * <p>
 * Kind 29 (second the upload task, first the latch its background thread waits on): the asset is
 * created; each of the task's files is added to it. Kind 30 (second one file's upload state, first
 * the file's id): the file's upload URL; the file is sent there.
 */
public final class DialogCallback implements q_2 {
    public final Object second;
    public final int kind;
    public final Object first;

    public DialogCallback(Object second, int kind, Object first) {
        this.second = second;
        this.kind = kind;
        this.first = first;
    }

    /** A reply's text, as a request listener receives it. */
    @Override
    public void l(Object response) {
        deliver((String) response);
    }

    public void deliver(String value) {
        switch (kind) {
            case 29: {
                ProgressState task = (ProgressState) second;
                String assetId = value == null ? "" : value;
                task.credentials.lastAssetId = assetId;
                Log.i("y1.a".concat(".HxDRGraphQL"), "createAsset: " + assetId);
                // with no asset, or nothing to send, the waiting task is released at once
                if (assetId.isEmpty() || task.items == null || task.items.isEmpty()) {
                    ((CountDownLatch) first).countDown();
                    return;
                }
                Context context = (Context) task.contextRef.get();
                for (Object item : task.items) {
                    Uri uri = (Uri) item;
                    CloudProjectManager file = new CloudProjectManager();
                    AuthInfo asset = new AuthInfo();
                    asset.token = assetId;
                    file.progressCallback = this;
                    file.authInfo = asset;
                    file.fileUri = uri;
                    String name = uri.getLastPathSegment();
                    long size = 0L;
                    try (Cursor cursor = context.getContentResolver().query(uri,
                            new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, null, null, null)) {
                        if (cursor != null && cursor.moveToFirst()) {
                            name = cursor.getString(0);
                            size = cursor.getLong(1);
                        }
                    }
                    file.assetId = name;
                    task.credentials.addFile(assetId, name, size, file);
                }
                return;
            }
            case 30: {
                CloudProjectManager file = (CloudProjectManager) second;
                ProgressState task = (ProgressState) ((DialogCallback) file.progressCallback).second;
                task.credentials.uploadFile((String) file.assetId, (Uri) file.fileUri, value, new ComponentHolder(23, this));
                return;
            }
            default:
                Log.i("y1.a".concat(".HxDRGraphQL"), "result: " + value);
        }
    }
}
