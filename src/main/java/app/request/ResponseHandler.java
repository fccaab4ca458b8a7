package app.request;

import android.util.Log;

import E1.q_2;
import app.kmz.ProjectLoader;

import org.json.JSONException;

/**
 * Listener of the sign-in's token exchange: hands the token reply to the flight-processing
 * project loader.
 */
public final class ResponseHandler implements q_2 {
    public final ProjectLoader loader;

    public ResponseHandler(ProjectLoader loader) {
        this.loader = loader;
    }

    @Override
    public void l(Object response) {
        try {
            this.loader.onTokenResponse((String) response);
        } catch (JSONException e) {
            Log.e("ResponseHandler", "Unreadable token reply", e);
        }
    }
}
