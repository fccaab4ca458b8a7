// Stand-in for the obfuscated proxy of the maps service's map view delegate (Google Maps'
// IMapViewDelegate), which the activity calls through w_2 for the map view's lifecycle steps.
package mapsinternal;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.w_2;

public final class MapViewDelegate extends w_2 {
    public MapViewDelegate(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IMapViewDelegate");
    }
}
