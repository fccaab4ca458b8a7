// Stands in for Material's com.google.android.material.behavior.SwipeDismissBehavior (Material
// can't be resolved from Maven as it stands): a CoordinatorLayout behavior; c is the swipe
// direction (0 start to end, 1 end to start, 2 either), r tells whether a view may be swiped away.
package com.google.android.material.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SwipeDismissBehavior extends CoordinatorLayout.Behavior<View> {
	public int c = 2;

	public boolean r(View view) {
		return true;
	}
}
