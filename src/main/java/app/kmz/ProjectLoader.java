package app.kmz;

import android.content.Intent;
import android.util.Log;

import com.dratalia.beltedor.ProcessFlightActivity;

import E1.q_2;
import app.cloud.ProjectListCallback;
import app.gps.ContentHolder;
import app.graphql.ClientHeadersRequest;
import app.graphql.HxdrGraphQlClient;
import app.metadata.ResultCallback;
import app.ui2.ItemAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the responses of the GraphQL client for {@link ProcessFlightActivity}.
 * <ol>
 *   <li>Stores the OAuth tokens and expiry on the client of {@link #activity}.</li>
 *   <li>Issues a GraphQL query ({@code getProjects}) to fetch
 *       the list of projects.</li>
 *   <li>Launches the SAF {@code OPEN_DOCUMENT_TREE} intent.</li>
 *   <li>Shows the received assets in the asset list.</li>
 * </ol>
 */
public final class ProjectLoader implements q_2 {

    public final ProcessFlightActivity activity;

    public ProjectLoader(final ProcessFlightActivity activity) {
        this.activity = activity;
    }

    /**
     * Throws JSONException if any of the three keys is missing. In that case no tokens are stored
     * and no project query or picker is started.
     */
    public void onTokenResponse(final String json) throws JSONException {
        final JSONObject jsonObject = new JSONObject(json);

        final String accessToken = jsonObject.getString("access_token");
        final String refreshToken = jsonObject.getString("refresh_token");
        // expires_in is read as a string and parsed. A non-numeric value throws
        // NumberFormatException.
        final int expiresIn = Integer.parseInt(jsonObject.getString("expires_in"));

        ProcessFlightActivity flightActivity = activity;
        flightActivity.graphClient.setAuthToken(accessToken);
        flightActivity.graphClient.uploadSessionId = refreshToken;

        // Absolute expiry time = now + seconds × 1000. For example, expires_in 3600 puts it one
        // hour from now. The 1000L keeps the multiplication in long arithmetic.
        final Date date = new Date(expiresIn * 1000L + System.currentTimeMillis());
        HxdrGraphQlClient graphQlClient = flightActivity.graphClient;
        graphQlClient.lastRefresh = date;

        final ProjectListCallback task = new ProjectListCallback(this);

        // Request the list of projects
        new HashMap();
        new ArrayList();
        final String query = graphQlClient.buildUrl("query{projects(params: {orderBy: NAME_ASC}) {... on ProjectResultOutput {contents{id name createdAt modifiedAt rootFolder{id name}}}}}");
        Log.i(HxdrGraphQlClient.class.getName(), "getProjects");
        // The project list comes back asynchronously through ProjectListCallback. The folder
        // picker below opens without waiting for it.
        graphQlClient.enqueue(new ClientHeadersRequest(graphQlClient, query, new ContentHolder(6, task), new ResultCallback(graphQlClient, 11, task), 0));
        // Let the user pick a directory through the Storage Access Framework.
        final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        // Request code 3 identifies this tree-picker result in the activity's onActivityResult.
        flightActivity.startActivityForResult(intent, 3);
    }

    /** The assets of the selected project (by id), as the folder query's listener hands them on. */
    @Override
    public void l(Object assets) {
        showProjects((HashMap) assets);
    }

    public void showProjects(final HashMap hashMap) {
        activity.assetCache = hashMap;
        final ArrayList list = new ArrayList();
        // The empty first entry sorts to the top and gives the list a blank choice.
        list.add("");
        // Mode 1 means the cache values are treated as NameValuePairs.
        activity.assetCache.values().forEach(new NameCollector(list, 1));
        Collections.sort(list);

        final ItemAdapter adapter = new ItemAdapter(this.activity, list);
        this.activity.targetFolder = adapter;
        adapter.listener = this.activity;

        this.activity.assetRecycler.setAdapter(adapter);
    }
}
