// Stand-in for Volley's Response under its obfuscated name: a parsed result with its cache entry,
// or an error; to() hands it to Volley.
package E1;

import com.android.volley.Cache;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class r_2 {
    public final Object a;
    public final Cache.Entry b;
    public final VolleyError c;

    public r_2(Object result, Cache.Entry cacheEntry) {
        this.a = result;
        this.b = cacheEntry;
        this.c = null;
    }

    public r_2(VolleyError error) {
        this.a = null;
        this.b = null;
        this.c = error;
    }

    /** Whether this holds a result rather than an error. */
    public boolean f() {
        return c == null;
    }

    public Response<Object> to() {
        return f() ? Response.success(a, b) : Response.<Object>error(c);
    }
}
