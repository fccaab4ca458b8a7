// Stand-in for Google Maps' LatLng (play-services-maps, not served by Maven Central): a geographic
// position in degrees, as the map view and the tile task use it.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
