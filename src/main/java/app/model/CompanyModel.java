package app.model;

import org.json.JSONObject;

/**
 * The signed-in user's company, from the cloud API's "/me/" reply.
 */
public final class CompanyModel extends JsonModel {
    public final Class fields;

    public CompanyModel(JSONObject json, Class fields) {
        super(json);
        this.fields = fields;
    }
}
