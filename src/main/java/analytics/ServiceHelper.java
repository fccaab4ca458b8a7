/*
 * A service component that always reports itself disabled, builds four helpers bound to itself at
 * construction, and holds a main-looper handler created on demand.
 */
package analytics;

import android.os.Looper;

import actions.IndexedAction;
import callbacks.IndexedCallback;

public final class ServiceHelper extends ServiceComponent {
    public boolean active;
    public com.google.android.gms.internal.measurement.G_2 handler;
    public final IndexedAction indexedAction;
    public final HelperTask helperTask;
    public final IndexedCallback indexedCallback;
    public final ForegroundTracker runner;

    public ServiceHelper(MeasurementCore measurementCore) {
        super(measurementCore);
        this.active = true;
        this.indexedAction = new IndexedAction(10, this);
        this.helperTask = new HelperTask(this);
        this.indexedCallback = new IndexedCallback(17, this);
        this.runner = new ForegroundTracker(this);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * onReset() runs on every call, but the handler is created only the first time, so later calls
     * reuse the same one.
     */
    public final void ensureHandler() {
        onReset();
        if (this.handler == null) {
            this.handler = new com.google.android.gms.internal.measurement.G_2(Looper.getMainLooper(), 0);
        }
    }
}
