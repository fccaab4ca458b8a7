// Stand-in for Volley's HttpHeaderParser under its obfuscated name: the cache entry of a response.
package g3;

import E1.j_2;

import com.android.volley.Cache;
import com.android.volley.toolbox.HttpHeaderParser;

public final class u0_2 {
    public static Cache.Entry k(j_2 response) {
        return HttpHeaderParser.parseCacheHeaders(response);
    }
}
