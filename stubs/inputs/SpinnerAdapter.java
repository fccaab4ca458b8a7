// Stand-in for Material's exposed drop-down text field (MaterialAutoCompleteTextView) under the
// copied code's name: an AutoCompleteTextView whose drop-down is a DropDownPopup.
package inputs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import widgets.DropDownPopup;

public class SpinnerAdapter extends AutoCompleteTextView {
    public final DropDownPopup popup = new DropDownPopup();

    public SpinnerAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the chosen item as the field's text without filtering again. */
    public static void applySelection(SpinnerAdapter field, Object item) {
        field.setText(field.convertSelectionToString(item), false);
    }
}
