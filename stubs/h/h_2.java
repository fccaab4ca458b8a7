// Stands in for the obfuscated activity class (package h) that hosts the app's d0 fragments:
// androidx FragmentActivity, with E() for its fragment manager and C() for its back dispatcher.
package h;

import androidx.fragment.app.FragmentActivity;

import c.v_2;
import d0.I_2;

public class h_2 extends FragmentActivity {

	public final I_2 E() {
		return new I_2(getSupportFragmentManager());
	}

	public final v_2 C() {
		return new v_2(getOnBackPressedDispatcher());
	}
}
