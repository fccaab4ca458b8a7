/*
 * Sends a GET to a URL that already carries its query, through the g_2 base class. g() returns the
 * client's own headers map rather than a copy, in every branch, so a token set by setAuthToken is
 * included. The stored mode does not change which headers are sent.
 */
package app.graphql;

import E1.p_2;
import E1.q_2;
import F1.g_2;

import java.util.HashMap;

public final class ClientHeadersRequest extends g_2 {
    public final HxdrGraphQlClient client;
    public final int mode;

    public ClientHeadersRequest(final HxdrGraphQlClient client, String url, final q_2 resultListener, p_2 styleListener, final int mode) {
        super(0, url, resultListener, styleListener); // GET
        this.mode = mode;
        this.client = client;
    }

    @Override
    public final HashMap<String, String> g() {
        switch (this.mode) {
            case 0:
                return client.headers;
            case 1:
                return client.headers;
            case 2:
                return client.headers;
            default:
                return client.headers;
        }
    }
}
