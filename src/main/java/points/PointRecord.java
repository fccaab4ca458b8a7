package points;

/** One record of a position file as it stands there: its fixed-width line, line end included. */
public final class PointRecord {
    public byte[] data;
}
