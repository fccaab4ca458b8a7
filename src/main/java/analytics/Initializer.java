/*
 * Base for components counted by a MeasurementCore: construction increments its created count, and
 * initialize() increments its initialized count at most once.
 */
package analytics;

import app.files.ClientBase;

public abstract class Initializer extends ClientBase {
    public boolean initialized;

    public Initializer(MeasurementCore measurement) {
        super(measurement);
        ((MeasurementCore) target).createdComponents++;
    }

    public abstract boolean shouldSkipInit();

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // When skipped, initialized stays false, so checkInitialized() throws and initialize() may
        // be called again.
        if (shouldSkipInit()) {
            return;
        }
        ((MeasurementCore) this.target).initializedComponents.incrementAndGet();
        this.initialized = true;
    }
}
