/*
 * Loads a plan file off the UI thread into the shared KmzPlanLoader and shows each stage in a
 * progress dialog. onPreExecute opens the dialog, then doInBackground takes the path as its first
 * argument and runs the loader's read, cache lookup, annotation, recentring and layer steps in a
 * fixed order while holding the document's lock. Text from the AdfReader comes back through
 * onText, goes through publishProgress and reaches onProgressUpdate on the UI thread, which
 * replaces the dialog message. onPostExecute hands the document to BaseTask and closes the dialog.
 * When any step throws, the document is cleared and the throwable is kept in error.
 */
package app.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.lang.ref.WeakReference;

import adf.AdfReader;
import dratalia.export.JobFile;
import dratalia.export.ProjectCacheManager;
import app.kmz.KmzPlanLoader;
import app.model.project.TerrainSceneBase;
import app.survey.StopWatch;
import app.survey.TextListener;
import com.dratalia.beltedor.R;

public final class FileLoadTask extends BaseTask implements TextListener {
    public final String loadingMessage;
    /**
     * Always true here; it is passed straight to loadAdfData.
     */
    public final boolean keepOpen;
    public boolean loaded;
    public AdfReader reader;
    public final KmzPlanLoader document;
    public ProgressDialog progressDialog;
    /**
     * Held weakly so the running task does not keep the Context reachable; it is dereferenced in
     * the constructor and in onPreExecute.
     */
    public final WeakReference contextRef;

    public FileLoadTask(Context context, KmzPlanLoader doc) {
        super(1);

        this.keepOpen = true;

        this.contextRef = new WeakReference<>(context);
        this.document = doc;
        // Resolved once in the constructor and published as the last progress message, after the
        // lock is released.
        this.loadingMessage = ((Context) this.contextRef.get()).getResources().getString(R.string.plan_drawing);
    }

    @Override
    public final void onText(String str) {
        // The reader calls this during doInBackground, and publishProgress hands the text to
        // onProgressUpdate on the UI thread.
        publishProgress(new String[]{str});
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // With a null path nothing is touched and null is returned, so onPostExecute receives
        // null.
        String str = ((String[]) objArr)[0];
        if (str == null) {
            return null;
        }
        // The stopwatch is stopped in the finally block, so the timing also ends when the load
        // throws.
        StopWatch createStarted = StopWatch.createStarted("ADF Read");
        try {
            // The document's monitor is held for the whole load, so any code that also
            // synchronizes on it waits until every step below has run.
            synchronized (document) {
                File externalFile = new File(str);
                externalFile.getAbsolutePath();
                // The file is recorded before the existence check, so a missing path leaves the
                // document pointing at it with nothing read, and the task still returns normally.
                this.document.file = externalFile;
                this.document.fileAssigned = true;
                if (externalFile.exists()) {
                    AdfReader adfReader = new AdfReader(externalFile);
                    this.reader = adfReader;
                    // Registering this task as the listener sends the reader's status text through
                    // onText to the dialog.
                    adfReader.listener = this;
                    this.document.loadAdfData(adfReader, this.keepOpen, this.loaded);
                    JobFile cachedFile = ProjectCacheManager.getInstanceWithoutContext().getCachedFile(externalFile);
                    this.document.projectInfo = cachedFile.job;
                    this.document.file = new File(str);
                    this.document.fileAssigned = true;
                    this.document.selectNeighbor();
                    this.document.postLoad(this);
                    if (this.document.annotations != null && this.document.annotations.size() > 0) {
                        this.document.exportAnnotations(this);
                    }
                    publishProgress(new String[]{"Updating min/max values"});
                    // Extents are marked invalid before each applyBiasCenter, and this pair is
                    // repeated after each later step that changes geometry.
                    this.document.extents.valid = false;
                    this.document.applyBiasCenter();
                    publishProgress(new String[]{"Building drawable lines"});
                    this.document.applyOffsetsAndUpdate();
                    this.document.recomputeBounds();
                    this.document.extents.valid = false;
                    this.document.applyBiasCenter();
                    if (this.document.annotations != null && this.document.annotations.size() > 0) {
                        this.document.loadAnnotations(this);
                    }
                    this.document.recomputeBounds();
                    this.document.extents.valid = false;
                    this.document.applyBiasCenter();
                    // The final layer build and flag reset run only when both markers are set.
                    if (this.document.firstMarker != null && this.document.secondMarker != null) {
                        publishProgress(new String[]{"Completing model"});
                        this.document.rebuildLayers();
                        this.document.clearFlags();
                    }
                }
            }
            publishProgress(new String[]{this.loadingMessage});
        } catch (Throwable th) {
            if (this.document != null) {
                this.document.clearAll();
            }
            this.error = th;
            Log.e("y1.g", "Error reading file " + str, th);
        } finally {
            createStarted.stop();
        }
        return this.document;
    }


    @Override
    public final void onPostExecute(Object obj) {
        // The result is the loader passed in, typed as TerrainSceneBase for the base class.
        super.onPostExecute((TerrainSceneBase) obj);
        this.progressDialog.dismiss();
    }

    @Override
    public final void onPreExecute() {
        this.progressDialog = new ProgressDialog((Context) this.contextRef.get());
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.isIndeterminate();
        this.progressDialog.setMessage(((Context) this.contextRef.get()).getResources().getString(R.string.plan_reading));
        this.progressDialog.show();
    }

    @Override
    public final void onProgressUpdate(Object[] objArr) {
        // Each update replaces the whole dialog message with the published text.
        this.progressDialog.setMessage(((String[]) objArr)[0]);
    }
}
