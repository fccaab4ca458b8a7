package testshadows;

import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * The system's LocationManager of a device without a built-in GPS, in the tests: as Android's own,
 * it refuses updates from a provider it does not have ("gps" once a test removed it), where
 * Robolectric's shadow makes the provider on request.
 */
@Implements(LocationManager.class)
public class HostWithoutGps extends ShadowLocationManager {
    @Override
    @Implementation
    protected void requestLocationUpdates(String provider, long minTime, float minDistance, LocationListener listener, Looper looper) {
        if (!getAllProviders().contains(provider)) {
            throw new IllegalArgumentException("provider \"" + provider + "\" does not exist");
        }
        super.requestLocationUpdates(provider, minTime, minDistance, listener, looper);
    }
}
