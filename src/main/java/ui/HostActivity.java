package ui;

import android.app.ActionBar;

import androidx.fragment.app.FragmentManager;

import compat.ActionBarCompat;
import h.h_2;

/**
 * Base of the app's activities: hosts fragments and dialog fragments, and gives its action bar.
 */
public class HostActivity extends h_2 {

	public FragmentManager getFragmentManagerCompat() {
		return getSupportFragmentManager();
	}

	/**
	 * Null when the window has no action bar.
	 */
	public ActionBarCompat getActionBarCompat() {
		ActionBar actionBar = getActionBar();
		return actionBar == null ? null : new ActionBarCompat(actionBar);
	}
}
