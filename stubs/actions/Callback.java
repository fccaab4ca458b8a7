// Stand-in for AndroidX core's AccessibilityViewCommand (renamed copy's neighbour actions.Callback): an
// accessibility action performed on a view.
package actions;

import android.view.View;

public interface Callback {
    boolean slideOut(View view);
}
