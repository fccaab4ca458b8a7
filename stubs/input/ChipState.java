// Stands in for Material's Chip saved state (renamed copy, package input) that app.widget.SavedStateCreator
// rebuilds from a parcel: the parent view's state, read through view.state.SavedState.
package input;

import android.os.Parcel;

public class ChipState extends view.state.SavedState {

	public ChipState(Parcel in, ClassLoader loader) {
		super(in, loader);
	}
}
