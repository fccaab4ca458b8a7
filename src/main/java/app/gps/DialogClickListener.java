/*
 * Handles a dialog button press. With no target it only dismisses the dialog; otherwise it casts
 * the target according to action. Action 0 clears the stored upload jobs and forwards the back
 * press to the map activity, 1 notifies an expire warning's dismiss listener and closes that
 * dialog, and any other value closes a password confirmation dialog.
 */
package app.gps;

import android.content.DialogInterface;
import android.view.View;

import app.access.AccessManager;
import app.activity.ProjectMapActivity;
import app.dialog.PasswordConfirmDialog;
import licensing.dialogs.DismissHandler;
import licensing.dialogs.ExpireWarningDialog;

public final class DialogClickListener implements DialogInterface.OnClickListener {

	public final View.OnCreateContextMenuListener target;
	public final int action;

	public DialogClickListener(View.OnCreateContextMenuListener target, int action) {
		this.action = action;
		this.target = target;
	}

	/** A listener without a target only closes its dialog. */
	public DialogClickListener(int action) {
		this(null, action);
	}

	@Override
	public final void onClick(DialogInterface dl, int which) {
		if (target == null) {
			dl.dismiss();
			return;
		}
		switch (action) {
			case 0:
				// The waiting upload jobs are dropped before the back press is handled.
				AccessManager.instance.getStore().clear();
				((ProjectMapActivity) target).handleBackPressed();
				break;
			case 1:
				ExpireWarningDialog dlg = (ExpireWarningDialog) target;
				DismissHandler dh = dlg.dismissListener;
				// The dismiss listener is optional, and the dialog is closed either way.
				if (dh != null)
					dh.onDismiss(dl);
				dlg.dismissInternal(false, false);
				break;
			default:
				((PasswordConfirmDialog) target).confirmDialog.dismiss();
				break;
        }
    }
}
