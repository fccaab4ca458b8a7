// Stand-in for Google Maps' OnMapReadyCallback: told the map once the maps service has made it.
package maps;

import com.google.android.gms.maps.GoogleMap;

public interface MapCallback {
    void onMapReady(GoogleMap map);
}
