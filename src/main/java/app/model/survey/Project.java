/*
 * Survey project model that tracks bounds, holds markers, metadata and drawing options, and tells
 * registered listeners about changes. Markers are merged by point as they are added. The first two
 * markers kept may become the first and second reference markers, and each such change is
 * announced with code 0. Position and model are read through the ShapeEditor in geometry.
 */
package app.model.survey;

import android.util.Log;

import app.align.ShapeEditor;
import app.kmz.MapColorPalette;

import render.GraphicsContext;

import metadata.FileMetadata;

import com.dratalia.geometry.Annotation;
import com.dratalia.geometry.BoundsTracker;
import com.dratalia.geometry.Coordinate;
import com.dratalia.geometry.GeoPoint;
import com.dratalia.geometry.SurveyModel;
import com.dratalia.geometry.Vertex3D;
import com.dratalia.location.GPSDataStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;

public abstract class Project extends BoundsTracker {
    public FileMetadata projectInfo;
    public float scale;
    public File file = null;
    public SurveyModel model = null;
    public boolean modified = false;
    public boolean closed = false;
    public Properties properties = null;
    public Annotation firstMarker = null;
    public Annotation secondMarker = null;
    public MapColorPalette mapData = null;
    public final ArrayList listeners = new ArrayList();
    public ShapeEditor geometry = null;
    public Vertex3D origin = null;
    public GeoPoint coordinateSystem2 = null;
    public final ArrayList markers = new ArrayList();
    public final GraphicsContext options;

    /**
     * Drawing options start at scale 1, factor 1 and unit code 1; the other fields begin null,
     * false or empty.
     */
    public Project() {
        GPSDataStatus status = GPSDataStatus.AUTONOMOUS;
        GraphicsContext graphicsContext = new GraphicsContext();
        graphicsContext.scale = 1.0f;
        graphicsContext.factor = 1.0;
        graphicsContext.units = 1;
        this.options = graphicsContext;
    }

    /**
     * A null listener fails with AssertionError, and a listener already present by equals is not
     * added twice.
     */
    public final void addListener(ProjectListener projectListener) {
        if (projectListener == null) {
            throw new AssertionError("Object cannot be null");
        }
        if (this.listeners.contains(projectListener)) {
            return;
        }
        this.listeners.add(projectListener);
    }

    // Merges a marker into an existing one at the same point, or appends it
    public final void addMarker(Annotation annotation) {
        Iterator it = this.markers.iterator();
        while (it.hasNext()) {
            Annotation existing = (Annotation) it.next();
            if (existing.point.samePoint(annotation.point)) {
                // Merging fills only what the existing marker lacks. Orientation and offset are
                // copied only when the new marker changed them and the old one did not. The name
                // is copied only when the old name is null. The incoming annotation is then
                // discarded.
                if (!existing.orientationChanged && annotation.orientationChanged) {
                    existing.setOrientation(annotation.orientation);
                }
                if (!existing.offsetChanged && annotation.offsetChanged) {
                    existing.setOffset(annotation.offset);
                }
                String existingName = existing.name;
                if (existingName == null && annotation.name != null) {
                    existing.setName(annotation.name);
                    return;
                }
                return;
            }
        }
        this.markers.add(annotation);
        // Only the first and second appended markers are offered as reference markers. If the
        // first is refused for lacking a changed orientation, a later third marker never takes its
        // place.
        if (this.markers.size() == 1) {
            setFirstMarker(annotation);
        } else if (this.markers.size() == 2) {
            setSecondMarker(annotation);
        }
    }

    public final Annotation findMarker(Coordinate coordinate) {
        Iterator it = this.markers.iterator();
        while (it.hasNext()) {
            Annotation annotation = (Annotation) it.next();
            Vertex3D point = annotation.point;
            // Markers with a null point are skipped, and null is returned when none match.
            if (point != null && point.samePoint(coordinate)) {
                return annotation;
            }
        }
        return null;
    }

    public final String getFileName() {
        File file = this.file;
        if (file == null) {
            return null;
        }
        return file.getName();
    }

    public final SurveyModel getModel() {
        ShapeEditor shapeEditor = this.geometry;
        if (shapeEditor == null) {
            return null;
        }
        // The model comes from the editor's target, not from the model field.
        return (SurveyModel) shapeEditor.target;
    }

    public final Vertex3D getPosition() {
        Vertex3D base = this.origin;
        if (base == null) {
            return null;
        }
        Vertex3D position = new Vertex3D(base);
        // When origin is set, geometry must be non-null, because its payload is added to a new
        // vertex built from origin.
        position.add((Vertex3D) this.geometry.payload);
        return position;
    }

    public final String getProjectName() {
        FileMetadata fileMetadata = this.projectInfo;
        return fileMetadata == null ? "" : fileMetadata.name;
    }

    public final void notifyListeners(int change) {
        // Iterating over a snapshot lets listeners add or remove listeners during the callback. A
        // RuntimeException from one listener is logged, and the others are still notified.
        for (ProjectListener projectListener : new ArrayList<ProjectListener>(this.listeners)) {
            try {
                projectListener.onProjectChanged(this, change);
            } catch (RuntimeException e) {
                Log.e("W0.a", "Unexpected exception notifying project listener: ", e);
            }
        }
    }

    public final void setFirstMarker(Annotation annotation) {
        // Only annotations whose orientation was changed become reference markers; anything else
        // leaves the field as it was.
        if (annotation == null || !annotation.orientationChanged) {
            return;
        }
        this.firstMarker = annotation;
        notifyListeners(0);
    }

    public final void setSecondMarker(Annotation annotation) {
        if (!annotation.orientationChanged) {
            return;
        }
        this.secondMarker = annotation;
        notifyListeners(0);
    }
}
