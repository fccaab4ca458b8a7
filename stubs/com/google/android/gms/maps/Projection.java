// Stand-in for Google Maps' Projection: screen pixels to positions and back for a camera over a
// view of the given size, north up, in Web Mercator (256 pixels around the world at zoom 0).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final CameraPosition camera;
    private final int width, height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    static double x(double longitude, double zoom) {
        return (longitude + 180.0) / 360.0 * 256.0 * Math.pow(2.0, zoom);
    }

    static double y(double latitude, double zoom) {
        double s = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * 256.0 * Math.pow(2.0, zoom);
    }

    public Point toScreenLocation(LatLng position) {
        double z = camera.zoom;
        return new Point((int) Math.round(x(position.longitude, z) - x(camera.target.longitude, z) + width / 2.0),
                (int) Math.round(y(position.latitude, z) - y(camera.target.latitude, z) + height / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        double z = camera.zoom;
        double world = 256.0 * Math.pow(2.0, z);
        double px = x(camera.target.longitude, z) + point.x - width / 2.0;
        double py = y(camera.target.latitude, z) + point.y - height / 2.0;
        double longitude = px / world * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * py / world))));
        return new LatLng(latitude, longitude);
    }

    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(new LatLngBounds(fromScreenLocation(new Point(0, height)), fromScreenLocation(new Point(width, 0))));
    }
}
