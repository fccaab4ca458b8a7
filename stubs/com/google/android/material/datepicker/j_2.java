// Stands in for Material's date picker fragment under its obfuscated name (Material can't be
// resolved from Maven as it stands): a0 is its input mode (1 calendar, 2 text) and r0 switches it.
package com.google.android.material.datepicker;

import d0.p_2;

public class j_2 extends p_2 {
	public int a0 = 1;

	public void r0(int mode) {
		this.a0 = mode;
	}
}
