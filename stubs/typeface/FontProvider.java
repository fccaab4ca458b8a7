// Stands in for AndroidX core's TypefaceCompat implementation base (renamed copy, package
// typeface): loading a font from a system font family needs API 31 (typeface.SystemFontProvider).
package typeface;

import android.graphics.fonts.Font;

import font.FontRequest;

public abstract class FontProvider {
	public Font loadFont(FontRequest request) {
		throw new UnsupportedOperationException("Getting font from Typeface is not supported before API31");
	}
}
