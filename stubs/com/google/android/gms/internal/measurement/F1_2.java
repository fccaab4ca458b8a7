// Stand-in for the obfuscated static helper class F1_2 (com.google.android.gms.internal.measurement),
// with only the members the app's tinting and emoji lookup call: e checks an argument for null
// (Preconditions), v keeps a stored token in its saved form, m resolves a theme colour attribute for a view and n lays a colour over another
// at an alpha (Material colour helpers), using androidx.core's ColorUtils.
package com.google.android.gms.internal.measurement;

import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

public final class F1_2 {

    /** Returns reference, or throws NullPointerException with message when it is null. */
    public static <T> T e(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** The colour that attr gives in the view's theme; throws when the theme doesn't set it. */
    public static int m(View view, int attr) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(view.getResources().getResourceName(attr)
                    + " is not set in the theme of " + view.getClass().getCanonicalName());
        }
        return value.resourceId != 0 ? ContextCompat.getColor(view.getContext(), value.resourceId) : value.data;
    }

    /** overlay, its alpha scaled by overlayAlpha, composited over background. */
    public static int n(int background, int overlay, float overlayAlpha) {
        int alpha = Math.round(android.graphics.Color.alpha(overlay) * overlayAlpha);
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, alpha), background);
    }

    /**
     * The form a stored access token is kept in: printable ASCII turned half way round (ROT47), so
     * the same call turns it back; other characters and null pass unchanged.
     */
    public static String v(String text) {
        if (text == null) {
            return null;
        }
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= '!' && chars[i] <= '~') {
                chars[i] = (char) ('!' + (chars[i] - '!' + 47) % 94);
            }
        }
        return new String(chars);
    }

    private F1_2() {
    }
}
