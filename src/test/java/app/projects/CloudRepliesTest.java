package app.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import E1.q_2;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import app.adapters.FolderAdapter;
import app.cloud.JsonEntity;
import app.gps.ContentHolder;
import app.graphql.MultipartPart;
import app.graphql.NameValuePair;
import app.model.ProjectItem;
import dratalia.export.JobFileFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Cloud replies read into the app's models: project files, flight-processing projects and assets, kept lists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CloudRepliesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void projectFilesReplyListsOnlyFilesTheFilterAccepts() throws Exception {
        ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, new ArrayList());
        adapter.add("stale entry");
        JobFileFilter filter = new JobFileFilter();
        filter.extensions = new String[] {".kmz"};
        new FilesLoadedListener(adapter, filter, new ProgressDialog(context), 0).onResult(new JSONObject(
                "{\"results\": [{\"name\": \"site.kmz\", \"id\": \"f1\", \"project\": {\"id\": \"p-9\"},"
                        + " \"modified\": \"2024-03-01T10:00:00.123Z\"},"
                        + " {\"name\": \"notes.txt\", \"id\": \"f2\"}, {\"name\": \".hidden.kmz\", \"id\": \"f3\"}]}"));
        assertEquals(1, adapter.getCount());
        JsonEntity file = (JsonEntity) adapter.getItem(0);
        assertEquals("p-9", file.account.id);
        assertEquals(1709287200000L, file.expiresAt.getTime());
    }

    @Test
    public void flightProjectsAndAssetsAreHandedOnById() {
        AtomicReference<Object> received = new AtomicReference<>();
        q_2 target = received::set;
        new ContentHolder(6, target).l("{\"data\": {\"projects\": {\"contents\": [{\"id\": \"p1\", \"name\": \"Quarry\","
                + " \"rootFolder\": {\"id\": \"r1\", \"name\": \"root\"}}]}}}");
        MultipartPart project = (MultipartPart) ((HashMap) received.get()).get("p1");
        assertEquals("Quarry", project.value);
        assertEquals("r1", project.rootFolder.name);

        new ContentHolder(10, target).l("{\"data\": {\"project\": {\"rootFolder\": {\"assets\": {\"contents\": [{\"id\": \"a1\", \"name\": \"May\"}]},"
                + " \"folders\": {\"total\": 1, \"contents\": [{\"id\": \"d1\", \"name\": \"2024\", \"assets\": {\"contents\": [{\"id\": \"a2\", \"name\": \"June\"}]}}]}}}}}");
        HashMap assets = (HashMap) received.get();
        assertEquals(2, assets.size());
        assertEquals("June", ((NameValuePair) assets.get("a2")).value);
    }

    @Test
    public void keptProjectListComesBackWithItsSelection() throws Exception {
        FolderAdapter adapter = new FolderAdapter(context, android.R.layout.simple_list_item_1, 0, new ArrayList());
        adapter.add(new ProjectItem(new JSONObject("{\"id\": \"p1\", \"name\": \"Quarry\"}")));
        adapter.add(new ProjectItem("Harbour", "p2"));
        adapter.selectedPosition = 1;
        Bundle state = new Bundle();
        adapter.saveState(state);

        FolderAdapter restored = new FolderAdapter(context, android.R.layout.simple_list_item_1, 0, new ArrayList());
        restored.restoreState(state, ProjectItem.class);
        assertEquals(2, restored.getCount());
        assertEquals("p2", ((ProjectItem) restored.getItem(1)).id);
        assertEquals(1, restored.selectedPosition);
        restored.restoreState(null, ProjectItem.class);
        assertTrue(restored.isEmpty());
    }
}
