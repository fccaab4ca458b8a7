package convert;

import app.proto.ListEntry;
import app.proto.MetricsBuilder2;

import com.dratalia.geometry.GpsPoint;

/** A recorded position as an entry of a PutPositions request. */
public final class PointConverter {
    private PointConverter() {
    }

    public static ListEntry convert(GpsPoint point) {
        MetricsBuilder2 entry = ListEntry.defaultInstance.e();
        entry.timestamp = point.getTime();
        entry.latitude = point.getLatitude();
        entry.longitude = point.getLongitude();
        entry.altitude = point.getAltitude();
        entry.accuracy = point.accuracy;
        entry.bitField0 |= 31;
        return entry.m();
    }
}
