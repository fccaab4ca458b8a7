/*
 * Serves as a forEach consumer that picks the item whose value equals targetName and stores it on
 * the activity. In mode 0 a match also enqueues a GraphQL query for the project's root folder, its
 * assets and its subfolders. A ProjectLoader handles that query's result and fills the asset list.
 */
package app.kmz;

import android.util.Log;

import com.dratalia.beltedor.ProcessFlightActivity;

import app.gps.ContentHolder;
import app.graphql.ClientHeadersRequest;
import app.graphql.HxdrGraphQlClient;
import app.graphql.MultipartPart;
import app.graphql.NameValuePair;
import app.metadata.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.function.Consumer;

/**
 * Selects the item whose name matches {@code targetName}.
 * <ul>
 *   <li>Mode 0: stores the matching {@link MultipartPart} in
 *       {@link ProcessFlightActivity#selectedProject} and starts a GraphQL
 *       query for the folder / asset tree of that project.</li>
 *   <li>Other modes: stores the matching {@link NameValuePair} in
 *       {@link ProcessFlightActivity#selectedFolder}.</li>
 * </ul>
 */
public final class ProjectSelector implements Consumer {

    public final ProcessFlightActivity activity;
    public final String targetName;
    public final int mode;

    /**
     * Mode 0 expects MultipartPart items and any other mode NameValuePair items; an item of the
     * wrong type fails with ClassCastException.
     */
    public ProjectSelector(final ProcessFlightActivity act, final String name, final int mode) {
        this.mode = mode;
        activity   = act;
        targetName = name;
    }

    @Override
    public final void accept(Object obj) {
        switch(mode) {
            case 0:
                MultipartPart multipartPart = (MultipartPart) obj;
                // Objects.equals also matches when both value and targetName are null. Every
                // matching part overwrites selectedProject and enqueues its own query.
                if (Objects.equals(multipartPart.value, targetName)) {
                    activity.selectedProject = multipartPart;
                    //fetch folders
                    HxdrGraphQlClient graphQlClient = activity.graphClient;
                    ProjectLoader task = new ProjectLoader(activity);
                    new HashMap();
                    new ArrayList();
                    String buildUrl = graphQlClient.buildUrl("query{project(projectId: \"" + multipartPart.id + "\") {... on ProjectOutput { rootFolder {  assets { contents { name id folder { id name } } } folders { total contents { id name assets { contents { id name } } } }"
                            + " } id createdAt modifiedAt name } } }");
                    Log.i(HxdrGraphQlClient.class.getName(), "getFolders: " + buildUrl);
                    // The request carries the same ProjectLoader in both its content holder and
                    // its result callback.
                    graphQlClient.enqueue(new ClientHeadersRequest(graphQlClient, buildUrl, new ContentHolder(10, task), new ResultCallback(graphQlClient, 5, task), 1));

                }
                break;
            default:
                NameValuePair pair = (NameValuePair) obj;
                // The return ends only this call; forEach keeps going, so when several pairs
                // match, the last one stays in selectedFolder.
                if (Objects.equals(pair.value, targetName)) {
                    activity.selectedFolder = pair;
                    return;
                }
                break;
        }
    }

}
