package app.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of the cloud project list ("results" of the projects reply), shown by its name.
 */
public final class ProjectItem extends JsonModel {
    public final String name;
    public final String id;

    public ProjectItem(JSONObject json) {
        super(json);
        name = json.optString("name");
        id = json.optString("id");
    }

    /**
     * A project known only by its name and id (a local job matched to its cloud project).
     */
    public ProjectItem(String name, String id) {
        this(withNameAndId(name, id));
    }

    private static JSONObject withNameAndId(String name, String id) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            json.put("id", id);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    @Override
    public String toString() {
        return name;
    }
}
