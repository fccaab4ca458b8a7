// Stand-in for AndroidX core's ListViewAutoScrollHelper (renamed copy's neighbour
// app.widget.ScrollTracker): the auto-scroll state of a list and its ramp.
package app.widget;

import android.view.View;
import android.widget.ListView;

public final class ScrollTracker {
    public final View target;
    public final ListView listView;
    public final ScrollAnimation scroller = new ScrollAnimation();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public ScrollTracker(ListView listView) {
        this.target = listView;
        this.listView = listView;
    }

    /** Whether the list can still move the way the ramp's velocity points. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(scroller.velocity);
        return direction != 0 && listView.canScrollList(direction);
    }
}
