// Stand-in for Volley's VolleyError under the name the copied code gives it: the error handed to
// an error listener, with the server's response when there was one: as Volley's (response) and as
// the copied code's response type (editor).
package app.align;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

public class StyleSource extends VolleyError {
    public final NetworkResponse response;
    public final ShapeEditor editor;

    public StyleSource() {
        this.response = null;
        this.editor = null;
    }

    public StyleSource(Throwable cause) {
        super(cause);
        this.response = null;
        this.editor = null;
    }

    public StyleSource(NetworkResponse response) {
        super(response);
        this.response = response;
        this.editor = LoadRequest.toEditor(response);
    }

    /** The error as this type: Volley's own errors keep their response and become the cause. */
    public static StyleSource of(VolleyError error) {
        if (error instanceof StyleSource) {
            return (StyleSource) error;
        }
        StyleSource source = new StyleSource(error.networkResponse);
        source.initCause(error);
        return source;
    }
}
