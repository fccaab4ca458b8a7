// Stand-in for Play services' Preconditions (renamed copy's neighbour internal.Preconditions): argument checks.
package internal;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
