// Stands in for the Play services handler-thread check (Preconditions) of the copied client code.
package services;

import android.os.Handler;
import android.os.Looper;

/** Checks that work runs on the thread it belongs to. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    /** Throws unless the caller runs on the handler's looper thread. */
    public static void requireHandlerThread(Handler handler) {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Must be called on the handler thread");
        }
    }
}
