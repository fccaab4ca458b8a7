/*
 * Starts loading a project file once the preceding task reports back, whatever that task's
 * progress or error. The path suffix picks the loader. Both branches clear the activity's project,
 * start the Read2Render stopwatch, create a fresh KmzPlanLoader, install it, and hand it to a
 * background task that reports to the activity. For any non-null path the file name is then
 * published as progress text, and the tracker, if any, is reset.
 */
package app.kmz;

import com.dratalia.beltedor.BelteDorActivity;
import com.google.android.gms.internal.measurement.Z1_2;

import app.model.survey.Logger2;
import app.survey.StopWatch;
import app.task.BaseTask;
import app.task.FileLoadTask;
import app.task.TaskListener;
import tracking.Tracker;
import app.ui2.ProgressInfoNotifier;

import prefs.PrefsEditor;

import progress.ProgressListener;

import java.io.File;

/**
 * Loads a file into the project once the preceding task has finished.
 * <p>Chooses a loader based on path extension:
 * <ul>
 *   <li>{@code adf} → {@link FileLoadTask}</li>
 *   <li>{@code kmz} → {@link ProgressListener}</li>
 * </ul>
 */
public final class FileReadCallback implements TaskListener {

    public final BelteDorActivity activity;
    public final String path;

    public FileReadCallback(final BelteDorActivity activity, final String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void onTaskResult(final int progress, final Throwable throwable, final BaseTask loadTask) {
        final String filePath = path;
        if (filePath != null) {
            // endsWith is case-sensitive and needs no dot, so "site.kmz" takes the second branch,
            // while "SITE.KMZ" loads nothing yet still updates the progress text below.
            if (filePath.endsWith("adf")) {
                final Logger2 logger = activity.crashHelper;
                if (logger != null) {
                    logger.logWarning("beltedor.read.adf");
                    activity.crashHelper.logDebug("com.dratalia.crash.project_file", filePath);
                }
                // The old project is dropped before createProject runs, and the new loader is set
                // on the activity before the task starts, so the task fills the project the
                // activity already holds.
                activity.setProject( null);
                StopWatch.createStarted("Read2Render");
                final KmzPlanLoader kmzPlanLoader = activity.createProject();
                activity.setProject(kmzPlanLoader);
                final PrefsEditor prefsEditor = Z1_2.a;
                final FileLoadTask task = new FileLoadTask(activity, kmzPlanLoader);
                // The task is kept on the activity; the Read-Annotation preference, true when
                // unset, is copied into its loaded flag before execution.
                activity.loadTask = task;
                task.loaded = prefsEditor.getBoolean("Read-Annotation", true);
                activity.loadTask.setListener(activity);
                activity.loadTask.execute(new String[]{filePath});
            } else
            if (filePath.endsWith("kmz")) {
                final Logger2 logger = activity.crashHelper;
                if (logger != null) {
                    logger.logWarning("beltedor.read.kmz");
                    activity.crashHelper.logDebug("com.dratalia.crash.project_file", filePath);
                }
                activity.setProject(null);
                StopWatch.createStarted("Read2Render");
                final KmzPlanLoader kmzPlanLoader = activity.createProject();
                activity.setProject(kmzPlanLoader);
                final ProgressListener progressListener = new ProgressListener(activity, kmzPlanLoader);
                progressListener.setListener(activity);
                progressListener.execute(new String[]{filePath});
            }

            final File file = new File(filePath);
            final ProgressInfoNotifier progressInfo = ProgressInfoNotifier.getInstance();
            progressInfo.progressText = file.getName();
            progressInfo.sendUpdate( null);
            final Tracker tracker = activity.tracker;
            if (tracker != null) {
                tracker.reset2();
            }
        }
    }
}
