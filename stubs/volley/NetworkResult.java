// Stand-in for Volley's NetworkResponse under the name the copied network code gives it: its
// four-argument form (status, body, not-modified, headers) carries no network time.
package volley;

import com.android.volley.Header;
import com.android.volley.NetworkResponse;

import java.util.List;

public class NetworkResult extends NetworkResponse {
    public NetworkResult(int statusCode, byte[] data, boolean notModified, List<Header> headers) {
        super(statusCode, data, notModified, 0L, headers);
    }
}
