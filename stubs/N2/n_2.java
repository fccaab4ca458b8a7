// Stands in for Material's obfuscated dropdown end icon delegate (package N2): the end icon of its
// TextInputLayout shows whether the dropdown is open.
package N2;

import com.google.android.material.textfield.TextInputLayout;

public class n_2 {
	public final TextInputLayout a;
	/** Set while the dropdown was just dismissed, so the next tap doesn't reopen it. */
	public boolean i;

	public n_2(TextInputLayout layout) {
		this.a = layout;
	}

	public final void g(boolean open) {
		this.a.g0.setSelected(open);
	}
}
