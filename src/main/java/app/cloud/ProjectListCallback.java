package app.cloud;

import E1.q_2;
import app.kmz.NameCollector;
import app.kmz.ProjectLoader;
import app.ui2.ItemAdapter;

import com.dratalia.beltedor.ProcessFlightActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Receives the flight-processing projects (by id): keeps them on the screen and lists their names
 * in the project list, where a tapped one is selected and its folders and assets fetched.
 */
public final class ProjectListCallback implements q_2 {
    public final ProjectLoader loader;

    public ProjectListCallback(ProjectLoader loader) {
        this.loader = loader;
    }

    @Override
    public void l(Object projects) {
        ProcessFlightActivity activity = loader.activity;
        activity.projectCache = (HashMap) projects;
        ArrayList names = new ArrayList();
        // Mode 0 reads the cache values as MultipartParts.
        activity.projectCache.values().forEach(new NameCollector(names, 0));
        Collections.sort(names);
        ItemAdapter adapter = new ItemAdapter(activity, names);
        activity.sourceFolder = adapter;
        adapter.listener = activity;
        activity.flightRecycler.setAdapter(adapter);
    }
}
