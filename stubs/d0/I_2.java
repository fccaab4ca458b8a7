// Stands in for the obfuscated androidx.fragment.app.FragmentManager (package d0): the app hands it
// from E() to DialogFragment.s0; it wraps the real androidx FragmentManager.
package d0;

import androidx.fragment.app.FragmentManager;

public final class I_2 {
	public final FragmentManager a;

	public I_2(FragmentManager manager) {
		this.a = manager;
	}

	/** Runs a pop of the back stack (H_2) once the manager's pending work allows it. */
	public final void w(H_2 pop, boolean allowStateLoss) {
		if (pop.b >= 0) {
			this.a.popBackStack(pop.b, pop.c);
		} else {
			this.a.popBackStack(null, pop.c);
		}
	}
}
