// Stand-in for the obfuscated AndroidX core class L.s_2 (DifferentialMotionFlingController): the fling
// controller of a view on API 35 and later; it holds the view it flings.
package L;

import android.view.View;

public final class s_2 {
    public final View target;

    public s_2(View target) {
        this.target = target;
    }
}
