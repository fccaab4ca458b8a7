/*
 * A marker carrying creation and modification times, a file and a description, all public and left
 * unset by the constructor.
 */
package app.model.survey;

import com.dratalia.geometry.GeoPoint;
import com.dratalia.geometry.Vertex3D;

import java.io.File;

public final class FileMarker extends Marker {
    public long created;
    public long modified;
    public File file;
    public String description;

    public FileMarker(String name, Vertex3D position, GeoPoint coordinateSystem) {
        super(name, position, coordinateSystem);
    }
}
