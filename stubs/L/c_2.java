// Stands in for the obfuscated ContentInfoCompat.BuilderCompat of androidx.core (package L):
// builds the content (a) after its extras (j), link URI (o) and flags (v) are set.
package L;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
	f a();

	void j(Bundle extras);

	void o(Uri linkUri);

	void v(int flags);
}
