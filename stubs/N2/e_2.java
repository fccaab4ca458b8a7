// Stands in for Material's obfuscated clear-text end icon delegate (package N2): shows the end icon
// of its TextInputLayout while the field has text and focus.
package N2;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public class e_2 {
	public final TextInputLayout a;

	public e_2(TextInputLayout layout) {
		this.a = layout;
	}

	public final void d(boolean visible) {
		this.a.g0.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
}
