// Stands in for Material's com.google.android.material.chip.ChipGroup (Material can't be resolved
// from Maven as it stands): the group of chips with its selection state under the short names the
// code uses.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ChipGroup extends LinearLayout {
	/** Single selection. */
	public boolean h;
	/** A selection is required: the last checked chip can't be unchecked. */
	public boolean i_2;
	/** Id of the checked chip, -1 for none. */
	public int l = -1;
	/** Set while the group itself changes a chip, so its listener ignores the change. */
	public boolean m;

	public ChipGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Checks or unchecks the chip with this id. */
	public final void a(int id, boolean checked) {
		View view = findViewById(id);
		if (view instanceof Chip) {
			this.m = true;
			((Chip) view).setChecked(checked);
			this.m = false;
		}
	}
}
