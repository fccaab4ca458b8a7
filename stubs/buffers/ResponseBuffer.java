// Stand-in for two Volley toolbox classes that the copied network code names alike: built empty it
// is the byte pool that response bodies are read through (ByteArrayPool underneath); built from a
// reply it is the HTTP response (status, headers, body length and stream).
package buffers;

import com.android.volley.Header;
import com.android.volley.toolbox.ByteArrayPool;

import java.io.InputStream;
import java.util.List;

public class ResponseBuffer {
    public final ByteArrayPool pool;
    public final int statusCode;
    public final List<Header> headers;
    public final int contentLength;
    public final Object content;

    /** A byte pool of 4 KiB, as Volley's network keeps. */
    public ResponseBuffer() {
        this.pool = new ByteArrayPool(4096);
        this.statusCode = 0;
        this.headers = null;
        this.contentLength = 0;
        this.content = null;
    }

    public ResponseBuffer(int statusCode, List<Header> headers, int contentLength, InputStream content) {
        this.pool = null;
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.content = content;
    }
}
