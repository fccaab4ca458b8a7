/*
 * Contract for turning settings JSON into a Sample using a SettingsContext.
 */
package app.storage;

import common.SettingsContext;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsTransform {
     Sample fromJson(SettingsContext settingsJsonParser, JSONObject json) throws JSONException;

}
