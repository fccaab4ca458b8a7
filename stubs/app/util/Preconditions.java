// Stand-in for Play services' Objects (renamed copy's neighbour app.util.Preconditions): null-safe equality.
package app.util;

public final class Preconditions {
    private Preconditions() {
    }

    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
