/*
 * Platform DialogFragment for editing one line of text. It is configured through argument keys for
 * the initial text, the title and whether Cancel shows. OK copies the field into text, and any
 * button then dismisses. onDismiss runs the base handling before dismissListener.
 */
package app.dialog;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import com.dratalia.beltedor.R;

public class TextInputDialogFragment extends DialogFragment implements View.OnClickListener {
	public EditText inputField;
	public Button okButton;
	public Button cancelButton;
	/**
	 * Null until OK is clicked.
	 */
	public String text;
	public DialogInterface.OnDismissListener dismissListener;

	public TextInputDialogFragment() {
	}

	public void onClick(View view) {
		if (view == this.okButton) {
			this.text = this.inputField.getText().toString();
		}

		this.dismiss();
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.text_edit_dialog, container);
		// 4 is SOFT_INPUT_STATE_VISIBLE, which asks for the keyboard when the window shows.
		this.getDialog().getWindow().setSoftInputMode(4);
		this.setCancelable(true);
		this.inputField = (EditText) view.findViewById(R.id.text_edit_field);
		this.okButton = (Button) view.findViewById(R.id.text_edit_ok);
		this.okButton.setOnClickListener(this);
		// getArguments() is used without a null check, so arguments must be set before the view is
		// created. A missing flag reads as false and hides Cancel.
		boolean showCancel = this.getArguments().getBoolean("com.dratalia.dialog.show_cancel");
		this.cancelButton = (Button) view.findViewById(R.id.text_edit_cancel);
		this.cancelButton.setOnClickListener(this);
		this.cancelButton.setVisibility(showCancel ? View.VISIBLE : View.GONE);
		String initialText = this.getArguments().getString("com.dratalia.dialog.text");
		if (initialText != null) {
			this.inputField.setText(initialText);
		}

		// This is set before requestFocus so the prefilled text is selected at once, and typing
		// replaces it.
		this.inputField.setSelectAllOnFocus(true);
		this.inputField.requestFocus();
		String dialogTitle = this.getArguments().getString("com.dratalia.dialog.title");
		if (dialogTitle != null) {
			this.getDialog().setTitle(dialogTitle);
		}

		return view;
	}

	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		if (this.dismissListener != null) {
			this.dismissListener.onDismiss(dialog);
		}

		this.dismiss();
	}

	public TextInputDialogFragment(int unused) {
	}
}
