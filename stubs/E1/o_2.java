// Stand-in for Volley's RequestQueue under its obfuscated name: Volley's queue, whose c() applies
// the request's retry policy and adds it.
package E1;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.RequestQueue;

public final class o_2 extends RequestQueue {
    public o_2(Cache cache, Network network) {
        super(cache, network);
    }

    public void c(m_2 request) {
        if (request.l != null) {
            request.setRetryPolicy(request.l);
        }
        add(request);
    }
}
