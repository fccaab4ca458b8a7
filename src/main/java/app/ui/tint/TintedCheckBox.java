/*
 * Check box that, when attached to a window, applies a four-state tint built from theme
 * attributes, but only if useTint is set and no button tint exists yet. The tint list is built
 * once, cached in tintList and reused on later attaches.
 */
package app.ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.gms.internal.measurement.F1_2;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.dratalia.beltedor.R;

public final class TintedCheckBox extends AppCompatCheckBox {
	public ColorStateList tintList;
	public boolean useTint;

	/**
	 * Row order fixes the color index: enabled-checked, enabled-unchecked, disabled-checked and
	 * disabled-unchecked match colors 0 to 3 in onAttachedToWindow.
	 */
	public static final int[][] checkStates = { {android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked} };

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (useTint && getButtonTintList() == null) {
			useTint = true;
			if (tintList == null) {
				int[] colors = new int[4];
				int normal = F1_2.m(this, R.attr.text_secondary_light);
				int active = F1_2.m(this, R.attr.accent_secondary_dark);
				int disabled = F1_2.m(this, R.attr.text_disabled_light);
				// Each entry passes the accent color, a base color and a factor: 1.0 for
				// enabled-checked, 0.54 for enabled-unchecked and 0.38 for both disabled states.
				colors[0] = F1_2.n(active, normal, 1.0F);
				colors[1] = F1_2.n(active, disabled, 0.54F);
				colors[2] = F1_2.n(active, disabled, 0.38F);
				colors[3] = F1_2.n(active, disabled, 0.38F);
				tintList = new ColorStateList(checkStates, colors);
			}
			setButtonTintList(tintList);
		}
	}

	public TintedCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
