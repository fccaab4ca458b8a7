/*
 * Fragment dialog that asks for a name before saving or uploading. V reads the title argument, X
 * shows it and wires Save and Cancel, and e0 sizes the window to its content. A click stores the
 * typed name, or null for Cancel, in result and then calls q0. onDismiss passes the event to
 * uploadActivity before the base handling.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.dratalia.activity.access.SaveUploadActivity;

import d0.l_2;
import com.dratalia.beltedor.R;

public class SaveUploadDialog extends l_2 implements View.OnClickListener {
	public SaveUploadActivity uploadActivity;
	/**
	 * The field text after Save, which may be empty, or null after Cancel. It is unchanged if the
	 * dialog closes without a click.
	 */
	public String result;
	public EditText nameField;
	public Button saveButton;
	public Button cancelButton;
	public String title;

	public SaveUploadDialog() {
	}

	@Override
	public void V(Bundle savedInstanceState) {
		super.V(savedInstanceState);
		this.title = this.g.getString("title");
	}

	@Override
	public View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// With attachToRoot false, the view is returned rather than added to container here.
		View view = inflater.inflate(R.layout.save_upload_dialog, container, false);
		this.h0.setTitle(this.title);
		this.nameField = (EditText) view.findViewById(R.id.save_upload_name);
		this.saveButton = (Button) view.findViewById(R.id.save_upload_save);
		this.cancelButton = (Button) view.findViewById(R.id.save_upload_cancel);
		this.saveButton.setOnClickListener(this);
		this.cancelButton.setOnClickListener(this);
		this.c0 = true;
		if (this.h0 != null) {
			this.h0.setCancelable(true);
		}

		return view;
	}

	@Override
	public void e0() {
		super.e0();
		if (this.h0 != null) {
			// Both dimensions are WRAP_CONTENT, so the window shrinks to the layout's size.
			int width = ViewGroup.LayoutParams.WRAP_CONTENT;
			int height = ViewGroup.LayoutParams.WRAP_CONTENT;
			this.h0.getWindow().setLayout(width, height);
		}

	}

	public void onClick(View view) {
		if (view == this.saveButton) {
			this.result = this.nameField.getText().toString();
		} else {
			this.result = null;
		}

		this.q0(false, false);
	}

	public void onDismiss(DialogInterface dialog) {
		if (this.uploadActivity != null) {
			this.uploadActivity.onDismiss(dialog);
		}

		super.onDismiss(dialog);
	}
}
