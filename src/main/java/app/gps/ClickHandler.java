/*
 * Dialog button listener that dispatches on kind. Kind 0 launches the target result launcher with
 * the root document URI. Every other kind marks the target ProcessFlightActivity as having a
 * custom folder and cancels the dialog.
 */
package app.gps;

import android.content.DialogInterface;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import com.dratalia.beltedor.ProcessFlightActivity;

import dratalia.export.DrataliaFiles;

public final class ClickHandler implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickHandler(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {

        switch (kind) {
            case 0:
                ((ActivityResultLauncher<Uri>) target).launch(DrataliaFiles.rootDocumentUri);
                break;
            // Case 1 and any unrecognised kind share this path.
            case 1:
            default:
                ((ProcessFlightActivity) target).hasCustomFolder = true;
                dialog.cancel();
                break;
        }
    }
}
