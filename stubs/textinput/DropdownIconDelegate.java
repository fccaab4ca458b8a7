// Stand-in for Material's drop-down menu end icon delegate under the copied code's name: the icon
// opens or closes the field's drop-down.
package textinput;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

public class DropdownIconDelegate extends IconDelegate {
    public DropdownIconDelegate(TextInputLayout inputLayout) {
        super(inputLayout);
    }

    public static void toggleDropdown(DropdownIconDelegate delegate, AutoCompleteTextView field) {
        if (field == null) {
            return;
        }
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.requestFocus();
            field.showDropDown();
        }
    }
}
