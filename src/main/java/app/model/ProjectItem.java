package app.model;

import app.cache.CacheInfo;
import metadata.FileMetadata;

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

    /**
     * The project as the device keeps it: the item's id as its handle, its name and description,
     * listed for the given account (0 when none is given).
     */
    public FileMetadata toProject(Integer accountId) {
        CacheInfo info = new CacheInfo(json.optInt("id"));
        info.name = json.optString("name");
        info.description = json.optString("description", null);
        return new FileMetadata(info, accountId == null ? 0 : accountId);
    }
}
