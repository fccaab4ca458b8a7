package app.model;

import org.json.JSONObject;

/**
 * One entry of the cloud project list ("results" of the projects reply), shown by its name.
 */
public final class ProjectItem extends JsonModel {
    public ProjectItem(JSONObject json) {
        super(json);
    }

    @Override
    public String toString() {
        return json.optString("name");
    }
}
