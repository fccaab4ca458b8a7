package app.cloud;

import app.model.JsonModel;
import app.model.ProjectItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * One file of a cloud project (an entry of the project's data list): its name and id, the project
 * it belongs to, and when the cloud copy was last changed.
 */
public final class JsonEntity extends JsonModel {
    public final String name;
    public final String id;
    public final ProjectItem account;
    public final Date expiresAt;

    public JsonEntity(JSONObject json) {
        super(json);
        name = json.optString("name");
        id = json.optString("id");
        JSONObject project = json.optJSONObject("project");
        account = new ProjectItem(project != null ? project : new JSONObject());
        expiresAt = parseDate(json.optString("modified"));
    }

    /**
     * The API's ISO 8601 time; a missing or unreadable one counts as the epoch (never newer).
     */
    public static Date parseDate(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(text.replaceFirst("\\.\\d+", ""));
        } catch (ParseException e) {
            return new Date(0);
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
