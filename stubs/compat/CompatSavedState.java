// Stands in for AndroidX customview's AbsSavedState subclass saved state (renamed copy, package compat) that app.widget.SavedStateCreator
// rebuilds from a parcel: the parent view's state, read through view.state.SavedState.
package compat;

import android.os.Parcel;

public class CompatSavedState extends view.state.SavedState {

	public CompatSavedState(Parcel in, ClassLoader loader) {
		super(in, loader);
	}
}
