// Stand-in for Volley's NetworkResponse under its obfuscated name: status code (a), body (c) and
// the header list (e), read from the response Volley's network returned.
package E1;

import com.android.volley.Header;
import com.android.volley.NetworkResponse;

import java.util.ArrayList;
import java.util.List;

public final class j_2 extends NetworkResponse {
    public final int a;
    public final byte[] c;
    public final List<h_2> e;

    public j_2(NetworkResponse response) {
        super(response.statusCode, response.data, response.notModified, response.networkTimeMs,
                response.allHeaders);
        this.a = response.statusCode;
        this.c = response.data;
        this.e = new ArrayList<>();
        if (response.allHeaders != null) {
            for (Header header : response.allHeaders) {
                e.add(new h_2(header.getName(), header.getValue()));
            }
        }
    }
}
