package compat;

import android.app.ActionBar;

/**
 * The host activity's action bar: shows the home entry with the application's logo.
 */
public final class ActionBarCompat {
	public final ActionBar actionBar;

	public ActionBarCompat(ActionBar actionBar) {
		this.actionBar = actionBar;
	}

	public void enableHome() {
		this.actionBar.setDisplayShowHomeEnabled(true);
		this.actionBar.setDisplayUseLogoEnabled(true);
	}

	public void setLogo(int resId) {
		this.actionBar.setLogo(resId);
	}
}
