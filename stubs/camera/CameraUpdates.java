// Stand-in for Google Maps' CameraUpdateFactory: delegate is the maps service's camera update
// factory (set by setup.MapsSetup when the service answers; the map view scrolls through it), and
// the camera updates that the app builds itself wrap the position or bounds to move to.
package camera;

import com.google.android.gms.internal.measurement.w_2;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import dynamic.RemoteObject;
import dynamic.RemoteObjectStub;

public final class CameraUpdates {
    public static w_2 delegate;

    private CameraUpdates() {
    }

    public static RemoteObject newLatLngBounds(LatLngBounds bounds) {
        return RemoteObjectStub.wrap(bounds);
    }

    public static RemoteObject newCameraPosition(CameraPosition position) {
        return RemoteObjectStub.wrap(position);
    }
}
