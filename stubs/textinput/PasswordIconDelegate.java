// Stand-in for Material's password-toggle end icon delegate under the copied code's name.
package textinput;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class PasswordIconDelegate extends IconDelegate {
    public PasswordIconDelegate(TextInputLayout inputLayout) {
        super(inputLayout);
    }

    /** Whether the field's text is masked. */
    public static boolean isPasswordHidden(PasswordIconDelegate delegate) {
        EditText field = delegate.inputLayout.f;
        return field != null && field.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
