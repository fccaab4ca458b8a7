// Stand-in for the obfuscated AndroidX core interface L.c_2 (ContentInfoCompat.BuilderCompat): sets the
// flags (v), link URI (o) and extras (j) of received content and builds it (a).
package L;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    f a();

    void j(Bundle extras);

    void o(Uri linkUri);

    void v(int flags);
}
