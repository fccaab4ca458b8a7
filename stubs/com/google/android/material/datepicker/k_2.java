// Stands in for Material's date picker dialog under its obfuscated name (Material can't be
// resolved from Maven as it stands): y0 is its confirm button.
package com.google.android.material.datepicker;

import android.widget.Button;

import d0.p_2;

public class k_2 extends p_2 {
	public Button y0;
}
