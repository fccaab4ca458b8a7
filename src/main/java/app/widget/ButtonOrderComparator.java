/*
 * Orders MaterialButtons in a toggle group, putting false before true at each stage. It compares
 * first by each button's o flag, then by pressed state, and finally by child index within the
 * group, so two distinct children never tie.
 */
package app.widget;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class ButtonOrderComparator implements Comparator<MaterialButton> {
    public final MaterialButtonToggleGroup group;

    public ButtonOrderComparator(MaterialButtonToggleGroup group) {
        this.group = group;
    }

    @Override
    public final int compare(MaterialButton first, MaterialButton second) {
        // Boolean.compareTo ranks false below true, so buttons whose o is false sort first.
        int compareTo = Boolean.valueOf(first.o).compareTo(Boolean.valueOf(second.o));
        if (compareTo != 0) {
            return compareTo;
        }
        int pressedCompare = Boolean.valueOf(first.isPressed()).compareTo(Boolean.valueOf(second.isPressed()));
        if (pressedCompare != 0) {
            return pressedCompare;
        }
        ViewGroup materialButtonToggleGroup = group;
        // Child position is the last tiebreaker. For example, indexes 0 and 2 return -1.
        return Integer.valueOf(materialButtonToggleGroup.indexOfChild(first)).compareTo(Integer.valueOf(materialButtonToggleGroup.indexOfChild(second)));
    }
}
