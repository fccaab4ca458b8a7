// Stands in for Material's com.google.android.material.button.MaterialButton (Material can't be
// resolved from Maven as it stands): a checkable button; o is its checked state.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
	/** Checked. */
	public boolean o;

	public MaterialButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
