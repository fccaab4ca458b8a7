package progress;

import android.content.Context;
import android.util.Log;

import app.align.KmzLoader;
import app.kmz.KmzPlanLoader;
import app.task.BaseTask;
import dratalia.export.JobFile;
import dratalia.export.ProjectCacheManager;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Background task that reads a KMZ plan file into the plan, and passes on the loader's progress
 * texts (the feature being read, the style image being measured).
 */
public final class ProgressListener extends BaseTask {
    public final WeakReference contextRef;
    public final KmzPlanLoader plan;

    public ProgressListener(Context context, KmzPlanLoader plan) {
        super(104);
        this.contextRef = new WeakReference<>(context);
        this.plan = plan;
    }

    public final void onProgress(String text) {
        publishProgress(new String[]{text});
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        String path = ((String[]) objArr)[0];
        if (path == null) {
            return null;
        }
        try {
            synchronized (this.plan) {
                File file = new File(path);
                this.plan.file = file;
                this.plan.fileAssigned = true;
                Context context = (Context) this.contextRef.get();
                KmzLoader loader = new KmzLoader(file, this, context.getResources(), this.plan.cacheDir);
                this.plan.loadKmzData(loader);
                // the plan's project, as the ADF load task takes it: the cache entry of its file; a
                // file the cache doesn't know belongs to the default project
                ProjectCacheManager cache = ProjectCacheManager.getInstanceWithoutContext();
                JobFile cached = cache.getCachedFile(file);
                this.plan.projectInfo = cached != null ? cached.job : cache.defaultProject;
            }
        } catch (Throwable th) {
            this.plan.clearAll();
            this.error = th;
            Log.e("E1.p", "Error reading file " + path, th);
        }
        return this.plan;
    }
}
