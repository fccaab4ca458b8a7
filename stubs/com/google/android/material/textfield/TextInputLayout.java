// Stands in for Material's com.google.android.material.textfield.TextInputLayout (Material can't be
// resolved from Maven as it stands): a LinearLayout around an EditText with a hint label, a
// character counter, a placeholder and an end icon, under the short member names the code uses.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
	/** The end icon's own content description override; null when none is set. */
	public CharSequence z;
	/** True while saved state is being restored. */
	public boolean I0;
	/** Counter shown. */
	public boolean k;
	/** Placeholder shown for empty text. */
	public boolean r;
	/** The end icon view. */
	public View g0;
	public final TextView hintView;
	public final TextView counterView;
	public final TextView placeholderView;
	public CharSequence hint;
	public CharSequence placeholder;

	public TextInputLayout(Context context) {
		this(context, null);
	}

	public TextInputLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		this.hintView = new TextView(context);
		this.counterView = new TextView(context);
		this.placeholderView = new TextView(context);
		this.g0 = new View(context);
		addView(this.hintView);
		addView(this.placeholderView);
		addView(this.counterView);
		this.counterView.setVisibility(GONE);
		this.placeholderView.setVisibility(GONE);
		this.g0.setVisibility(GONE);
	}

	public EditText getEditText() {
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i) instanceof EditText) {
				return (EditText) getChildAt(i);
			}
		}
		return null;
	}

	/** Updates the label: shown above the field once it has text or focus. */
	public void E(boolean animate, boolean force) {
		EditText editText = getEditText();
		boolean filled = editText != null && editText.length() > 0;
		boolean focused = editText != null && editText.hasFocus();
		this.hintView.setText(this.hint);
		this.hintView.setVisibility(filled || focused ? VISIBLE : INVISIBLE);
	}

	/** Updates the character counter. */
	public void z(int length) {
		this.counterView.setVisibility(this.k ? VISIBLE : GONE);
		this.counterView.setText(String.valueOf(length));
	}

	/** Shows the placeholder while the text is empty. */
	public void F(int length) {
		this.placeholderView.setText(this.placeholder);
		this.placeholderView.setVisibility(this.r && length == 0 ? VISIBLE : GONE);
	}
}
