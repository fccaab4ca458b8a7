package sorting;

/**
 * The file lists' sort modes, kept as ints: mode n (1 name, 2 date, 3 size, 4 type) is the
 * (n - 1)th mode.
 */
public final class SortModes {
    private SortModes() {
    }

    public static int ordinal(int mode) {
        return mode - 1;
    }
}
