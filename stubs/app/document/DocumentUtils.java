// Stand-in for Volley's HttpHeaderParser under the name the copied code gives it: the charset and
// the cache entry of a response, worked out by Volley's parser.
package app.document;

import app.align.CacheInfo;
import app.align.ShapeEditor;
import app.graphql.NameValuePair;

import com.android.volley.Cache;
import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.ArrayList;
import java.util.Map;

public class DocumentUtils {
    public static String parseCharset(String defaultCharset, Map headers) {
        return HttpHeaderParser.parseCharset(headers, defaultCharset);
    }

    /** The cache entry for a response, or null when its headers forbid caching. */
    public static CacheInfo parseCacheHeaders(ShapeEditor response) {
        Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(new NetworkResponse(response.state,
                (byte[]) response.coords, (Map) response.target, response.notModified));
        if (entry == null) {
            return null;
        }
        CacheInfo info = new CacheInfo();
        info.data = entry.data;
        info.etag = entry.etag;
        info.serverDate = entry.serverDate;
        info.lastAccessed = entry.lastModified;
        info.ttl = entry.ttl;
        info.softTtl = entry.softTtl;
        info.responseHeaders = entry.responseHeaders;
        if (entry.allResponseHeaders != null) {
            ArrayList headers = new ArrayList();
            for (Header header : entry.allResponseHeaders) {
                headers.add(new NameValuePair(header.getName(), header.getValue()));
            }
            info.headerList = headers;
        }
        return info;
    }
}
