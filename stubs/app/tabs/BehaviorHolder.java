// Stand-in for the state that Material's BottomSheetBehavior hands its window-insets listener,
// under the name the copied code gives it: the behavior, and whether it takes the gesture insets.
package app.tabs;

public final class BehaviorHolder {
    public final Object behavior;
    public final boolean applyGestureInsets;

    public BehaviorHolder(Object behavior, boolean applyGestureInsets) {
        this.behavior = behavior;
        this.applyGestureInsets = applyGestureInsets;
    }
}
