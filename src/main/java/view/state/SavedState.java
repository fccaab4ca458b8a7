/*
 * A Parcelable base for view state that carries the parent's saved state. EMPTY_STATE stands for a
 * parent with nothing to save: the parcel constructor substitutes it for a null read, the
 * superState constructor maps it back to null, and a null argument is rejected.
 */
package view.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.widget.SavedStateCreator;

public abstract class SavedState implements Parcelable {
  public static final EmptyState EMPTY_STATE = new EmptyState();

  public static final Parcelable.Creator CREATOR = new SavedStateCreator(3);

  public final Parcelable superState;

  public SavedState() {
    superState = null;
  }

  public SavedState(Parcelable superState) {
    if (superState == null) {
      throw new IllegalArgumentException("superState must not be null");
    }
    this.superState = superState == EMPTY_STATE ? null : superState;
  }

  public SavedState(Parcel in, ClassLoader classLoader) {
    // The parent state is read first, matching writeToParcel, so subclasses must read and write
    // their own fields after it.
    final Parcelable parcelable = in.readParcelable(classLoader);
    superState = parcelable != null ? parcelable : EMPTY_STATE;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel out, final int flags) {
    out.writeParcelable(superState, flags);
  }
}
