// Stand-in for the obfuscated measurement service class t0_2: holds the session state (i), the logger
// (j), the clock (o) and the recorder (q). Analytics sends nothing and is never enabled here.
package analytics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class t0_2 extends MeasurementCore {
    /** A session lasts until 30 minutes pass without activity. */
    public static final long SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L;

    public final Sessions i = new Sessions();
    public final AppLogger j = new AppLogger();
    public final Object o = new Object();
    public final ConsentFlow q = new ConsentFlow(this);
    public final Sessions.Resetter resetter = new Sessions.Resetter(i);

    /** isEnabled */
    public boolean f() {
        return false;
    }

    public Sessions.Resetter n() {
        return resetter;
    }

    /** Checks that a component was created. */
    public static void i(Object component) {
        MeasurementCore.checkComponent(component);
    }

    public static void j(Object component) {
        MeasurementCore.checkComponent(component);
    }

    public static void k(Object component) {
        MeasurementCore.checkComponent(component);
    }

    /** The stored session state. */
    public static final class Sessions {
        public final AtomicBoolean sessionPending = new AtomicBoolean();
        public final AtomicBoolean backgrounded = new AtomicBoolean();
        public final AtomicLong lastSessionTime = new AtomicLong();
        public final AtomicLong sessionId = new AtomicLong();
        public final AtomicReference<String> rolloutState = new AtomicReference<>("");

        public boolean isSessionTimedOut(long now) {
            return now - lastSessionTime.get() > SESSION_TIMEOUT_MILLIS;
        }

        public static final class Resetter {
            public final Sessions sessions;

            public Resetter(Sessions sessions) {
                this.sessions = sessions;
            }

            public void resetSession() {
                sessions.sessionId.set(0L);
            }
        }
    }
}
