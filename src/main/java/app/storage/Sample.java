/*
 * Holds one immutable reading: a timestamp, latitude and longitude, an integer quality and two
 * associated objects; the constructor stores each argument as given, with no validation or
 * copying.
 */
package app.storage;

import support.SessionSettings;

public final class Sample {
    public final long timestamp;
    public final SessionSettings location;
    public final FeatureFlags source;
    public final double latitude;
    public final double longitude;
    public final int quality;

    public Sample(long timestamp, SessionSettings location, FeatureFlags source,
                  double latitude, double longitude, int quality) {
        this.timestamp = timestamp;
        this.location = location;
        this.source = source;
        this.latitude = latitude;
        this.longitude = longitude;
        this.quality = quality;
    }
}
