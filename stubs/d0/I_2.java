// Stands in for the obfuscated androidx.fragment.app.FragmentManager (package d0): the app hands it
// from E() to DialogFragment.s0; it wraps the real androidx FragmentManager.
package d0;

import androidx.fragment.app.FragmentManager;

public final class I_2 {
	public final FragmentManager a;

	public I_2(FragmentManager manager) {
		this.a = manager;
	}
}
