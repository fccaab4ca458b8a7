/*
 * Reacts to the result of an access task for one file. A ServiceException with code 2 is shown as
 * a long toast, and one with code 301 opens a confirmation dialog. Confirming that dialog starts
 * the save, share and upload of the current project under the file's name.
 */
package app.kmz;

import android.widget.Toast;

import com.dratalia.beltedor.R;
import com.dratalia.beltedor.BelteDorActivity;

import app.access.AccessTask;
import app.access.LicenseCallback;
import app.dialog.ConfirmDialogFragment;
import app.dialog.ConfirmationListener;
import app.errors.ServiceException;

import java.io.File;

/**
 * Handles the outcome of an access request for a file.
 * Shows the error message for code 2; for code 301 the user is asked to
 * confirm, and on confirmation the file is saved and uploaded.
 */
public final class FileOpenHandler implements LicenseCallback, ConfirmationListener {

    public final BelteDorActivity activity;
    public final File file;

    public FileOpenHandler(final BelteDorActivity activity, final File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onTaskResult(final AccessTask task, final Throwable error) {
        final BelteDorActivity activity = this.activity;
        // A null error or any other exception type falls through with no feedback, as do
        // ServiceException codes other than 2 and 301.
        if (error instanceof ServiceException) {
            final ServiceException exception = (ServiceException) error;
            final int code = exception.code;
            if (code == 2) {
                Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_LONG).show();
                return;
            }
            if (code == 301) {
                final ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(activity.getString(R.string.dialog_title_cloud_obsolete), activity.getString(R.string.dialog_message_cloud_obsolete), true);
                // A new handler with the same activity and file receives the dialog answer, so its
                // onResult drives the upload.
                dialog.listener = new FileOpenHandler(activity, file);
                dialog.s0(activity.E(), null);
            }
        }
    }

    @Override
    public void onResult(final boolean confirmed) {
        // Declining does nothing; only the file's name, not its path, is passed on.
        if (confirmed) {
            this.activity.startSaveShareUpload(this.activity.project.projectInfo, this.file.getName());
        }
    }
}
