// Stands in for the obfuscated back-press callback (package d0) that a fragment registers with its
// host's back dispatcher while it is resumed (androidx OnBackPressedCallback underneath): a back
// press pops the fragment's back stack, as the fragment manager's own callback does; b holds the
// registrations that cancel it.
package d0;

import androidx.activity.OnBackPressedCallback;

import java.util.concurrent.CopyOnWriteArrayList;

public class A_2 extends OnBackPressedCallback {
	public final p_2 fragment;
	public final CopyOnWriteArrayList b = new CopyOnWriteArrayList();

	public A_2(p_2 fragment) {
		super(true);
		this.fragment = fragment;
	}

	@Override
	public void handleOnBackPressed() {
		fragment.getParentFragmentManager().popBackStack();
	}
}
