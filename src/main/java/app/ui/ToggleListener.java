package app.ui;

/**
 * Listener notified with the new state when a toggle changes.
 */
public interface ToggleListener {
    /**
     * followUpState is the value after the change.
     */
    void onToggled(boolean followUpState);
}
