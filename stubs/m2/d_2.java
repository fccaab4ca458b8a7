// Stand-in for Volley's Volley class under its obfuscated name: makes and starts a request queue
// with a disk cache in the app's cache directory and the HttpURLConnection network.
package m2;

import E1.o_2;

import android.content.Context;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public final class d_2 {
    public static o_2 l(Context context) {
        File cacheDir = new File(context.getApplicationContext().getCacheDir(), "volley");
        o_2 queue = new o_2(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
        queue.start();
        return queue;
    }
}
