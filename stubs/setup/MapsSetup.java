// Stand-in for Google Maps' MapsInitializer: connects the maps classes to the maps service of
// Google Play services. No such service is on this device, so nothing is connected and
// camera.CameraUpdates.delegate stays unset.
package setup;

import android.content.Context;

public final class MapsSetup {
    public static boolean initialized;

    private MapsSetup() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
