package dialog;

import E1.q_2;
import app.graphql.AuthInfo;
import app.graphql.HxdrGraphQlClient;
import app.projects.CloudProjectManager;
import app.storage.ComponentHolder;
import app.task.ProgressState;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;

import com.dratalia.beltedor.ProcessFlightActivity;
import com.dratalia.beltedor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

/**
 * Receives the text result of a flight-processing request for the step that made it; kind tells
 * which. second is the owner the result goes to and first what the owner hands along with it.
 * <p>
 * Kind 29 (second the upload task, first the latch its background thread waits on): the asset is
 * created; each of the task's files is added to it. Kind 30 (second one file's upload state, first
 * the file's id): the file's upload URL; the file is sent there. Kind 13 (second the flight
 * screen, first its warning dialog): whether the asset to create exists; if not, the screen hands
 * the upload's values back to the map screen and closes.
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
            case 13: {
                // second the flight screen, first its warning dialog; value tells whether an asset
                // of the chosen name is in the chosen folder already
                ProcessFlightActivity activity = (ProcessFlightActivity) second;
                HxdrGraphQlClient client = activity.graphClient;
                if ("true".equals(value)) {
                    ((AlertDialog.Builder) first).setMessage(R.string.asset_exists).show();
                    return;
                }
                // what the map screen's upload needs: the session, the new asset, its folder, the
                // output coordinate system and the images
                HashMap params = new HashMap();
                params.put("accessToken", client.authorization.replace("Bearer ", ""));
                params.put("refreshToken", client.uploadSessionId);
                params.put("expiresAt", client.lastRefresh);
                params.put("assetName", client.pendingAssetName);
                params.put("folderId", client.pendingFolderId);
                params.put("projection", activity.projectNameInput.getText().toString());
                ArrayList images = new ArrayList();
                for (Object uri : activity.selectedImages) {
                    images.add(uri.toString());
                }
                params.put("images", images);
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("HxDRProcessFlightData", params));
                activity.finish();
                return;
            }
            default:
                Log.i("y1.a".concat(".HxDRGraphQL"), "result: " + value);
        }
    }
}
