/*
 * Parcelable creator shared by several saved-state classes, where the int kind passed at
 * construction picks which one to build. Both createFromParcel overloads and newArray use the same
 * kind mapping, so any change must be made in all three. The overload without a ClassLoader passes
 * null to the constructors. Kind 3 builds nothing new and returns the shared
 * SavedState.EMPTY_STATE.
 */
package app.widget;

import input.ChipState;

import parcels.ParcelableState;

import compat.CompatSavedState;

import views.ViewSavedState;

import view.state.SavedState;

import panels.PanelSavedState;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    /**
     * 0 is CheckableSavedState, 1 ParcelableState, 2 ChipState, 3 the empty SavedState, 4
     * CompatSavedState, 5 ViewSavedState and 6 coordinator.SavedState. Any other value gives
     * PanelSavedState.
     */
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (kind) {
            case 0:
                return new CheckableSavedState(parcel, classLoader);
            case 1:
                return new ParcelableState(parcel, classLoader);
            case 2:
                return new ChipState(parcel, classLoader);
            case 3:
                // The empty state must have been written with a null super state. Anything else
                // throws instead of being dropped.
                if (parcel.readParcelable(classLoader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return SavedState.EMPTY_STATE;
            case 4:
                return new CompatSavedState(parcel, classLoader);
            case 5:
                return new ViewSavedState(parcel, classLoader);
            case 6:
                return new coordinator.SavedState(parcel, classLoader);
            default:
                return new PanelSavedState(parcel, classLoader);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Array types follow the same kind mapping as createFromParcel.
        switch (kind) {
            case 0:
                return new CheckableSavedState[i];
            case 1:
                return new ParcelableState[i];
            case 2:
                return new ChipState[i];
            case 3:
                return new SavedState[i];
            case 4:
                return new CompatSavedState[i];
            case 5:
                return new ViewSavedState[i];
            case 6:
                return new coordinator.SavedState[i];
            default:
                return new PanelSavedState[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                return new CheckableSavedState(parcel, null);
            case 1:
                return new ParcelableState(parcel, null);
            case 2:
                return new ChipState(parcel, null);
            case 3:
                // Reads with a null loader, in the same null-super-state rule as the loader
                // overload.
                if (parcel.readParcelable(null) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return SavedState.EMPTY_STATE;
            case 4:
                return new CompatSavedState(parcel, null);
            case 5:
                return new ViewSavedState(parcel, null);
            case 6:
                return new coordinator.SavedState(parcel, null);
            default:
                return new PanelSavedState(parcel, null);
        }
    }
}
