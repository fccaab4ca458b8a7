// Stand-in for Google Maps' MapsInitializer: connects the maps classes to the maps service of
// Google Play services (here the stand-in maps.MapsService): camera.CameraUpdates.delegate is the
// service's camera update factory.
package setup;

import android.content.Context;

import camera.CameraUpdates;
import com.google.android.gms.internal.measurement.w_2;
import maps.MapsService;

public final class MapsSetup {
    public static boolean initialized;

    private MapsSetup() {
    }

    public static void initialize(Context context) {
        if (CameraUpdates.delegate == null) {
            CameraUpdates.delegate = new w_2(new MapsService(MapsService.CAMERA_UPDATES), MapsService.CAMERA_UPDATES) {
            };
        }
        initialized = true;
    }
}
