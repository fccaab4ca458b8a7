package points;

/** Picks the records of a position file by their state, the digit that opens each record. */
public final class PointFilter {
    private PointFilter() {
    }

    /** True when the record's state digit is state (0 for a recorded position). */
    public static boolean matches(byte state, byte[] data) {
        return data != null && data.length > 0 && data[0] - '0' == state;
    }
}
