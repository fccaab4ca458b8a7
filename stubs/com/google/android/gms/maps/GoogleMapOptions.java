// Stand-in for Google Maps' GoogleMapOptions (play-services-maps, not served by Maven Central), under
// the obfuscated field names the map view sets from its XML attributes: d map type, b z-order on
// top, c use view lifecycle, g compass, k rotate, r scroll, h scroll during rotate or zoom, j tilt,
// i zoom, f zoom controls, l lite mode, m map toolbar, n ambient, o and p min and max zoom, s
// background colour (default v), t map id, u colour scheme, q camera target bounds, e camera.
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptions {
    /** The background colour when none is given: the map's light grey. */
    public static final int v = 0xFFF9F5ED;

    /** The options travel to the map service in a parcel; without the service none is read back. */
    public static final Parcelable.Creator<GoogleMapOptions> CREATOR = new Parcelable.Creator<GoogleMapOptions>() {
        @Override
        public GoogleMapOptions createFromParcel(Parcel source) {
            return new GoogleMapOptions();
        }

        @Override
        public GoogleMapOptions[] newArray(int size) {
            return new GoogleMapOptions[size];
        }
    };

    public int d = -1;
    public Boolean b, c, g, k, r, h, j, i, f, l, m, n;
    public Float o, p;
    public Integer s;
    public String t;
    public int u;
    public LatLngBounds q;
    public CameraPosition e;
}
