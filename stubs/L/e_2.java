// Stands in for the obfuscated ContentInfoCompat.Compat of androidx.core (package L): the payload
// of a received content, with its clip (c), flags (g), platform ContentInfo (h) and source (p).
package L;

import android.content.ClipData;
import android.view.ContentInfo;

public interface e_2 {
	ClipData c();

	int g();

	ContentInfo h();

	int p();
}
