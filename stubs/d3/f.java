// Stand-in for the obfuscated Crashlytics helper class d3.f (CommonUtils), with only the members the
// app calls: d finds a resource id by name and type in the app's package, b closes a stream and
// logs a failure instead of throwing it.
package d3;

import android.content.Context;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

public final class f {

    /** The id of the named resource of the given type, or 0 when the app has none. */
    public static int d(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** Closes closeable when there is one; a failure is logged with message. */
    public static void b(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
