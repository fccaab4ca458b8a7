package app.model;

import org.json.JSONObject;

/**
 * The "parent_company" object of a company reply.
 */
public final class ParentCompany extends JsonModel {
    public ParentCompany(JSONObject json) {
        super(json);
    }
}
