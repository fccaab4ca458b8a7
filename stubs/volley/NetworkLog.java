// Stand-in for Volley's VolleyLog under the name the copied network code gives it: the debug
// switch and the debug and error lines, handed on to VolleyLog.
package volley;

import com.android.volley.VolleyLog;

public final class NetworkLog {
    public static boolean enabled = VolleyLog.DEBUG;

    private NetworkLog() {
    }

    public static void debug(String format, Object[] args) {
        VolleyLog.d(format, args);
    }

    public static void error(String format, Object[] args) {
        VolleyLog.e(format, args);
    }
}
