// Stands in for AndroidX customview's AbsSavedState.EMPTY_STATE class (renamed copy): the state
// with no parent state, shared as view.state.SavedState.EMPTY_STATE.
package view.state;

public final class EmptyState extends SavedState {
}
