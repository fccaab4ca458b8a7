/*
 * Fragment that shows a title and message in an AlertDialog built by r0 from bundle values. It
 * supports HTML rendering, custom button labels and a negative button. newInstance sets plain text
 * and no negative button, so by default only OK appears. onDismiss hands the event to
 * permissionsActivity before the base handling.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;

import com.dratalia.activity.PermissionsActivity;

import d0.I_2;
import d0.l_2;
import com.dratalia.beltedor.R;

public class MessageDialogFragment extends l_2 implements DialogInterface.OnClickListener {
	/**
	 * Set by the caller, and gets onDismiss for every dismissal.
	 */
	public PermissionsActivity permissionsActivity;

	public static MessageDialogFragment newInstance(String title, String message) {
		MessageDialogFragment msgDialog = new MessageDialogFragment();
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putString("msg", message);
		args.putInt("negative", 0);
		args.putBoolean("html", false);
		msgDialog.m0(args);
		return msgDialog;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.g.getInt("negative", 0);
	}

	public void onDismiss(DialogInterface dialog) {
		if (this.permissionsActivity != null) {
			this.permissionsActivity.onDismiss(dialog);
		}

		super.onDismiss(dialog);
	}

	@Override
	public Dialog r0() {
		String title = this.g.getString("title");
		String msg = this.g.getString("msg");
		// Any nonzero "negative" value adds the negative button. String ids below 1 count as unset
		// and fall back to cancel and ok.
		int neg = this.g.getInt("negative", 0);
		int negStringID = this.g.getInt("negstringid", 0);
		int posStringID = this.g.getInt("posstringid", 0);
		boolean html = this.g.getBoolean("html", false);
		if (negStringID < 1) {
			negStringID = R.string.cancel;
		}

		if (posStringID < 1) {
			posStringID = R.string.ok;
		}

		CharSequence message = msg;
		// Html.fromHtml turns markup into styled text when the html flag is set; otherwise msg is
		// shown as it is.
		AlertDialog.Builder builder = (new AlertDialog.Builder(this.D())).setTitle(title).setMessage(html ? Html.fromHtml(msg) : message).setPositiveButton(posStringID, this);

		if (neg != 0) {
			builder.setNegativeButton(negStringID, this);
		}

		return builder.create();
	}

	@Override
	public void s0(I_2 manager, String tag) {
		// An IllegalStateException while showing is dropped, and the dialog is then not shown.
		try {
			super.s0(manager, tag);
		} catch (IllegalStateException e) {
		}

	}
}
