/*
 * Receives true when a ConfirmDialogFragment's positive button was clicked and false for its other
 * button.
 */
package app.dialog;

public interface ConfirmationListener {
	void onResult(boolean confirmed);
}
