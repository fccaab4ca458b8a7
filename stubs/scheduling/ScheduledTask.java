// Stands in for the posted task that hands a retrieved typeface to a font request's callback (kind 5),
// under the name its caller uses. The callback is the wrapper's delegate when it is androidx's.
package scheduling;

import android.graphics.Typeface;
import androidx.core.provider.FontsContractCompat;
import app.metadata.CompatWrapper;

public final class ScheduledTask implements Runnable {
    public final CompatWrapper callback;
    public final int kind;
    public final Object value;

    public ScheduledTask(CompatWrapper callback, int kind, Object value) {
        this.callback = callback;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 5 && callback.delegate instanceof FontsContractCompat.FontRequestCallback) {
            ((FontsContractCompat.FontRequestCallback) callback.delegate).onTypefaceRetrieved((Typeface) value);
        }
    }
}
