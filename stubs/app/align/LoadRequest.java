// Stand-in for Volley's Request under the name the copied code gives it. It is a
// com.android.volley.Request, so Volley's queue sends it; the response reaches the copied code as
// its own response type (ShapeEditor) and comes back as ParsedResponse, and errors reach the
// StyleListener as StyleSource. Its URL follows the "server.url" setting (see E1.m_2).
package app.align;

import E1.m_2;
import app.graphql.NameValuePair;

import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;

import volley.Policy;

import java.util.ArrayList;
import java.util.List;

public abstract class LoadRequest extends Request<Object> {
    public Object loader;
    public int sequence;
    public boolean prioritized;
    /** The request's tag (the cloud requests are tagged with their path, e.g. "/me/"). */
    public Object tag;
    /** The retry state, as the copied network code reads it; Volley's network applies it too. */
    public final Policy retryPolicy = new Policy();
    /** The request's marker log, which DispatchTask closes when the request finishes. */
    public final MarkerLog logger = new MarkerLog();

    public LoadRequest(int method, String url, StyleListener errorListener) {
        super(method, url, error -> {
            if (errorListener != null) {
                errorListener.onStyle(StyleSource.of(error));
            }
        });
        setRetryPolicy(retryPolicy);
    }

    public abstract ParsedResponse parseNetworkResponse(ShapeEditor response);

    @Override
    public abstract void deliverResponse(Object response);

    @Override
    protected Response<Object> parseNetworkResponse(NetworkResponse response) {
        return parseNetworkResponse(toEditor(response)).toResponse();
    }

    /** Volley's response as the copied code's response type, or null for none. */
    public static ShapeEditor toEditor(NetworkResponse response) {
        if (response == null) {
            return null;
        }
        List<NameValuePair> headers = null;
        if (response.allHeaders != null) {
            headers = new ArrayList<>();
            for (Header header : response.allHeaders) {
                headers.add(new NameValuePair(header.getName(), header.getValue()));
            }
        }
        return new ShapeEditor(response.statusCode, response.data, response.headers, headers,
                response.notModified);
    }

    @Override
    public Request<?> setTag(Object tag) {
        this.tag = tag;
        return super.setTag(tag);
    }

    @Override
    public String getUrl() {
        return m_2.serverUrl(super.getUrl());
    }

    /** Markers met by the request, written to Volley's debug log when it finishes. */
    public static final class MarkerLog {
        private final StringBuilder markers = new StringBuilder();

        public synchronized void record(String name, long threadId) {
            markers.append(' ').append(name).append('@').append(threadId);
        }

        public synchronized void finish(String header) {
            VolleyLog.d("%s:%s", header, markers);
        }
    }
}
