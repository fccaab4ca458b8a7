// Stands in for Material's com.google.android.material.datepicker.MaterialCalendar (Material
// can't be resolved from Maven as it stands): the calendar fragment; f0 is its day selector view.
package com.google.android.material.datepicker;

import android.view.View;

import d0.p_2;

public class MaterialCalendar extends p_2 {
	public View f0;
}
