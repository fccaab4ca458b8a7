/*
 * Acts on the button chosen in the save-changes dialog. Negative drops the project's changes and
 * stops the tracker, then either reloads the initial project or quits. Positive stops the tracker,
 * resets the active view mode and opens the save and upload screen for a .kmz named after the
 * project. Any other button does nothing.
 */
package app.kmz;

import android.content.DialogInterface;
import android.content.Intent;

import com.dratalia.activity.access.SaveUploadActivity;
import com.dratalia.beltedor.BelteDorActivity;

import dratalia.export.DrataliaFiles;
import app.cache.CacheInfo;
import tracking.Tracker;

import java.io.File;

/**
 * Handles the "Save Changes?" dialog.
 * <ul>
 *   <li><b>POSITIVE</b>: launches
 *       {@link com.dratalia.activity.access.SaveUploadActivity} to
 *       save and upload the project as {@code .kmz}.</li>
 *   <li><b>NEGATIVE</b>: discards the changes, then:
 *     <ul>
 *       <li>{@code fromFile} is set → go home.</li>
 *       <li>{@code exitAfterCancel} is set → quit.</li>
 *       <li>Otherwise → stay on the screen.</li>
 *     </ul>
 *   </li>
 * </ul>
 */
public final class SaveDialogListener implements DialogInterface.OnClickListener {

    public final BelteDorActivity activity;
    public final boolean exitAfterCancel;
    public final boolean fromFile;

    public SaveDialogListener(final BelteDorActivity activity, final boolean exitAfterCancel, final boolean fromFile) {
        this.activity = activity;
        this.exitAfterCancel = exitAfterCancel;
        this.fromFile = fromFile;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final boolean fromFile = this.fromFile;
        final BelteDorActivity activity = this.activity;
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            // Discard changes and navigate away
            activity.project.clearFlags();
            final Tracker tracker = activity.tracker;
            // The tracker is disabled and the active mode reset only when a tracker exists.
            if (tracker != null) {
                tracker.stopTracking();
                activity.tracker.enabled = false;
                ((ProjectViewHost)activity.activeMode).reset();
            }
            // fromFile takes precedence, so with both flags set the initial project is loaded and
            // the activity does not quit.
            if (fromFile) {
                activity.loadInitialProject();
                return;
            }

            if (exitAfterCancel) {
                activity.quit();
                return;
            }
            return;
        }
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Save and upload
            final File file = DrataliaFiles.newTrackFile(this.activity, activity.project.getProjectName());
            final CacheInfo cacheInfo = activity.project.projectInfo;
            final String fileName = file.getName();
            final Tracker saveChanges = activity.tracker;
            if (saveChanges != null) {
                saveChanges.stopTracking();
            }
            ((ProjectViewHost)activity.activeMode).reset();
            final Intent intent = new Intent(activity, SaveUploadActivity.class);
            // The extras carry the file name, the project handle and name from projectInfo, the
            // extension and fromFile; the result comes back under request code 101.
            intent.putExtra("*param*filename", fileName);
            intent.putExtra("*param*projecthandle", cacheInfo.handle);
            intent.putExtra("*param*projectname", cacheInfo.name);
            intent.putExtra("*param*extension*", ".kmz");
            intent.putExtra("from_file", fromFile);
            activity.startActivityForResult(intent, 101);

        }
    }
}
