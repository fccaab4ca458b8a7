/*
 * Runnable that moves the owner's map camera on the UI thread: mode 0 fits it to owner.viewBounds,
 * and any other mode restores the stored cameraTarget and cameraZoom with zero tilt and bearing.
 */
package com.dratalia.smartsuite.graphics;

import camera.CameraUpdates;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdateTask implements Runnable {
    public final int mode;
    public final DrataliaMapView owner;

    public CameraUpdateTask(DrataliaMapView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                owner.mapController.moveCamera(CameraUpdates.newLatLngBounds(owner.viewBounds));
                // The fitted position is read back into the owner so that a later restore returns
                // to this framing.
                owner.cameraTarget = owner.mapController.getCameraPosition().target;
                owner.cameraZoom = owner.mapController.getCameraPosition().zoom;
            }
            break;
            default: {
                owner.mapController.moveCamera(CameraUpdates.newCameraPosition(new CameraPosition(owner.cameraTarget, owner.cameraZoom, 0, 0)));
            }
        }
    }
}
