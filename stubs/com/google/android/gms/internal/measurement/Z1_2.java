// Stand-in for the obfuscated Play services measurement class Z1_2 (com.google.android.gms.internal.measurement),
// with only the members the app calls: its static field a holds the app's settings store; g turns a
// task's exception into the value it settles with; c and d are the map view's spherical distance and
// offset.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.maps.model.LatLng;

import prefs.PrefsEditor;

public final class Z1_2 {
    /** The app's settings store, set once by the main activity. */
    public static PrefsEditor a;

    /** The failure a task settles with when it throws. */
    public static Object g(Exception exception) {
        return exception;
    }

    private static final double EARTH_RADIUS = 6371009.0;

    /** The great-circle distance between two positions, in metres. */
    public static double c(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude), lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1, dLng = Math.toRadians(to.longitude - from.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    /** The position a distance in metres away from a start along a heading in degrees from north. */
    public static LatLng d(LatLng from, double distance, double heading) {
        double d = distance / EARTH_RADIUS, h = Math.toRadians(heading);
        double lat1 = Math.toRadians(from.latitude), lng1 = Math.toRadians(from.longitude);
        double lat2 = Math.asin(Math.sin(lat1) * Math.cos(d) + Math.cos(lat1) * Math.sin(d) * Math.cos(h));
        double lng2 = lng1 + Math.atan2(Math.sin(h) * Math.sin(d) * Math.cos(lat1), Math.cos(d) - Math.sin(lat1) * Math.sin(lat2));
        return new LatLng(Math.toDegrees(lat2), Math.toDegrees(lng2));
    }

    private Z1_2() {
    }
}
