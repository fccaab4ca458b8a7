package app.gps;

import android.content.DialogInterface;

/**
 * Closes a cancelled dialog; the action it asked about is not taken.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {

	@Override
	public final void onCancel(DialogInterface dialog) {
		dialog.dismiss();
	}
}
