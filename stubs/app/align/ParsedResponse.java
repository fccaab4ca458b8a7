// Stand-in for Volley's Response under the name the copied code gives it: a parsed result with
// its cache entry, or an error.
package app.align;

import com.android.volley.Response;

public final class ParsedResponse {
    public final Object result;
    public final CacheInfo cacheEntry;
    public final LoaderException error;

    public ParsedResponse(Object result, CacheInfo cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    public ParsedResponse(LoaderException error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }

    public Response<Object> toResponse() {
        if (error != null) {
            return Response.error(error);
        }
        if (cacheEntry != null) {
            cacheEntry.lastModified = cacheEntry.lastAccessed;
        }
        return Response.success(result, cacheEntry);
    }
}
