package action;

import com.dratalia.smartsuite.graphics.DrataliaMapView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import camera.CameraUpdates;

/**
 * The map view's camera step run on the UI thread: kind 6 centres the map on a position at the
 * current zoom, kind 7 moves it to a camera position.
 */
public final class MapAction implements Runnable {
    public final DrataliaMapView view;
    public final int kind;
    public final Object target;

    public MapAction(DrataliaMapView view, int kind, Object target) {
        this.view = view;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        GoogleMap map = view.mapController;
        if (map == null) return;
        if (kind == 6) {
            CameraPosition now = map.getCameraPosition();
            map.moveCamera(CameraUpdates.newCameraPosition(new CameraPosition((LatLng) target, now.zoom, now.tilt, now.bearing)));
        } else {
            map.moveCamera(CameraUpdates.newCameraPosition((CameraPosition) target));
        }
    }
}
