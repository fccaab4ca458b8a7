// Stand-in for Volley's NetworkUtility (package-private in the served AAR) under the name the
// copied network code gives it: the not-modified reply built from the cached entry, and a body
// read through the byte pool.
package network;

import buffers.ResponseBuffer;

import com.android.volley.Cache;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.PoolingByteArrayOutputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import volley.NetworkResult;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    /**
     * A 304 reply: the cached body with the server's headers, and the cached headers that the
     * server did not send again.
     */
    public static NetworkResult notModified(Request request, List<Header> headers) {
        Cache.Entry entry = request.getCacheEntry();
        if (entry == null) {
            return new NetworkResult(304, null, true, headers);
        }
        TreeSet<String> names = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        List<Header> combined = new ArrayList<>(headers);
        for (Header header : headers) {
            names.add(header.getName());
        }
        if (entry.allResponseHeaders != null) {
            for (Header header : entry.allResponseHeaders) {
                if (!names.contains(header.getName())) {
                    combined.add(header);
                }
            }
        } else if (entry.responseHeaders != null) {
            for (Map.Entry<String, String> header : entry.responseHeaders.entrySet()) {
                if (!names.contains(header.getKey())) {
                    combined.add(new Header(header.getKey(), header.getValue()));
                }
            }
        }
        return new NetworkResult(304, entry.data, true, combined);
    }

    public static byte[] readBytes(InputStream in, int contentLength, ResponseBuffer pool) throws IOException {
        PoolingByteArrayOutputStream bytes = new PoolingByteArrayOutputStream(pool.pool, contentLength);
        byte[] buffer = pool.pool.getBuf(1024);
        try {
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toByteArray();
        } finally {
            in.close();
            pool.pool.returnBuf(buffer);
            bytes.close();
        }
    }
}
