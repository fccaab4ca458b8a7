// Stand-in for the obfuscated AndroidX core interface L.e_2 (ContentInfoCompat.BuilderCompat).
package L;

import android.net.Uri;
import android.os.Bundle;

public interface e_2 {
    f a();

    void j(Bundle extras);

    void o(Uri linkUri);

    void v(int flags);
}
