// Stand-in for the measurement logger (renamed copy's neighbour analytics.AppLogger): one local log
// channel per level.
package analytics;

import android.util.Log;

public class AppLogger {
    public final EventLogger verbose = new EventLogger(Log.VERBOSE);
    public final EventLogger debug = new EventLogger(Log.DEBUG);
    public final EventLogger info = new EventLogger(Log.INFO);
    public final EventLogger warning = new EventLogger(Log.WARN);
    public final EventLogger warningService = warning;
    public final EventLogger warningMonitor = warning;
    public final EventLogger error = new EventLogger(Log.ERROR);
    public final EventLogger errorService = error;
    public final EventLogger errorMonitor = error;
}
