// Stand-in for the obfuscated Play services client settings that an API client builder receives
// (app.connect.ClientFactory.createClient), and for the map view's delegate that the maps service
// makes (DrataliaMapView): it keeps the map-ready callbacks.
package context;

import java.util.ArrayList;

import maps.MapCallback;

public class PrefsEditor {
    public final ArrayList<MapCallback> mapCallbacks = new ArrayList<>();

    public void addMapCallback(MapCallback callback) {
        mapCallbacks.add(callback);
    }
}
