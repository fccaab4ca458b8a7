// Stand-in for the measurement service's store (renamed copy's neighbour analytics.MeasurementStore), a
// component of the measurement core: no measurement service is installed, so its version is 0, no app
// is eligible for triggers and it holds no app.
package analytics;

public class MeasurementStore extends ServiceComponent {
    public MeasurementStore(MeasurementCore host) {
        super(host);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    public long serviceVersion() {
        return 0L;
    }

    public long eligibility() {
        return 0L;
    }

    public boolean matchesApp(String packageName, String appId) {
        return false;
    }
}
