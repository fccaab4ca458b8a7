package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Plain text prompt; confirmed is true and text updated only when OK is pressed, otherwise text
 * keeps its starting value.
 */
public final class TextInputDialog extends Dialog implements View.OnClickListener {
	public final EditText inputField;
	public final Button okButton;
	public String text;
	public boolean confirmed;

	public TextInputDialog(Context context, String title, String text) {
		super(context);
		this.setTitle(title);
		this.setContentView(2131493031);
		this.getWindow().setLayout(-1, -2);
		this.setCancelable(true);
		this.inputField = (EditText) this.findViewById(2131296487);
		this.inputField.setText(text);
		this.text = text;
		this.okButton = (Button) this.findViewById(2131296484);
		this.okButton.setOnClickListener(this);
		Button cancelButton = (Button) this.findViewById(2131296296);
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
