/*
 * A named point with a fixed base position and coordinate system, plus a mutable offset that is
 * applied on top when the world position is computed.
 */
package app.model.survey;

import com.dratalia.geometry.GeoPoint;
import com.dratalia.geometry.Vertex3D;

public class Marker {
    public final GeoPoint coordinateSystem;
    public double elevation;
    public String name;
    public Vertex3D offset;
    public final Vertex3D position;

    public Marker(String name, Vertex3D position, GeoPoint coordinateSystem) {
        this.name = name;
        this.position = position;
        this.coordinateSystem = coordinateSystem;
        this.offset = new Vertex3D(0.0, 0.0, 0.0);
        // Elevation starts at the most negative double and stays there until a caller assigns a
        // real value.
        this.elevation = -1.7976931348623157E308;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Adds the offset to a new vertex built from position, so the position itself is never
     * shifted.
     */
    public final Vertex3D getWorldPosition() {
        Vertex3D worldPosition = new Vertex3D(this.position);
        worldPosition.add(this.offset);
        return worldPosition;
    }
}
