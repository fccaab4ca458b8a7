// Stands in for the obfuscated payload inside androidx.core.view.ContentInfoCompat (package L):
// hands on to the real ContentInfoCompat for the clip (c), flags (g) and source (p).
package L;

import android.content.ClipData;

import androidx.core.view.ContentInfoCompat;

public final class e_2 {
	public final ContentInfoCompat info;

	public e_2(ContentInfoCompat info) {
		this.info = info;
	}

	public final ClipData c() {
		return this.info.getClip();
	}

	public final int g() {
		return this.info.getFlags();
	}

	public final int p() {
		return this.info.getSource();
	}

	@Override
	public final String toString() {
		return this.info.toString();
	}
}
