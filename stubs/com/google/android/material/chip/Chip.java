// Stands in for Material's com.google.android.material.chip.Chip (Material can't be resolved from
// Maven as it stands): a checkable chip.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class Chip extends CheckBox {

	public Chip(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
