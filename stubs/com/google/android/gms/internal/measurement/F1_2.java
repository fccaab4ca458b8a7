// Stand-in for the obfuscated static helper class F1_2 (com.google.android.gms.internal.measurement),
// with only the members the app's tinting and emoji lookup call: e checks an argument for null
// (Preconditions), v turns a stored token into its saved form and back (each letter and digit is
// moved half way round its alphabet, so the same call undoes it; null stays null), m resolves a
// theme colour attribute for a view and n lays a colour over another at an alpha (Material colour
// helpers), using androidx.core's ColorUtils.
package com.google.android.gms.internal.measurement;

import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

public final class F1_2 {

    /** The token's saved form, or the token from its saved form: v(v(s)) is s. */
    public static String v(String text) {
        if (text == null) {
            return null;
        }
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c >= 'a' && c <= 'z') {
                chars[i] = (char) ('a' + (c - 'a' + 13) % 26);
            } else if (c >= 'A' && c <= 'Z') {
                chars[i] = (char) ('A' + (c - 'A' + 13) % 26);
            } else if (c >= '0' && c <= '9') {
                chars[i] = (char) ('0' + (c - '0' + 5) % 10);
            }
        }
        return new String(chars);
    }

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

    private F1_2() {
    }
}
