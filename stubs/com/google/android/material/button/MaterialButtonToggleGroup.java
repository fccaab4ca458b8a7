// Stands in for Material's com.google.android.material.button.MaterialButtonToggleGroup (Material
// can't be resolved from Maven as it stands): the row that holds MaterialButtons.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MaterialButtonToggleGroup extends LinearLayout {
	/** Default style resource: none. */
	public static final int l = 0;

	public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Whether the child at this index is shown. */
	public final boolean c(int index) {
		return getChildAt(index).getVisibility() != GONE;
	}
}
