// Stands in for AndroidX CoordinatorLayout.Behavior (renamed copy, package coordinator): the base
// of the behaviours that coordinator.LayoutParams inflates by class name from XML, with the
// (Context, AttributeSet) constructor it calls; attachToLayoutParams is told when it is attached.
package coordinator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class Behavior {

	public Behavior() {
	}

	public Behavior(Context context, AttributeSet attrs) {
	}

	public void attachToLayoutParams(ViewGroup.LayoutParams params) {
	}
}
