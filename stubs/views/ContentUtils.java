// Stand-in for androidx.core's ViewCompat under the name the copied code gives it: only its map of
// views to their property animators, which the copied code reads.
package views;

import java.util.WeakHashMap;

public final class ContentUtils {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ContentUtils() {
    }
}
