// Stands in for Material's com.google.android.material.internal.NavigationMenuItemView (Material
// can't be resolved from Maven as it stands): one entry of a navigation menu; x is checkable.
package com.google.android.material.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NavigationMenuItemView extends LinearLayout {
	public boolean x;

	public NavigationMenuItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
