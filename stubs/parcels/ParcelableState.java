// Stands in for a widget's saved state (renamed copy, package parcels) that app.widget.SavedStateCreator
// rebuilds from a parcel: the parent view's state, read through view.state.SavedState.
package parcels;

import android.os.Parcel;

public class ParcelableState extends view.state.SavedState {

	public ParcelableState(Parcel in, ClassLoader loader) {
		super(in, loader);
	}
}
