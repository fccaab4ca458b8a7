/*
 * Parcelable view state that adds one checked boolean, written as an int after the superclass
 * data. It is recreated through SavedStateCreator kind 0.
 */
package app.widget;

import view.state.SavedState;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state holding a checked flag.
 */
public final class CheckableSavedState extends SavedState {

    public static final Parcelable.Creator<CheckableSavedState> CREATOR = new SavedStateCreator(0);
    public boolean checked;

    public CheckableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        if (loader == null) {
            loader = CheckableSavedState.class.getClassLoader();
        }
        // Must read in the same order writeToParcel writes. Only the value 1 means checked.
        checked = in.readInt() == 1;
    }

    // android.os.Parcelable
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Writing after super keeps the order the parcel constructor reads.
        parcel.writeInt(checked ? 1 : 0);
    }

    public CheckableSavedState(Parcelable superState) {
        super(superState);
    }
}
