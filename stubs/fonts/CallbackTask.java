// Stands in for the posted task that tells a font request's callback why the request failed, under
// the name its caller uses. The callback is the wrapper's delegate when it is androidx's.
package fonts;

import androidx.core.provider.FontsContractCompat;
import app.metadata.CompatWrapper;

public final class CallbackTask implements Runnable {
    public final int reason;
    public final int kind;
    public final CompatWrapper callback;

    public CallbackTask(int reason, int kind, CompatWrapper callback) {
        this.reason = reason;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.delegate instanceof FontsContractCompat.FontRequestCallback) {
            ((FontsContractCompat.FontRequestCallback) callback.delegate).onTypefaceRequestFailed(reason);
        }
    }
}
