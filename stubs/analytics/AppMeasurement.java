// Stand-in for the measurement service (renamed copy's neighbour analytics.AppMeasurement): the core its
// components hang on, with its logger, flag settings, worker, upload alarm, stored state and store.
// Analytics sends nothing: no flag is enabled, no app id is set and no recorder is made.
package analytics;

import android.content.Context;

public class AppMeasurement extends MeasurementCore {
    public final AppLogger logger = new AppLogger();
    public final Settings config = new Settings();
    public final ConnectionState scheduler = new ConnectionState();
    public final AlarmScheduler alarmScheduler = new AlarmScheduler(this);
    public final Object clock = new Object();
    public final t0_2.Sessions state = new t0_2.Sessions();
    public final MeasurementStore store = new MeasurementStore(this);
    public Context context;
    /** The event recorder; none is made, as nothing is recorded. */
    public ConsentFlow consentFlow;

    public AppMeasurement() {
        alarmScheduler.initialize();
        store.initialize();
    }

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
        public ClientConfig config;

        public boolean isEnabled(String appId, FlagSpec flag) {
            return Boolean.TRUE.equals(flag.get(null));
        }

        public String getAppId() {
            return null;
        }

        /** Measurement is never turned on here. */
        public boolean isDisabled() {
            return true;
        }

        public long getLong(String packageName, FlagSpec flag) {
            return (Long) flag.get(null);
        }
    }
}
