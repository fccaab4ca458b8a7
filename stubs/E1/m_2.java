// Stand-in for Volley's Request under its obfuscated name. It is a com.android.volley.Request, so
// Volley's queue sends it: headers g(), body d(), content type e() and parsing l() hand on to the
// obfuscated members that subclasses override. f is the delivery lock, k marks a delivered
// response and l the retry policy the queue applies.
//
// The host of the app's requests is a setting: when the system property "server.url" holds a base
// such as http://127.0.0.1:8080, it replaces the scheme and host of every request URL (here and in
// app.align.LoadRequest), keeping the URL's path and query; without it the code's own URLs are used.
package E1;

import app.align.StyleListener;
import app.align.StyleSource;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

public abstract class m_2 extends Request<Object> {
    public static final String SERVER_URL = "server.url";

    public final Object f = new Object();
    public boolean k;
    public e_2 l;

    public m_2(int method, String url, StyleListener errorListener) {
        super(method, url, error -> {
            if (errorListener != null) {
                errorListener.onStyle(StyleSource.of(error));
            }
        });
    }

    public void a(String marker) {
        addMarker(marker);
    }

    public HashMap<String, String> g() {
        return new HashMap<>();
    }

    public byte[] d() {
        return null;
    }

    public String e() {
        return super.getBodyContentType();
    }

    public abstract r_2 l(j_2 response);

    @Override
    public abstract void deliverResponse(Object response);

    @Override
    public String getUrl() {
        return serverUrl(super.getUrl());
    }

    /** The URL with its scheme and host replaced by the "server.url" setting, when that is set. */
    public static String serverUrl(String url) {
        String server = System.getProperty(SERVER_URL);
        if (server == null || server.isEmpty()) {
            return url;
        }
        int hostStart = url.indexOf("://");
        int pathStart = (hostStart < 0) ? -1 : url.indexOf('/', hostStart + 3);
        return server + ((pathStart < 0) ? "" : url.substring(pathStart));
    }

    @Override
    public Map<String, String> getHeaders() {
        return g();
    }

    @Override
    public byte[] getBody() {
        return d();
    }

    @Override
    public String getBodyContentType() {
        return e();
    }

    @Override
    public Response<Object> parseNetworkResponse(NetworkResponse response) {
        return l(new j_2(response)).to();
    }

    @Override
    public void markDelivered() {
        synchronized (f) {
            k = true;
        }
        super.markDelivered();
    }
}
