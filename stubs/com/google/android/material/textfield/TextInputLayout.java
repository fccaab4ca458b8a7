// Stands in for Material's com.google.android.material.textfield.TextInputLayout (Material can't be
// resolved from Maven as it stands): a LinearLayout around an EditText with a hint label, a
// character counter, a placeholder, an error and an end icon, under the short member names the code uses.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import input.HelperState;

public class TextInputLayout extends LinearLayout {
	/** The end icon's own content description override; null when none is set. */
	public CharSequence z;
	/** True while saved state is being restored. */
	public boolean I0;
	/** Counter shown. */
	public boolean k;
	/** Counter's maximum length (0 for none) and whether the text is over it. */
	public int l_3;
	public boolean m;
	/** The counter view. */
	public final TextView n;
	/** Placeholder shown for empty text, and its text. */
	public boolean r;
	public CharSequence q;
	/** True while the hint sits inside the empty field. */
	public boolean C0;
	/** The error shown under the field. */
	public final HelperState j = new HelperState();
	/** The end icon view. */
	public View g0;
	public final TextView hintView;
	public final TextView placeholderView;
	public CharSequence hint;

	public TextInputLayout(Context context) {
		this(context, null);
	}

	public TextInputLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		this.hintView = new TextView(context);
		this.n = new TextView(context);
		this.placeholderView = new TextView(context);
		this.g0 = new View(context);
		addView(this.hintView);
		addView(this.placeholderView);
		addView(this.n);
		this.n.setVisibility(GONE);
		this.placeholderView.setVisibility(GONE);
		this.g0.setVisibility(GONE);
	}

	/** The field. */
	public EditText f;

	@Override
	public void onViewAdded(View child) {
		super.onViewAdded(child);
		if (child instanceof EditText) {
			this.f = (EditText) child;
		}
	}

	/** The end icon's tint. */
	public android.content.res.ColorStateList i0;

	/** Refreshes the end icon's state after its field changed. */
	public void l(View icon, android.content.res.ColorStateList tint) {
		if (icon != null) {
			icon.refreshDrawableState();
		}
	}

	/** The hint. */
	public CharSequence g() {
		return this.hint;
	}

	/** Updates the label: shown above the field once it has text or focus. */
	public void E(boolean animate, boolean force) {
		EditText editText = this.f;
		boolean filled = editText != null && editText.length() > 0;
		boolean focused = editText != null && editText.hasFocus();
		this.hintView.setText(this.hint);
		this.C0 = !filled && !focused;
		this.hintView.setVisibility(this.C0 ? INVISIBLE : VISIBLE);
	}

	/** Updates the character counter. */
	public void z(int length) {
		this.m = this.l_3 > 0 && length > this.l_3;
		this.n.setVisibility(this.k ? VISIBLE : GONE);
		this.n.setText(this.l_3 > 0 ? length + " / " + this.l_3 : String.valueOf(length));
		this.n.setContentDescription(this.m ? "Character limit exceeded " + length + " of " + this.l_3 : null);
	}

	/** Shows the placeholder while the text is empty. */
	public void F(int length) {
		this.placeholderView.setText(this.q);
		this.placeholderView.setVisibility(this.r && length == 0 ? VISIBLE : GONE);
	}
}
