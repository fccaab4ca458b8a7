// Stands in for Material's com.google.android.material.internal.CheckableImageButton (Material
// can't be resolved from Maven as it stands): an image button that can be checked; e is checked,
// f checkable.
package com.google.android.material.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class CheckableImageButton extends ImageButton {
	public boolean e;
	public boolean f = true;

	public CheckableImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
