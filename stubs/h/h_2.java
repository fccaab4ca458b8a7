// Stands in for the obfuscated activity class (package h) that hosts the app's d0 fragments:
// androidx FragmentActivity, with E() for its fragment manager.
package h;

import androidx.fragment.app.FragmentActivity;

import d0.I_2;

public class h_2 extends FragmentActivity {

	public final I_2 E() {
		return new I_2(getSupportFragmentManager());
	}
}
