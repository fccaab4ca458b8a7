// Stand-in for the implementation part of androidx.core's WindowInsetsCompat under the name and
// obfuscated member the copied code uses: f() gives the mandatory system gesture insets.
package views;

import android.graphics.Insets;
import android.view.WindowInsets;

public class InsetsImpl {
    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }

    public InsetValues f() {
        Insets gestures = insets.getMandatorySystemGestureInsets();
        return new InsetValues(gestures.left, gestures.top, gestures.right, gestures.bottom);
    }
}
