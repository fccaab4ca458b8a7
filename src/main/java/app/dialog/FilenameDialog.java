/*
 * Fragment dialog that asks for a file name. X inflates the layout, fills the question, name and
 * title from bundle strings when present, and focuses the field with its text selected. OK copies
 * the text into filename and Cancel leaves it untouched; both then call q0. onDismiss passes the
 * event to dismissListener before the base handling.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.gps.DismissHandler;
import d0.l_2;
import com.dratalia.beltedor.R;

public class FilenameDialog extends l_2 implements View.OnClickListener {
	public EditText filenameField;
	public Button okButton;
	public TextView questionView;
	/**
	 * Holds the field text from the last OK click, or null if OK was never clicked.
	 */
	public String filename;
	public DismissHandler dismissListener;

	public static FilenameDialog newInstance() {
		FilenameDialog fragment = new FilenameDialog();
		Bundle args = new Bundle();
		// All three keys start as null, and X applies each one only when it is non-null, so the
		// layout's defaults stay.
		args.putString("com.dratalia.dialog.question", null);
		args.putString("com.dratalia.dialog.title", null);
		args.putString("com.dratalia.dialog.filename", null);
		fragment.m0(args);
		return fragment;
	}

	@Override
	public View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.filename_dialog, container);
		String questionText = this.g.getString("com.dratalia.dialog.question");
		this.c0 = true;
		if (this.h0 != null) {
			this.h0.setCancelable(true);
		}

		String title;
		this.filenameField = (EditText) view.findViewById(R.id.filename_field);
		this.questionView = (TextView) view.findViewById(R.id.filename_question);
		this.okButton = (Button) view.findViewById(R.id.filename_ok);
		this.okButton.setOnClickListener(this);
		Button cancelButton = (Button) view.findViewById(R.id.login_cancel);
		cancelButton.setOnClickListener(this);
		if (questionText != null) {
			this.questionView.setText(questionText);
		}

		// Kind 0 sets soft input mode 5, SOFT_INPUT_STATE_ALWAYS_VISIBLE, on the dialog window
		// when the field gains focus, so the keyboard opens with it.
		this.filenameField.setOnFocusChangeListener(new TypedFocusListener(0, this));
		title = this.g.getString("com.dratalia.dialog.filename");
		if (title != null) {
			this.filenameField.setText(title);
		}

		// This is set before requestFocus so the first focus already selects the prefilled name,
		// and typing replaces it.
		this.filenameField.setSelectAllOnFocus(true);
		this.filenameField.requestFocus();
		title = this.g.getString("com.dratalia.dialog.title");
		if (title != null) {
			this.h0.setTitle(title);
		}

		return view;
	}

	public void onClick(View view) {
		if (view == this.okButton) {
			this.filename = this.filenameField.getText().toString();
		}

		this.q0(false, false);
	}

	/**
	 * super.onDismiss is called, as in the other fragments.
	 */
	public void onDismiss(DialogInterface dialog) {
		// The listener runs before the base dismissal handling.
		if (this.dismissListener != null) {
			this.dismissListener.onDismiss(dialog);
		}

		super.onDismiss(dialog);
	}
}
