/*
 * Edit dialog prefilled with text: OK copies the field into text and sets confirmed, and Cancel
 * just closes. Callers read both after the dialog closes.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import com.dratalia.beltedor.R;

public final class TextInputDialog extends Dialog implements View.OnClickListener {
	public final EditText inputField;
	public final Button okButton;
	/**
	 * It starts as the given text and changes only on OK, so cancelling keeps the original value.
	 */
	public String text;
	public boolean confirmed;

	public TextInputDialog(Context context, String title, String text) {
		super(context);
		this.setTitle(title);
		this.setContentView(R.layout.text_input_dialog);
		// Full width, with a height that fits the content.
		this.getWindow().setLayout(-1, -2);
		this.setCancelable(true);
		this.inputField = (EditText) this.findViewById(R.id.text_input_field);
		this.inputField.setText(text);
		this.text = text;
		this.okButton = (Button) this.findViewById(R.id.text_input_ok);
		this.okButton.setOnClickListener(this);
		Button cancelButton = (Button) this.findViewById(R.id.text_input_cancel);
		cancelButton.setOnClickListener(this);
	}

	public void onClick(View view) {
		if (view == this.okButton) {
			this.text = this.inputField.getText().toString();
			this.confirmed = true;
		}

		this.dismiss();
	}
}
