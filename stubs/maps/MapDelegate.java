// Stand-in for Google Maps' MapView lifecycle helper: it makes the maps service's map view delegate
// when an action needs it (dynamic.DelegateCreatedAction), keeps the map-ready callbacks that arrive
// before, and shows a notice in the map view when no maps service can make one.
package maps;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMapOptions;

import java.util.ArrayList;
import java.util.LinkedList;

import dynamic.DelegateCreatedAction;

public final class MapDelegate {
    public final FrameLayout view;
    public final Context context;
    public final GoogleMapOptions options;
    /** The maps service's map view delegate, once made. */
    public Object delegate;
    /** Map-ready callbacks waiting for the delegate. */
    public final ArrayList pendingCallbacks = new ArrayList();
    /** Lifecycle steps (the activity's start, resume...) waiting for the delegate. */
    public final LinkedList pending = new LinkedList();

    public MapDelegate(FrameLayout view, Context context, GoogleMapOptions options) {
        this.view = view;
        this.context = context;
        this.options = options;
    }

    public void execute(DelegateCreatedAction action) {
        action.run();
    }

    public static void showUnavailableMessage(FrameLayout view) {
        TextView notice = new TextView(view.getContext());
        notice.setText("The map needs Google Play services, which this device does not have.");
        notice.setGravity(Gravity.CENTER);
        view.addView(notice, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
