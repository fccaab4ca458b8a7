// Stand-in for Google Maps' deferred lifecycle step of the map view (kind 0 makes its delegate,
// 1 starts, 2 resumes). Each step first has the maps service (the stand-in maps.MapsService) make
// the view's delegate when it has none, and hands it the map-ready callbacks that waited for it;
// the service draws nothing, so the steps themselves change nothing.
package dynamic;

import maps.MapCallback;
import maps.MapDelegate;
import settings.SettingsStore;

public final class DelegateCreatedAction implements Runnable {
    public final MapDelegate helper;
    public final int kind;

    public DelegateCreatedAction(MapDelegate helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (helper.delegate == null) {
            SettingsStore delegate = new SettingsStore(helper.view);
            helper.delegate = delegate;
            for (Object callback : helper.pendingCallbacks) {
                delegate.addMapCallback((MapCallback) callback);
            }
            helper.pendingCallbacks.clear();
        }
    }
}
