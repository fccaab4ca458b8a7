// Stand-in for Google Maps' map view lifecycle delegate, under the names the copied code gives it
// (the activity reads it as SettingsStore, the map view as context.PrefsEditor, which takes its
// map-ready callbacks): made by the maps service stand-in for one map view, it holds the service's
// map view delegate (items) and hands each map-ready callback the view's map on the main thread.
package settings;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;

import context.PrefsEditor;
import maps.MapCallback;
import maps.MapsService;
import mapsinternal.MapViewDelegate;

public final class SettingsStore extends PrefsEditor {
    /** The maps service's map view delegate (a mapsinternal.MapViewDelegate). */
    public Object items;
    public final GoogleMap map;

    public SettingsStore(View view) {
        this.items = new MapViewDelegate(new MapsService(MapsService.MAP_VIEW));
        this.map = MapsService.newMap(view);
    }

    @Override
    public void addMapCallback(MapCallback callback) {
        super.addMapCallback(callback);
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
