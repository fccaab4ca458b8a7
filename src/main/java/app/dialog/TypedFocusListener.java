/*
 * Focus listener whose kind picks how target is cast and used. Kind 0 forces the FilenameDialog
 * keyboard open on focus. Kind 1 calls d on an N2.e_2, passing true only for a focused, non-empty
 * EditText. Other kinds update an N2.n_2.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

public final class TypedFocusListener implements View.OnFocusChangeListener {
	public final int kind;
	public final Object target;

	public TypedFocusListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	public final void onFocusChange(View v, boolean isFocusGained) {
		switch (kind) {
			case 0:
				// 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE.
				if (isFocusGained) {
					((FilenameDialog) this.target).h0.getWindow().setSoftInputMode(5);
				}
				return;
			case 1: {
				boolean showIcon = !TextUtils.isEmpty(((EditText) v).getText()) && isFocusGained;
				((N2.e_2) this.target).d(showIcon);
				return;
			}
			default: {
				N2.n_2 delegate = (N2.n_2) this.target;
				delegate.a.g0.setActivated(isFocusGained);
				// On focus loss, g(false) runs and i is cleared; gaining focus only sets the
				// activated state.
				if (!isFocusGained) {
					delegate.g(false);
					delegate.i = false;
				}
				return;
			}
		}

	}
}
