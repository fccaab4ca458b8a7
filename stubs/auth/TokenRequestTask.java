// Stand-in for the sign-in library's token refresh request: posts the request's form fields with
// its headers through the app's Volley queue and hands the reply text to the listener.
package auth;

import E1.q_2;
import app.align.LoadRequest;
import app.align.ParsedResponse;
import app.align.ShapeEditor;
import app.align.StyleListener;
import app.graphql.BaseRequest;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class TokenRequestTask extends LoadRequest {
    public final BaseRequest request;
    public final q_2 listener;
    public final int kind;

    public TokenRequestTask(BaseRequest request, String url, q_2 listener, StyleListener errorListener, int kind) {
        super(1, url, errorListener);
        this.request = request;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Map<String, String> getHeaders() {
        return request.headers == null ? new HashMap<>() : request.headers;
    }

    @Override
    protected Map<String, String> getParams() {
        return request.params;
    }

    @Override
    public ParsedResponse parseNetworkResponse(ShapeEditor response) {
        return new ParsedResponse(new String((byte[]) response.coords, StandardCharsets.UTF_8), null);
    }

    @Override
    public void deliverResponse(Object response) {
        listener.l(response);
    }
}
