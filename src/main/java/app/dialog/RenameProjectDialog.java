/*
 * Fragment dialog for editing a project name taken from the "project.name" argument. The text
 * watcher keeps projectName in step with the field and enables OK only for a non-empty name. A
 * click records in cancelled whether Cancel was pressed, dismisses h0, and calls dismissListener
 * directly. c0 widens the window to full width.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import d0.l_2;
import com.dratalia.beltedor.R;

public class RenameProjectDialog extends l_2 implements View.OnClickListener, TextWatcher {
	/**
	 * This is written only in afterTextChanged, so it stays unset until the user edits the field.
	 */
	public String projectName;
	public DialogInterface.OnDismissListener dismissListener;
	public EditText nameField;
	public Button okButton;
	public Button cancelButton;
	/**
	 * It is true from view creation until a button is clicked, so a close by back press or outside
	 * touch also reads as cancelled.
	 */
	public boolean cancelled;

	@Override
	public View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.rename_project_dialog, container);
		BaseBundle args = this.g;
		if (args == null) {
			// Without an argument bundle, no view is returned and none of the fields below are
			// set.
			return null;
		} else {
			String name = args.getString("project.name");
			if (name == null) {
				name = "";
			}

			cancelled = true;
			nameField = (EditText) view.findViewById(R.id.project_name_field);
			nameField.setText(name);
			nameField.addTextChangedListener(this);
			this.okButton = (Button) view.findViewById(R.id.project_name_ok);
			this.okButton.setOnClickListener(this);
			// OK starts disabled when the stored name is empty or missing.
			this.okButton.setEnabled(name.length() > 0);
			cancelButton = (Button) view.findViewById(R.id.project_name_cancel);
			cancelButton.setOnClickListener(this);
			return view;
		}
	}

	@Override
	public void c0() {
		this.F = true;
		Dialog dialog = this.h0;
		if (dialog != null && dialog.getWindow() != null) {
			WindowManager.LayoutParams lp = this.h0.getWindow().getAttributes();
			// -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
			lp.width = -1;
			lp.height = -2;
			this.h0.getWindow().setAttributes(lp);
		}

	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void afterTextChanged(Editable s) {
		this.projectName = this.nameField.getText().toString();
		this.okButton.setEnabled(this.projectName.length() > 0);
	}

	public void onClick(View view) {
		// OK yields false and Cancel yields true.
		cancelled = view == cancelButton;

		this.h0.dismiss();
		// The listener is invoked here by hand, with h0 passed as the dialog.
		if (this.dismissListener != null) {
			this.dismissListener.onDismiss(this.h0);
		}

		return;
	}
}
