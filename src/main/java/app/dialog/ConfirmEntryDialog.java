/*
 * Dialog with two text fields, a checkbox and a warning line, closed by OK or Cancel; callers read
 * confirmed and the fields after it closes. Editing the first field empties the second through
 * ClearOnEditWatcher. Any edit in either field clears secondaryDisabled through the kind-0
 * MultiTextWatcher, so getSecondaryText gives null only until the user types again.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import com.dratalia.beltedor.R;

public final class ConfirmEntryDialog extends Dialog implements View.OnClickListener {
	/**
	 * True only when the last close came from the OK button. show() resets it.
	 */
	public boolean confirmed;
	public final Button okButton;
	public final TextView warningView;
	public final EditText firstField;
	public final EditText secondField;
	public final CheckBox checkBox;
	/**
	 * Set from outside. While it is true, getSecondaryText yields null instead of the field text.
	 */
	public boolean secondaryDisabled;

	public ConfirmEntryDialog(Context context, String title) {
		super(context);
		this.setTitle(title);
		this.setContentView(R.layout.login_dialog);
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height that fits
		// the content.
		this.getWindow().setLayout(-1, -2);
		this.setCancelable(true);
		this.checkBox = (CheckBox) this.findViewById(R.id.login_remember);
		this.warningView = (TextView) this.findViewById(R.id.login_warning);
		this.warningView.setVisibility(View.GONE);
		TextView titleView = (TextView) this.findViewById(R.id.login_title);
		titleView.setText(title);
		this.firstField = (EditText) this.findViewById(R.id.login_user);
		this.firstField.addTextChangedListener(new ClearOnEditWatcher(this));
		this.secondField = (EditText) this.findViewById(R.id.login_password);
		this.secondField.addTextChangedListener(new MultiTextWatcher(0, this));
		this.okButton = (Button) this.findViewById(R.id.login_ok);
		this.okButton.setOnClickListener(this);
		this.okButton.setOnFocusChangeListener(new ClickOnFocusListener(0));
		Button cancelButton = (Button) this.findViewById(R.id.login_cancel);
		cancelButton.setOnClickListener(this);
		this.okButton.setOnFocusChangeListener(new ClickOnFocusListener(1));
	}

	public final String getSecondaryText() {
		return this.secondaryDisabled ? null : this.secondField.getText().toString();
	}

	public final void highlightWarning() {
		TextView warningView = this.warningView;
		warningView.setTextColor(this.getContext().getResources().getColor(R.color.warning_text));
		// Style 1 is Typeface.BOLD.
		warningView.setTypeface(Typeface.DEFAULT, 1);
	}

	/**
	 * Clears the second field after a failed entry, so it has to be typed again; the first stays.
	 */
	public final void resetInput() {
		this.secondField.setText("");
	}

	public void onClick(View view) {
		// Only the OK view sets this true. Back press or outside touch skips onClick and leaves
		// the false set by show().
		this.confirmed = view == this.okButton;

		this.dismiss();
	}

	public void show() {
		// with both fields already filled in, focus the OK button
		if (!this.firstField.getText().toString().equals("") && !this.secondField.getText().toString().equals("")) {
			View okButton = this.okButton;
			// In touch mode a button ignores requestFocus unless it is focusable in touch mode.
			okButton.setFocusableInTouchMode(true);
			okButton.requestFocus();
		}

		// This is reset before showing, so a result from an earlier showing is not read again.
		this.confirmed = false;
		super.show();
	}
}
