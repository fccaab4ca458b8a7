/*
 * Runs a background job that asks the GraphQL client to create an asset for a project, after
 * renewing the OAuth bearer token when it is near expiry. doInBackground takes the first scene
 * from its arguments, shows a progress entry under the HXDRBUILDASSET key and resets the counters.
 * It then calls refreshTokenIfNeeded and createAsset, and blocks on a latch until the asset
 * callback or a failure releases it. Progress strings reach onProgressUpdate through onText or
 * publishProgressArray, and a purely numeric one also moves the progress bar. credentials and
 * items are dereferenced without null checks, so they must be assigned before the task runs.
 */
package app.task;

import E1.o_2;

import android.content.Context;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.dratalia.smartsuite.view.FlightProcessingView;

import dialog.DialogCallback;

import app.graphql.BaseRequest;
import app.graphql.HxdrGraphQlClient;
import app.model.project.TerrainSceneBase;
import app.ui2.ProgressInfoNotifier;
import tracking.Tracker;
import app.storage.ComponentHolder;
import app.metadata.CompatWrapper;
import util.HtmlUtil;
import util.BitUtils;
import m2.d_2;
import auth.TokenRequest;
import auth.TokenCallback;
import auth.TokenRequestTask;
import app.survey.TextListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import com.dratalia.beltedor.R;

public final class ProgressState extends BaseTask implements TextListener {
    public static final int NO_ERROR;
    /**
     * Held weakly so the task does not keep the Context alive; each get() result here is used
     * without a null check.
     */
    public final WeakReference contextRef;
    public final ProgressInfoNotifier tracer;
    public Tracker builder;
    public HxdrGraphQlClient credentials;
    public int doneCount;
    public int errorCount;
    /**
     * Only its size is read here, as totalCount at the start of doInBackground.
     */
    public ArrayList items;
    public FlightProcessingView progressView;
    public TerrainSceneBase result;
    public int totalCount;
    public String baseUrl;
    public String projectId;
    public String assetId;

    static {
        NO_ERROR = 0;
    }

    public ProgressState(Context context) {
        super(103);
        this.contextRef = new WeakReference<>(context);
        this.tracer = ProgressInfoNotifier.getInstance();
    }

    /**
     * Static wrapper that forwards values to the given task's publishProgress; the values must be
     * a String array, because onProgressUpdate casts them to that type.
     */
    public static void publishProgressArray(ProgressState task, Object[] values) {
        task.publishProgress(values);
    }

    @Override
    public final void onText(String message) {
        this.publishProgress(new String[]{message});
    }

    /**
     * Renews the token when the stored one is near expiry. Because it waits on a latch until the
     * refresh request finishes, it belongs on a background thread such as the one running
     * doInBackground.
     */
    public final void refreshTokenIfNeeded() throws InterruptedException {
        // The stored authorization value carries a "Bearer " prefix, and stripping it leaves the
        // raw token; setting the result to null below is what marks the token for renewal.
        String token = this.credentials.authorization.replace("Bearer ", "");
        if (token != null && !token.isEmpty()) {
            Date lastRefresh = this.credentials.lastRefresh;
            long futureTime = new Date().getTime() + 60000L;
            // treat the token as stale from one minute before that date on
            if (new Date(futureTime).after(lastRefresh)) {
                token = null;
            }
        }
        if (token == null) {
            // The refresh token sent to the endpoint is read from the credentials' uploadSessionId
            // field.
            String refreshToken = this.credentials.uploadSessionId;
            BaseRequest tokenRequest = new TokenRequest();
            (tokenRequest.headers = new HashMap<>()).put("Content-Type", "application/x-www-form-urlencoded");
            tokenRequest.baseUrlPath = "/oauth2/token";
            Context context = (Context)this.contextRef.get();
            ComponentHolder callback = new ComponentHolder(21, this);
            // client_id is sent both in the query string and in params; refresh_token only in params.
            String url = BitUtils.append(HtmlUtil.joinTo(new StringBuilder("https://userpool.auth.example"),
                    tokenRequest.baseUrlPath, "?grant_type=refresh_token"), "&client_id=").append(tokenRequest.contentType).toString();
            (tokenRequest.params = new HashMap<>()).put("client_id", tokenRequest.contentType);
            tokenRequest.params.put("refresh_token", refreshToken);
            o_2 queue = d_2.l(context);
            CompatWrapper listener = new CompatWrapper(21, callback);
            TokenCallback errorListener = new TokenCallback(url, 0);
            TokenRequestTask refresh = new TokenRequestTask(tokenRequest, url, listener, errorListener, 0);
            // createAsset needs the new token, so this waits until the reply or the error is delivered
            CountDownLatch refreshed = new CountDownLatch(1);
            // Only the finish of this exact request releases the latch, because the comparison is
            // by identity; other requests finishing on the shared queue are ignored.
            RequestQueue.RequestFinishedListener finished = request -> {
                if (request == refresh) refreshed.countDown();
            };
            // The listener is registered before the request is queued, so a request that finishes
            // quickly still releases the latch.
            queue.addRequestFinishedListener(finished);
            queue.add(refresh);
            refreshed.await();
            // Removed after the wait so the queue stops calling a listener whose latch is already
            // spent.
            queue.removeRequestFinishedListener(finished);
        }
    }

    @Override
    public final void onPreExecute() {}

    /**
     * Returns the scene passed as the first argument once createAsset's callback or the failure
     * path releases completionLatch; failures are stored in error rather than thrown.
     */
    @Override
    public final Object doInBackground(final Object[] array) {
        final TerrainSceneBase[] array2 = (TerrainSceneBase[])array;
        final ProgressInfoNotifier tracer = this.tracer;
        final CountDownLatch completionLatch = new CountDownLatch(1);
        try {
            this.result = array2[0];
            tracer.schedule("HXDRBUILDASSET", ((Context)this.contextRef.get()).getString(R.string.building_asset));
            // The counters restart for each run: totalCount comes from items, and doneCount and
            // errorCount go back to zero.
            this.totalCount = this.items.size();
            this.doneCount = this.errorCount = 0;
            this.refreshTokenIfNeeded();
            // The DialogCallback receives the same latch that the wait below blocks on.
            this.credentials.createAsset(this.projectId, this.assetId, new DialogCallback(this, 29, completionLatch));
        } catch (Throwable t) {
            this.error = t;
            Log.e("y1.a", "Error building the asset", t);
            // On failure the latch is released here, so the await below returns at once and the
            // scene is still returned alongside the stored error.
            completionLatch.countDown();
        } finally {
            // The progress entry is removed as soon as createAsset has been called, before the
            // wait for its completion.
            tracer.removeTasks("HXDRBUILDASSET");
        }

        try {
            // An interrupt ends the wait early and is only logged; the method still returns
            // result.
            completionLatch.await();
        } catch (InterruptedException e) {
            Log.e("y1.a", "Interrupted while waiting for upload completion", e);
        }

        return this.result;
    }

    @Override
    public final void onProgressUpdate(final Object[] array) {
        final String[] array2 = (String[])array;
        this.tracer.schedule("HXDRBUILDASSET", "Asset: " + array2[0]);
        // Only numeric text (a count of files) also sets the progress bar; a status text from
        // onText is shown alone.
        if (array2[0].matches("\\d+")) {
            this.progressView.progressBar.setProgress(Integer.parseInt(array2[0]));
        }
    }

    /**
     * Removes the progress entry again after the base class has handled the result.
     */
    @Override
    public final void onPostExecute(final Object o) {
        super.onPostExecute((TerrainSceneBase)o);
        this.tracer.removeTasks("HXDRBUILDASSET");
    }
}
