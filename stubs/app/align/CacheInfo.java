// Stand-in for Volley's Cache.Entry under the name the copied code gives it; lastAccessed and
// headerList are the copied code's names for Volley's lastModified and allResponseHeaders.
package app.align;

import com.android.volley.Cache;

import java.util.List;

public class CacheInfo extends Cache.Entry {
    public long lastAccessed;
    public List headerList;
}
