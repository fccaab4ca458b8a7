/*
 * Dialog for choosing a password typed twice. shouldSave starts true and tells the caller, after
 * the dialog closes, whether to keep the entry. Cancel and any cancel() call set it false, while
 * OK dismisses only when both fields match. On a mismatch the dialog stays open and an alert with
 * a Close button appears.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.gps.DialogClickListener;
import com.dratalia.beltedor.R;

public final class PasswordConfirmDialog extends Dialog implements View.OnClickListener {
	public final EditText passwordField;
	public final EditText confirmField;
	public final Button okButton;
	public final Button cancelButton;
	public AlertDialog confirmDialog;
	/**
	 * Read after dismissal; only a matching OK leaves it true.
	 */
	public boolean shouldSave = true;

	public PasswordConfirmDialog(Context context) {
		super(context);
		this.setContentView(R.layout.password_confirm_dialog);
		this.getWindow().setLayout(-1, -2);
		this.setTitle(context.getString(R.string.choose_password));
		this.setCancelable(true);
		this.passwordField = (EditText) this.findViewById(R.id.password_field);
		this.confirmField = (EditText) this.findViewById(R.id.password_confirm_field);
		this.okButton = (Button) this.findViewById(R.id.password_ok);
		this.cancelButton = (Button) this.findViewById(R.id.password_cancel);
		this.okButton.setOnClickListener(this);
		this.cancelButton.setOnClickListener(this);
	}

	@Override
	public void cancel() {
		// Back press or outside touch goes through cancel(), so it counts as not saving, the same
		// as the Cancel button.
		this.shouldSave = false;
		super.cancel();
	}

	public void onClick(View view) {
		if (view == this.cancelButton) {
			this.shouldSave = false;
			this.dismiss();
		} else if (view == this.okButton) {
			String password = this.passwordField.getText().toString();
			// Two empty fields are equal and pass this check.
			if (this.confirmField.getText().toString().equals(password)) {
				this.dismiss();
			} else {
				AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
				builder.setTitle(R.string.password_mismatch);
				// The alert is kept in confirmDialog, and its button is handled by
				// DialogClickListener with code 2.
				builder.setPositiveButton(R.string.close, new DialogClickListener(this, 2));
				this.confirmDialog = builder.create();
				this.confirmDialog.show();
			}
		}

	}
}
