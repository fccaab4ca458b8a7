// Stand-in for the copied sliding panel's animation holder: its animator and the animation state
// (1 running, 2 shown, 3 hiding).
package panels;

import android.animation.ValueAnimator;

public class AnimatedPanel {
    public final ValueAnimator animator = new ValueAnimator();
    public int animationState;
}
