// Stand-in for Volley's VolleyError (as thrown by a request's parsing) under the name the copied
// code gives it.
package app.align;

import com.android.volley.NetworkResponse;

public class LoaderException extends StyleSource {
    public LoaderException() {
    }

    public LoaderException(Throwable cause) {
        super(cause);
    }

    public LoaderException(NetworkResponse response) {
        super(response);
    }
}
