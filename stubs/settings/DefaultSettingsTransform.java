// Stand-in for an obfuscated class that the copied Firebase and Volley code names alike, its role
// chosen by a number: the Crashlytics settings transform for unknown settings versions (default
// values, whatever the JSON says), and the HTTP stack of the copied Volley network (Volley's
// HurlStack underneath).
package settings;

import app.storage.FeatureFlags;
import app.storage.Sample;
import app.storage.SettingsTransform;

import buffers.ResponseBuffer;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.HurlStack;

import common.SettingsContext;

import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

import support.SessionSettings;

public class DefaultSettingsTransform implements SettingsTransform {
    public final int kind;
    private HurlStack stack;

    public DefaultSettingsTransform(int kind) {
        this.kind = kind;
    }

    /** The defaults: an hour's validity, 8 custom events, reports only, 10 uploads a minute. */
    @Override
    public Sample fromJson(SettingsContext context, JSONObject json) {
        return new Sample(System.currentTimeMillis() + 3600L * 1000L, new SessionSettings(8),
                new FeatureFlags(true, false, false), 10.0d, 1.2d, 60);
    }

    public ResponseBuffer execute(Request request, Map<String, String> headers) throws IOException, AuthFailureError {
        if (stack == null) {
            stack = new HurlStack();
        }
        HttpResponse response = stack.executeRequest(request, headers);
        return new ResponseBuffer(response.getStatusCode(), response.getHeaders(), response.getContentLength(),
                response.getContent());
    }
}
