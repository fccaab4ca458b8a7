// Stands in for Material's com.google.android.material.bottomsheet.BottomSheetBehavior (Material
// can't be resolved from Maven as it stands): a CoordinatorLayout behavior that keeps the window
// insets it is given and recomputes the sheet's peek height from them (G).
package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BottomSheetBehavior extends CoordinatorLayout.Behavior<View> {
	/** Top inset. */
	public int r;
	/** Bottom, left and right system window insets are applied as padding. */
	public boolean m;
	public boolean n;
	public boolean o;
	/** Bottom inset. */
	public int q;
	/** Bottom gesture inset. */
	public int k;
	public int basePeekHeight;
	public int peekHeight;

	public final void G() {
		this.peekHeight = this.basePeekHeight + Math.max(this.q, this.k);
	}
}
