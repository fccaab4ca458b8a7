/*
 * Reports a failed cloud request to the user. It logs a message, puts it in the confirm dialog's
 * warning view, clears that dialog's input, shows the dialog again and dismisses the progress
 * dialog.
 */
package app.projects;

import app.align.StyleListener;
import app.align.StyleSource;
import app.dialog.ConfirmEntryDialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import com.dratalia.beltedor.R;

public final class ErrorResponseListener implements StyleListener
{
	public final CloudProjectManager controller;
	public final Context context;
	public final ConfirmEntryDialog dialogView;
	public final ProgressDialog progressDialog;
	public final int mode;

	public ErrorResponseListener(CloudProjectManager controller, Context context, ConfirmEntryDialog dialog,
			ProgressDialog progressDialog, int mode)
	{
		this.mode = mode;
		this.controller = controller;
		this.context = context;
		dialogView = dialog;
		this.progressDialog = progressDialog;
	}

	@Override
	public final void onStyle(StyleSource error)
	{
		// Mode 0 always shows the general cloud error. Any other mode shows the login-rejected
		// text for a 400 status and the general error otherwise, and then runs the same UI steps.
		// That branch reads statusCode, so error.response must not be null there.
		switch (mode) {
		default:
			String message = context.getString(R.string.cloud_error);
			// a 400 response gets its own message
			if (error.response.statusCode == 400) {
				message = context.getString(R.string.cloud_login_rejected);
			}
			Log.e(ProjectsFragment.class.getName(), message);
			TextView errorText = dialogView.warningView;
			errorText.setText(message);
			errorText.setVisibility(View.VISIBLE);
			dialogView.resetInput();
			dialogView.show();
			progressDialog.dismiss();
			break;
		case 0:
			message = context.getString(R.string.cloud_error);
			Log.e(ProjectsFragment.class.getName(), message);
			errorText = dialogView.warningView;
			errorText.setText(message);
			errorText.setVisibility(View.VISIBLE);
			dialogView.resetInput();
			dialogView.show();
			progressDialog.dismiss();
		}
	}
}
