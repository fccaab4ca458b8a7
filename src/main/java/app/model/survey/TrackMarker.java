/*
 * A marker carrying creation and modification times and a description, all public and left unset
 * by the constructor.
 */
package app.model.survey;

import com.dratalia.geometry.GeoPoint;
import com.dratalia.geometry.Vertex3D;

public final class TrackMarker extends Marker {
    public long created;
    public long modified;
    public String description;

    public TrackMarker(String name, Vertex3D position, GeoPoint coordinateSystem) {
        super(name, position, coordinateSystem);
    }
}
