package app.model;

import app.cache.CacheInfo;
import metadata.FileMetadata;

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

    /**
     * The project as the device keeps it: a numeric id is its handle (0 otherwise, which the
     * project cache leaves alone), with its name and description, listed for the given account (0
     * when none is given).
     */
    public FileMetadata toProject(Integer accountId) {
        CacheInfo info = new CacheInfo(json.optInt("id"));
        info.name = name;
        info.description = json.optString("description", null);
        return new FileMetadata(info, accountId == null ? 0 : accountId);
    }
}
