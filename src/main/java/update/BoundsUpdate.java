package update;

import com.dratalia.smartsuite.graphics.DrataliaMapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import camera.CameraUpdates;

/**
 * The map view's step run on the UI thread that fits the map camera to the box of two corners
 * (kind 1).
 */
public final class BoundsUpdate implements Runnable {
    public final DrataliaMapView view;
    public final LatLng corner1;
    public final LatLng corner0;
    public final int kind;

    public BoundsUpdate(DrataliaMapView view, LatLng corner1, LatLng corner0, int kind) {
        this.view = view;
        this.corner1 = corner1;
        this.corner0 = corner0;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (view.mapController == null) return;
        view.mapController.moveCamera(CameraUpdates.newLatLngBounds(LatLngBounds.builder().include(corner0).include(corner1).build()));
    }
}
