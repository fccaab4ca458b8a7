/*
 * Turns a font request whose URI names an installed system family into a Font, and applies the
 * request's variation settings when present. Every unmatched or failed case returns null.
 */
package typeface;

import font.FontRequest;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class SystemFontProvider extends FontProvider {
    // Resolves "systemfont" URIs to an installed font family; the default typeface counts as not found.
    @Override
    public final Font loadFont(FontRequest request) {
        Uri uri = request.uri;
        String familyName = Objects.equals(uri.getScheme(), "systemfont") ? uri.getAuthority() : null;
        if (familyName != null) {
            // Style 0 is Typeface.NORMAL. An unknown family yields the default typeface, which is
            // why the result is compared against it.
            Typeface typeface = Typeface.create(familyName, 0);
            Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
            if (typeface == null || typeface.equals(defaultTypeface)) {
                typeface = null;
            }
            if (typeface != null) {
                Font font = FontLookup.toFont(typeface);
                if (font != null) {
                    String variationSettings = request.variationSettings;
                    if (TextUtils.isEmpty(variationSettings)) {
                        return font;
                    }
                    try {
                        // The builder starts from the found font, so only the variation settings
                        // change; on failure the method returns null, not the unmodified font.
                        return new Font.Builder(font).setFontVariationSettings(variationSettings).build();
                    } catch (IOException e) {
                        Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
