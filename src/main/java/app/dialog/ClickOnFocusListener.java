/*
 * Turns a view gaining focus into performClick, so focus reached by keyboard or by code acts like
 * a tap. Losing focus does nothing, whatever the kind.
 */
package app.dialog;

import android.view.View;

public final class ClickOnFocusListener implements View.OnFocusChangeListener {
	public final int kind;

	public ClickOnFocusListener(int kind) {
		this.kind = kind;
	}

	public final void onFocusChange(View view, boolean hasFocus) {
		switch (this.kind) {
			case 0:
				if (hasFocus) {
					view.performClick();
				}
				return;
			default:
				if (hasFocus) {
					view.performClick();
				}
				return;
		}

	}
}
