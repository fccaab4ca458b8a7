package app.kmz;

import android.content.DialogInterface;

import com.dratalia.beltedor.BelteDorActivity;

/**
 * Clears {@code BelteDorActivity.contextDialog} to null when the context dialog
 * is dismissed, preventing stale references to closed dialogs.
 */
public final class DialogDismissHandler implements DialogInterface.OnDismissListener {

    public final BelteDorActivity activity;

    public DialogDismissHandler(final BelteDorActivity activ) {
        activity = activ;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        // The field is cleared unconditionally, even if it already refers to a newer dialog.
        activity.contextDialog = null;
    }
}
