// Stand-in for the measurement service (renamed copy's neighbour analytics.AppMeasurement): its logger,
// flag settings, worker and upload alarm. Analytics sends nothing: no flag is enabled and no app id is set.
package analytics;

public class AppMeasurement {
    public final AppLogger logger = new AppLogger();
    public final Settings config = new Settings();
    public final ConnectionState scheduler = new ConnectionState();
    public final AlarmScheduler alarmScheduler = new AlarmScheduler();

    public Settings getSettings() {
        return config;
    }

    public AlarmScheduler getScheduler() {
        return alarmScheduler;
    }

    /** Checks that a component was created. */
    public static void checkInitialized(Object component) {
        MeasurementCore.checkComponent(component);
    }

    public static void ensureInitialized(Object component) {
        MeasurementCore.checkComponent(component);
    }

    /** The flag values and the app id. */
    public static class Settings {
        public boolean isEnabled(String appId, FlagSpec flag) {
            return Boolean.TRUE.equals(flag.get(null));
        }

        public String getAppId() {
            return null;
        }
    }
}
