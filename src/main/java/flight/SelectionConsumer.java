package flight;

import app.graphql.MultipartPart;
import app.graphql.NameValuePair;

import com.dratalia.beltedor.ProcessFlightActivity;

import java.util.function.Consumer;

/**
 * Picks, among the cached projects (list 0) or folders (list 1), the one named like the tapped
 * row, and makes it the activity's chosen project or folder.
 */
public final class SelectionConsumer implements Consumer {
    public final ProcessFlightActivity activity;
    public final String name;
    public final int list;

    public SelectionConsumer(ProcessFlightActivity activity, String name, int list) {
        this.activity = activity;
        this.name = name;
        this.list = list;
    }

    @Override
    public void accept(Object value) {
        if (this.list == 0) {
            MultipartPart project = (MultipartPart) value;
            if (this.name.equals(project.name)) {
                this.activity.selectedProject = project;
            }
        } else {
            NameValuePair folder = (NameValuePair) value;
            if (this.name.equals(folder.name)) {
                this.activity.selectedFolder = folder;
            }
        }
    }
}
