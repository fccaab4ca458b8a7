/*
 * Saves the parcelled states of a view's children, keyed by int id, on top of the base saved
 * state. The parcel carries the base state, then the entry count, then an int array of keys and a
 * Parcelable array of values in matching order. The reading constructor consumes them in exactly
 * that sequence, so both sides must change together.
 */
package coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import app.widget.SavedStateCreator;

public final class SavedState extends view.state.SavedState {
   public static final Parcelable.Creator CREATOR = new SavedStateCreator(6);
   public SparseArray sparseStates;

   public SavedState(final Parcel parcel, final ClassLoader classLoader) {
      super(parcel, classLoader);
      final int count = parcel.readInt();
      final int[] keys = new int[count];
      parcel.readIntArray(keys);
      final Parcelable[] states = parcel.readParcelableArray(classLoader);
      this.sparseStates = new SparseArray(count);
      for(int i = 0; i < count; ++i) {
         this.sparseStates.append(keys[i], states[i]);
      }

   }

   public SavedState(final Parcelable parcelable) {
      super(parcelable);
   }

   @Override
   public final void writeToParcel(final Parcel dest, final int flags) {
      super.writeToParcel(dest, flags);
      int size;
      // A null map is written as count 0 with two empty arrays, which reads back as an empty
      // SparseArray.
      if (this.sparseStates != null) {
         size = this.sparseStates.size();
      } else {
         size = 0;
      }

      int i = 0;
      dest.writeInt(size);
      final int[] array = new int[size];
      final Parcelable[] value = new Parcelable[size];

      while(true) {
         final int j = size;
         if (i >= j) {
            dest.writeIntArray(array);
            dest.writeParcelableArray(value, flags);
            return;
         }

         array[i] = this.sparseStates.keyAt(i);
         value[i] = (Parcelable)this.sparseStates.valueAt(i);
         ++i;
      }
   }
}
