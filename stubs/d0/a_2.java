// Stands in for the obfuscated androidx.fragment.app.BackStackRecord (package d0): a fragment
// transaction on an I_2, handed on to a real androidx FragmentTransaction. f(container, fragment,
// tag, 1) adds; g asks for a back stack entry named i, which h allows; d commits.
package d0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public final class a_2 {
	public final I_2 a;
	public boolean g;
	public boolean h = true;
	public String i;
	public final FragmentTransaction transaction;

	public a_2(I_2 manager) {
		this.a = manager;
		this.transaction = manager.a.beginTransaction();
	}

	/** Command 1 is the only one the app uses: add. */
	public final void f(int containerId, Fragment fragment, String tag, int command) {
		this.transaction.add(containerId, fragment, tag);
	}

	public final int d(boolean allowStateLoss) {
		if (this.g) {
			this.transaction.addToBackStack(this.i);
		}
		return allowStateLoss ? this.transaction.commitAllowingStateLoss() : this.transaction.commit();
	}
}
