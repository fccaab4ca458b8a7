/*
 * A marker with creation, modification and archive times, a backing file and a description; the
 * constructor leaves all of these at their defaults for callers to fill.
 */
package app.model.survey;

import com.dratalia.geometry.GeoPoint;
import com.dratalia.geometry.Vertex3D;

import java.io.File;

public final class ArchivedMarker extends Marker {
    public long created;
    public long modified;
    public File file;
    public long archived;
    public String description;

    public ArchivedMarker(String name, Vertex3D position, GeoPoint coordinateSystem) {
        super(name, position, coordinateSystem);
    }
}
