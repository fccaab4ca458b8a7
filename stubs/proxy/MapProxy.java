// Stand-in for the obfuscated proxy of the maps service's map delegate (Google Maps'
// IGoogleMapDelegate), which the map view calls through w_2 (2 max zoom, 4 move camera).
package proxy;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.w_2;

public final class MapProxy extends w_2 {
    public MapProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }
}
