// Stand-in for Material's TextInputLayout end-icon delegate (EndIconDelegate) under the copied
// code's name: the end icon's behaviour for the layout it belongs to.
package textinput;

import com.google.android.material.textfield.TextInputLayout;

public abstract class IconDelegate {
    public final TextInputLayout inputLayout;

    public IconDelegate(TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }
}
