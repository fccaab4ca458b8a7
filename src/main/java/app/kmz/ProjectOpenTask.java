/*
 * Prepares and runs the upload of the activity's current project. A GraphQL client is built from
 * the stored token, session id and expiry only when the activity has none. Then the processing
 * view is shown, and a fresh ProgressState task is created, filled with the client, names,
 * selections, project id and tracker, and executed on the project.
 */
package app.kmz;

import android.view.View;
import android.widget.ProgressBar;

import com.dratalia.beltedor.BelteDorActivity;
import com.dratalia.smartsuite.view.FlightProcessingView;

import app.graphql.HxdrGraphQlClient;
import app.model.project.TerrainSceneBase;
import app.task.ProgressState;

import java.util.ArrayList;
import java.util.Date;

/**
 * Starts the upload task for the current project.
 * <p>
 * Creates the {@link HxdrGraphQlClient} with the given credentials when the
 * activity has none yet, shows the {@link FlightProcessingView} and runs the task.
 */
public final class ProjectOpenTask implements Runnable {

    public final BelteDorActivity activity;
    public final String accessToken;
    public final String refreshToken;
    public final Date expiresAt;
    public final String documentName;
    public final String documentType;
    public final ArrayList selections;
    public final String projectId;

    public ProjectOpenTask(final BelteDorActivity activ, final String token, final String sessionId, final Date expires, final String docName, final String docType, final ArrayList assets, final String projId) {
        activity = activ;
        accessToken = token;
        refreshToken = sessionId;
        expiresAt = expires;
        documentName = docName;
        documentType = docType;
        selections = assets;
        projectId = projId;
    }

    @Override
    public final void run() {
        final BelteDorActivity activity = this.activity;
        // An existing client is reused as it is, so the credentials held by this task are then
        // ignored.
        if (activity.viewHelper == null) {
            activity.viewHelper = new HxdrGraphQlClient(activity.getApplicationContext());
            activity.viewHelper.setAuthToken(accessToken);
            HxdrGraphQlClient client = activity.viewHelper;
            client.uploadSessionId = refreshToken;
            client.lastRefresh = expiresAt;
        }
        final BelteDorActivity activity2 = this.activity;
        activity2.flightProcessingView.setVisibility(View.VISIBLE);
        final BelteDorActivity activity3 = this.activity;

        // The bar counts up to the activity's counter, starting from zero on each run.
        final int pendingCount = activity3.counter;
        final ProgressBar progressBar = activity3.flightProcessingView.progressBar;
        progressBar.setMax(pendingCount);
        progressBar.setProgress(0);
        // The new task replaces any earlier uploadTask on the activity and must be stored there
        // first, because the following lines read it back from that field.
        activity2.uploadTask = new ProgressState(activity2);
        final ProgressState pendingAssets = this.activity.uploadTask;
        pendingAssets.setListener(this.activity);
        final ProgressState task = this.activity.uploadTask;
        task.credentials = this.activity.viewHelper;
        // documentName and documentType are passed on as baseUrl and assetId.
        task.baseUrl = documentName;
        task.assetId = documentType;
        task.items = selections;
        task.progressView = this.activity.flightProcessingView;
        task.projectId = projectId;
        task.builder = this.activity.tracker;

        // Pending work on the project is cancelled before the task is given the project to
        // process.
        this.activity.project.cancelPending();
        this.activity.uploadTask.execute(new TerrainSceneBase[]{this.activity.project});
    }
}
