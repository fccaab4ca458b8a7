// Stand-in for a measurement log channel (renamed copy's neighbour analytics.EventLogger): writes to the
// local log at its priority; nothing leaves the device.
package analytics;

import android.util.Log;

public final class EventLogger {
    public final int priority;

    public EventLogger(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void logWithArg(Object arg, String message) {
        log(message + ": " + arg);
    }

    public void logWithTwoArgs(Object first, Object second, String message) {
        log(message + ": " + first + ", " + second);
    }

    public void logWithThreeArgs(String message, Object first, Object second, Object third) {
        log(message + ": " + first + ", " + second + ", " + third);
    }
}
