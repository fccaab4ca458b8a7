// Stand-in for the obfuscated static helper class F1_2 (com.google.android.gms.internal.measurement),
// with only the members the app's tinting and emoji lookup call: e checks an argument for null
// (Preconditions), v keeps a stored token in its saved form, m resolves a theme colour attribute for a view and n lays a colour over another
// at an alpha (Material colour helpers), using androidx.core's ColorUtils; o reads a point file (.agt)
// that the measure screen imports.
package com.google.android.gms.internal.measurement;

import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.dratalia.geometry.Polygon;
import com.dratalia.geometry.Vertex3D;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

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

    /**
     * The points of a point file: one a line, x and y in the plan's model units and an optional
     * height, separated by commas or blanks; empty lines are skipped. A bad number throws.
     */
    public static Polygon o(String path) throws IOException {
        Polygon points = new Polygon();
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                String[] parts = line.trim().split("[,;\\s]+");
                if (parts[0].isEmpty()) {
                    continue;
                }
                double z = parts.length > 2 ? Double.parseDouble(parts[2]) : 0.0;
                points.addPoint(new Vertex3D(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]), z));
            }
        }
        return points;
    }

    private F1_2() {
    }
}
