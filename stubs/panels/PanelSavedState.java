// Stands in for a panel layout's saved state (renamed copy, package panels) that app.widget.SavedStateCreator
// rebuilds from a parcel: the parent view's state, read through view.state.SavedState.
package panels;

import android.os.Parcel;

public class PanelSavedState extends view.state.SavedState {

	public PanelSavedState(Parcel in, ClassLoader loader) {
		super(in, loader);
	}
}
