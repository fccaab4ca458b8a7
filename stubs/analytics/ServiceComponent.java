// Stand-in for a measurement service component base (renamed copy's neighbour analytics.ServiceComponent):
// an enabled component skips its init.
package analytics;

public abstract class ServiceComponent extends Initializer {
    public ServiceComponent(MeasurementCore measurement) {
        super(measurement);
    }

    public abstract boolean isEnabled();

    /** The measurement code has no worker thread here, so every thread may call. */
    public void checkOnWorkerThread() {
    }

    @Override
    public boolean shouldSkipInit() {
        return isEnabled();
    }
}
