// Stands in for the renamed copy of AndroidX ViewCompat's static view map, which app.survey.MultiComparator reads.
package ui;

import java.util.WeakHashMap;

public final class ContentUtils {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ContentUtils() {
    }
}
