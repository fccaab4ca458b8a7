package app.model;

import org.json.JSONObject;

/**
 * An object of the cloud API, kept as the JSON that the server sent for it.
 */
public abstract class JsonModel {
    public final JSONObject json;
    public ParentCompany parentCompany;

    public JsonModel(JSONObject json) {
        this.json = json;
    }

    /**
     * The tag under which problems with this model are logged.
     */
    public String logTag() {
        return getClass().getName();
    }
}
