// Stand-in for the obfuscated AndroidX core interface L.e_2 (ContentInfoCompat.Compat): the content
// that a ContentInfoCompat (L.f) holds, its clip (c), flags (g), platform form (h) and source (p).
package L;

import android.content.ClipData;
import android.view.ContentInfo;

public interface e_2 {
    ClipData c();

    int g();

    ContentInfo h();

    int p();
}
