package app.storage;

import positioning.PositionFix;

/**
 * Immutable record of one position sample. Latitude and longitude are stored separately from the
 * fix, so the two may differ.
 */
public final class Sample {
    public final long timestamp;
    public final PositionFix location;
    public final SampleSource source;
    public final double latitude;
    public final double longitude;
    public final int quality;

    public Sample(long timestamp, PositionFix location, SampleSource source,
                  double latitude, double longitude, int quality) {
        this.timestamp = timestamp;
        this.location = location;
        this.source = source;
        this.latitude = latitude;
        this.longitude = longitude;
        this.quality = quality;
    }
}
