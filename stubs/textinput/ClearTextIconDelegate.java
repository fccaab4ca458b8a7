// Stand-in for Material's clear-text end icon delegate under the copied code's name.
package textinput;

import com.google.android.material.textfield.TextInputLayout;

public class ClearTextIconDelegate extends IconDelegate {
    public ClearTextIconDelegate(TextInputLayout inputLayout) {
        super(inputLayout);
    }
}
