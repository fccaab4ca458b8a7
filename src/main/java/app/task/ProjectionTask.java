/*
 * Opens an Assembly from a terrain scene on a background thread, using the datum string given at
 * construction. Status text goes to the shared progress notifier under the y1.c key.
 * doInBackground first rejects a null scene, then computeProjection opens by source or by name
 * according to projectionType. Errors from either step are kept in error and logged. The y1.c
 * entry is removed after the work and again in onPostExecute.
 */
package app.task;

import android.content.Context;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.Objects;

import com.dratalia.geometry.Assembly;
import app.activity.ProjectMapActivity;
import app.model.project.MapLayer;
import app.model.project.TerrainSceneBase;
import app.survey.TextListener;
import app.ui2.ProgressInfoNotifier;
import com.dratalia.beltedor.R;

public final class ProjectionTask extends BaseTask implements TextListener
{
    /**
     * Held weakly so the task does not keep the activity alive; each get() result is used without
     * a null check.
     */
    public final WeakReference contextRef;
    public final ProgressInfoNotifier logger;
    public final String datum;
    public Assembly projection;
    public final MapLayer projectionType;

    public ProjectionTask(final ProjectMapActivity activity, final String datum) {
        super(16);
        this.projectionType = MapLayer.OTHER;
        this.contextRef = new WeakReference<>(activity);
        this.logger = ProgressInfoNotifier.getInstance();
        this.datum = datum;
    }

    /**
     * Status text from the scene's opening code is appended to the localized progress prefix and
     * shown under the same y1.c key.
     */
    @Override
    public final void onText(final String s) {
        this.logger.schedule("y1.c", ((Context)this.contextRef.get()).getString(R.string.projection_progress) + s);
    }

    /**
     * Catches its own failures, so doInBackground's catch sees only the null-scene check and
     * failures outside this call. After a failure here, projection keeps whatever value it held
     * before.
     */
    public final void computeProjection(final TerrainSceneBase terrainSceneBase) {
        this.logger.schedule("y1.c", ((Context)this.contextRef.get()).getString(R.string.projection_computing));
        try {
            if (this.projectionType == MapLayer.NONE) {
                this.projection = terrainSceneBase.openItemFromSource(this, this.datum);
            }
            else {
                this.projection = terrainSceneBase.openItemByName(this, this.datum);
            }
        }
        catch (Throwable t) {
            this.error = t;
            Log.e("y1.c", ((Context)this.contextRef.get()).getString(R.string.projection_error), t);
        }
        finally {
            this.logger.removeTasks("y1.c");
        }
    }

    @Override
    public final Object doInBackground(final Object[] array) {
        final TerrainSceneBase terrainSceneBase = ((TerrainSceneBase[])array)[0];
        try {
            Objects.requireNonNull(terrainSceneBase);
            this.logger.schedule("y1.c", ((Context)this.contextRef.get()).getString(R.string.projection_start));
            this.computeProjection(terrainSceneBase);
        }
        catch (Throwable t) {
            // Clears any partial result so the caller receives null together with the stored
            // error.
            this.projection = null;
            this.error = t;
            Log.e("y1.c", ((Context)this.contextRef.get()).getString(R.string.projection_error), t);
        }
        finally {
            this.logger.removeTasks("y1.c");
        }
        return this.projection;
    }

    @Override
    public final void onPostExecute(final Object o) {
        super.onPostExecute((Assembly)o);
        this.logger.removeTasks("y1.c");
    }
}
