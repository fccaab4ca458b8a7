package dialog;

import E1.q_2;
import app.task.ProgressState;

import android.util.Log;

import java.util.concurrent.CountDownLatch;

/**
 * Receives the text result of a flight-processing request for the step that made it; kind tells
 * which. second is the owner the result goes to and first what the owner hands along with it (for
 * the asset creation of ProgressState, the latch its background thread waits on).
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

    /**
     * Kind 29: value is the id of the asset just created (empty when the reply held none). The id
     * is kept on the client; with no asset, or no files to send, the waiting task is released.
     */
    public void deliver(String value) {
        switch (kind) {
            case 29:
                ProgressState task = (ProgressState) second;
                task.credentials.lastAssetId = value == null ? "" : value;
                Log.i("y1.a".concat(".HxDRGraphQL"), "createAsset: " + value);
                if (value == null || value.isEmpty() || task.items == null || task.items.isEmpty()) {
                    ((CountDownLatch) first).countDown();
                }
                return;
            default:
                Log.i("y1.a".concat(".HxDRGraphQL"), "result: " + value);
        }
    }
}
