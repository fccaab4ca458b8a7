// Stands in for AndroidX core's TypefaceCompat primary font guess (renamed copy, package typeface):
// shapes one space with the typeface (TextRunShaper, API 31) and gives the font of its first glyph.
package typeface;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;

public final class FontLookup {
	private FontLookup() {
	}

	public static Font toFont(Typeface typeface) {
		Paint paint = new Paint();
		paint.setTextSize(10.0f);
		paint.setTypeface(typeface);
		PositionedGlyphs glyphs = TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
		return glyphs.glyphCount() == 0 ? null : glyphs.getFont(0);
	}
}
