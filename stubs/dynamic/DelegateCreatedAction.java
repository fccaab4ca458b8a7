// Stand-in for Google Maps' deferred lifecycle step of the map view (kind 0 makes its delegate,
// 1 starts, 2 resumes). The delegate comes from the maps service of Google Play services; none is on this
// device, so the helper's delegate stays null and the map view shows its notice.
package dynamic;

import maps.MapDelegate;

public final class DelegateCreatedAction implements Runnable {
    public final MapDelegate helper;
    public final int kind;

    public DelegateCreatedAction(MapDelegate helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void run() {
        // no maps service answers here: the helper keeps its delegate unset
    }
}
