/*
 * Yes/no dialog built as an AlertDialog in r0 from the title, message and showNegative strings
 * that newInstance stores. The button outcome is reported through listener.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import d0.l_2;
import com.dratalia.beltedor.R;

public class ConfirmDialogFragment extends l_2 implements DialogInterface.OnClickListener {
	public ConfirmationListener listener;
	public boolean showNegative = false;

	public static ConfirmDialogFragment newInstance(String title, String message, boolean showNegative) {
		ConfirmDialogFragment fragment = new ConfirmDialogFragment();
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putString("msg", message);
		// The flag travels as the text "true" or "false", and r0 turns it back with
		// Boolean.parseBoolean.
		args.putString("showNegative", String.valueOf(showNegative));
		fragment.m0(args);
		return fragment;
	}

	public void onClick(DialogInterface dialog, int which) {
		if (this.listener != null) {
			// -1 is DialogInterface.BUTTON_POSITIVE, so only OK gives true and the negative button
			// gives false. With no listener the outcome is dropped.
			boolean confirmed = which == -1;
			this.listener.onResult(confirmed);
		}

		this.q0(false, false);
	}

	@Override
	public Dialog r0() {
		String title = this.g.getString("title");
		String msg = this.g.getString("msg");
		// newInstance sets no "pos" or "neg" key, so these labels fall back to the ok and cancel
		// strings.
		String pos = this.g.getString("pos");
		if (pos == null) {
			pos = this.D().getString(R.string.ok);
		}

		String neg = this.g.getString("neg");
		if (neg == null) {
			neg = this.D().getString(R.string.cancel);
		}
		String bNegative = this.g.getString("showNegative");
		if(bNegative != null){
			showNegative = Boolean.parseBoolean(bNegative);
		}
		AlertDialog.Builder b = (new AlertDialog.Builder(this.D())).setCancelable(true).setTitle(title).setMessage(msg).setPositiveButton(pos, this);
		// Without the negative button the dialog can still close by back press or outside touch
		// because it is cancelable, and that path reaches no onClick.
		if(showNegative){
			b.setNegativeButton(neg, this);
		}
		AlertDialog alert = b.create();
		return alert;
	}

}
