// Stand-in for a measurement service component base (renamed copy's neighbour analytics.ServiceComponent):
// an enabled component skips its init.
package analytics;

public abstract class ServiceComponent extends Initializer {
    public ServiceComponent(MeasurementCore measurement) {
        super(measurement);
    }

    public abstract boolean isEnabled();

    @Override
    public boolean shouldSkipInit() {
        return isEnabled();
    }
}
