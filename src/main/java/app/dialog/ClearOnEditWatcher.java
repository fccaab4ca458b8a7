/*
 * Watches a ConfirmEntryDialog's first field: after the base kind-0 step clears secondaryDisabled,
 * it empties the dialog's second field.
 */
package app.dialog;

import android.text.Editable;

public final class ClearOnEditWatcher extends MultiTextWatcher {
	public final ConfirmEntryDialog dialog;

	public ClearOnEditWatcher(ConfirmEntryDialog dialog) {
		super(0, dialog);
		this.dialog = dialog;
	}

	public final void afterTextChanged(Editable s) {
		super.afterTextChanged(s);
		this.dialog.secondField.setText("");
	}
}
