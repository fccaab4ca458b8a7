// Stands in for AndroidX customview's view saved state (renamed copy, package views) that app.widget.SavedStateCreator
// rebuilds from a parcel: the parent view's state, read through view.state.SavedState.
package views;

import android.os.Parcel;

public class ViewSavedState extends view.state.SavedState {

	public ViewSavedState(Parcel in, ClassLoader loader) {
		super(in, loader);
	}
}
