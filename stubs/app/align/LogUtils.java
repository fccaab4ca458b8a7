// Stand-in for Volley's VolleyLog under the name the copied code gives it.
package app.align;

import com.android.volley.VolleyLog;

import java.util.Locale;

public final class LogUtils {
    public static void log(String format, Object[] args) {
        VolleyLog.d(format, args);
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
