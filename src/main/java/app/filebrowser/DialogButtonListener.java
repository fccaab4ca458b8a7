/*
 * Dialog button listener built with a fixed number kept in the public final field which; its click
 * callback reads that field and makes no change to the dialog.
 */
package app.filebrowser;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int which;

    public DialogButtonListener(int which) {
        this.which = which;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int mode = this.which;
    }

    private void onConfirmDialog(DialogInterface dialog, int whichButton) {
    }

    private void onCancelDialog(DialogInterface dialog, int whichButton) {
    }
}
