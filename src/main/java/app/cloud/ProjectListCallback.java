package app.cloud;

import E1.q_2;
import app.kmz.ProjectLoader;
import app.kmz.ProjectSelector;

import com.dratalia.beltedor.ProcessFlightActivity;

import java.util.HashMap;

/**
 * Receives the flight-processing projects (by id): keeps them on the screen and selects the one
 * whose name is typed in, which fetches its folders and assets.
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
        activity.projectCache.values().forEach(
                new ProjectSelector(activity, activity.projectNameInput.getText().toString(), 0));
    }
}
