// Stand-in for the obfuscated AndroidX core interface L.c_2 (ContentInfoCompat.Compat): the content
// that a ContentInfoCompat wraps.
package L;

import android.content.ClipData;
import android.view.ContentInfo;

public interface c_2 {
    ClipData c();

    int g();

    ContentInfo h();

    int p();
}
