/*
 * An unnamed marker stamped at creation with a timestamp and a kind code, both final, along with
 * its position and coordinate system.
 */
package app.model.survey;

import com.dratalia.geometry.GeoPoint;
import com.dratalia.geometry.Vertex3D;

public final class SampleMarker extends Marker {
    public final int kind;
    public final long timestamp;

    public SampleMarker(GeoPoint coordinateSystem, Vertex3D position, long timestamp, int kind) {
        super("", position, coordinateSystem);
        this.name = "";
        this.timestamp = timestamp;
        this.kind = kind;
    }
}
