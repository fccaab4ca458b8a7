package app.kmz;

import com.dratalia.beltedor.BelteDorActivity;

import app.model.survey.Flagged;
import app.task.BaseTask;
import app.task.TaskListener;
import d0.p_2;

/**
 * Called when a background task finishes.
 * <p>
 * Does nothing while the active view mode is busy; otherwise marks the
 * activity for exit and either asks to save changes or quits.
 */
public final class LoadErrorHandler implements TaskListener {

    public final BelteDorActivity activity;

    public LoadErrorHandler(final BelteDorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTaskResult(final int progress, final Throwable throwable, final BaseTask loadTask) {
        final BelteDorActivity activity = this.activity;
        final p_2 activeMode = activity.activeMode;

        // activeMode must implement ProjectViewHost, or the cast throws. While it is busy the
        // completion is ignored and exitAfterSave stays unchanged.
        if (activeMode != null && ((ProjectViewHost) activeMode).isBusy()) {
            return;
        }
        // Set before the dialog, so saving from that dialog leads on to exit.
        activity.exitAfterSave = true;

        final Flagged tracker = activity.tracker;
        if (tracker != null && tracker.enabled) {
            activity.showSaveChangesDialog(true);
        } else {
            activity.quit();
        }
    }
}
