/*
 * One TextWatcher class shared by several targets, where kind picks the target type and what
 * afterTextChanged does; the other two callbacks do nothing. Kind 0 expects a ConfirmEntryDialog,
 * kind 1 an N2.e_2, and any other kind a TextInputLayout. The target is cast to that type, so a
 * mismatched pair fails with ClassCastException at the first edit.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public class MultiTextWatcher implements TextWatcher {
	public final int kind;
	public final Object target;

	public MultiTextWatcher(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	public void afterTextChanged(Editable s) {
		switch (kind) {
			// Any edit means the user has typed, so the dialog gives out its secondary text again.
			case 0:

				((ConfirmEntryDialog) this.target).secondaryDisabled = false;
				return;
			case 1: {
				N2.e_2 delegate = (N2.e_2) this.target;
				TextInputLayout layout = delegate.a;
				// d gets true only when the layout has focus and the text is non-empty. It is
				// called at all only while the layout's z is null.
				if (layout.z == null) {
					delegate.d(layout.hasFocus() && s.length() > 0);
				}
				return;
			}
			default: {
				TextInputLayout layout = (TextInputLayout) this.target;
				layout.E(!layout.I0, false);
				if (layout.k) {
					layout.z(s.length());
				}

				if (layout.r) {
					layout.F(s.length());
				}
				return;
			}
		}

	}

	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
		int kind = this.kind;
	}

	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		int kind = this.kind;
	}

	private final void ignoreChange0(int start, int count, int after, CharSequence s) {
	}

	private final void ignoreChange1(int start, int count, int after, CharSequence s) {
	}

	private final void ignoreChange2(int start, int count, int after, CharSequence s) {
	}

	private final void ignoreChange3(int start, int count, int after, CharSequence s) {
	}

	private final void ignoreChange4(int start, int count, int after, CharSequence s) {
	}

	private final void ignoreChange5(int start, int count, int after, CharSequence s) {
	}
}
