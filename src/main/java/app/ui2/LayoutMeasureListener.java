/*
 * On each global layout pass, reads the measured height and on-screen position of the held
 * RelativeLayout.
 */
package app.ui2;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public final class LayoutMeasureListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final ZoomControls owner;
	public final RelativeLayout layout;

	public LayoutMeasureListener(ZoomControls owner, RelativeLayout layout) {
		this.owner = owner;
		this.layout = layout;
	}

	public final void onGlobalLayout() {
		int height = this.layout.getMeasuredHeight();
		int[] location = new int[2];
		// `getLocationOnScreen` writes x into `location[0]` and y into `location[1]`.
		this.layout.getLocationOnScreen(location);
	}
}
