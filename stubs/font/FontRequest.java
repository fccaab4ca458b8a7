// Stands in for AndroidX core's FontsContractCompat.FontInfo (renamed copy, package font): the
// font's URI ("systemfont://family" for an installed family) and its variation settings.
package font;

import android.net.Uri;

public final class FontRequest {
	public final Uri uri;
	public final String variationSettings;

	public FontRequest(Uri uri, String variationSettings) {
		this.uri = uri;
		this.variationSettings = variationSettings;
	}
}
