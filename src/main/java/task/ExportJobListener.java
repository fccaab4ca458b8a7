package task;

import android.util.Log;

import app.deferred.JobListener;
import app.deferred.JobManager;
import app.deferred.UploadJob;
import app.task.BaseTask;

/**
 * Hears the job manager's uploads for one KMZ export: a failed upload becomes the export's error.
 * Two listeners of the same export are equal, so a new one takes the export's listener off the
 * manager.
 */
public final class ExportJobListener implements JobListener {
    public final BaseTask export;
    public final JobManager manager;

    public ExportJobListener(BaseTask export, JobManager manager) {
        this.export = export;
        this.manager = manager;
    }

    @Override
    public void onError(UploadJob job, Exception cause) {
        this.export.error = cause;
        Log.e("y1.k", "Upload of the exported KMZ failed", cause);
    }

    @Override
    public void onProgress(UploadJob job, double progress) {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExportJobListener && ((ExportJobListener) other).export == this.export;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.export);
    }
}
