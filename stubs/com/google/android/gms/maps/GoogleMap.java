// Stand-in for Google Maps' GoogleMap, the map that the maps service (the stand-in maps.MapsService)
// hands the map view when it is ready: delegate is the service's map delegate (the map view also
// calls it directly), and this stand-in keeps the camera and map type that the app sets, so that
// getCameraPosition and getProjection (a north-up Web Mercator projection over the map view's size)
// answer from them. Camera moves go through the delegate, which moves this camera.
package com.google.android.gms.maps;

import android.graphics.Point;
import android.graphics.PointF;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import dynamic.RemoteObject;
import dynamic.RemoteObjectStub;
import parcels.ParcelWriter;
import proxy.MapProxy;

public final class GoogleMap {
    public final MapProxy delegate;
    private final View view;
    private CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), 2.0F, 0.0F, 0.0F);
    private int mapType = 1;

    public GoogleMap(MapProxy delegate, View view) {
        this.delegate = delegate;
        this.view = view;
    }

    public void moveCamera(RemoteObject update) {
        try {
            android.os.Parcel data = delegate.d();
            ParcelWriter.writeInterface(data, update);
            delegate.F(data, 4);
        } catch (android.os.RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The service's side of a camera move: to a position, to fit bounds, or by pixels (PointF). */
    public void move(RemoteObject update) {
        Object value = update instanceof RemoteObjectStub ? ((RemoteObjectStub) update).value : null;
        if (value instanceof CameraPosition) {
            // a position with no target (the map view's before it knows one) leaves the camera
            if (((CameraPosition) value).target != null) {
                camera = (CameraPosition) value;
            }
        } else if (value instanceof LatLngBounds) {
            camera = new CameraPosition(((LatLngBounds) value).getCenter(), fitZoom((LatLngBounds) value), 0.0F, 0.0F);
        } else if (value instanceof PointF) {
            Projection projection = getProjection();
            Point center = projection.toScreenLocation(camera.target);
            LatLng target = projection.fromScreenLocation(new Point(center.x + Math.round(((PointF) value).x), center.y + Math.round(((PointF) value).y)));
            camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
        }
    }

    /** The deepest zoom of the map's tiles. */
    public float getMaxZoomLevel() {
        return 21.0F;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public Projection getProjection() {
        return new Projection(camera, Math.max(1, view.getWidth()), Math.max(1, view.getHeight()));
    }

    /** The zoom at which the bounds just fill the view. */
    private float fitZoom(LatLngBounds b) {
        double dx = Projection.x(b.northeast.longitude, 0) - Projection.x(b.southwest.longitude, 0);
        double dy = Projection.y(b.southwest.latitude, 0) - Projection.y(b.northeast.latitude, 0);
        double w = Math.max(1, view.getWidth()), h = Math.max(1, view.getHeight());
        double scale = Math.min(w / Math.max(dx, 1e-9), h / Math.max(dy, 1e-9));
        return (float) Math.max(0.0, Math.min(21.0, Math.log(scale) / Math.log(2)));
    }
}
