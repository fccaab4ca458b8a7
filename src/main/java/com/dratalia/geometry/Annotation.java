/*
 * Holds a labelled survey point together with an offset vector and an orientation, plus one
 * changed flag for each of the three. The value constructors mark the point changed and set the
 * offset or orientation flag according to which extra data they were given. The copy constructor
 * and copyFrom rebuild all three objects from a source and carry its flags over. Each setter
 * writes into the existing object, raises the matching flag and sets the inherited enabled field
 * to true.
 */
package com.dratalia.geometry;

import app.model.survey.Flagged;

public final class Annotation extends Flagged {
    public Coordinate point;
    public Vertex3D offset;
    public GeoPoint orientation;
    public boolean orientationChanged;
    public boolean pointChanged;
    public boolean offsetChanged;
    public String name;

    public Annotation() {
        point = new Coordinate();
        offset = new Vertex3D();
        orientation = new GeoPoint();
        enabled = true;
    }

    public Annotation(double northing, double easting, double elevation, double offsetX, double offsetY, double offsetZ, String label) {
        point = new Coordinate(northing, easting, elevation, label);
        name = label;
        pointChanged = true;
        orientationChanged = false;
        offsetChanged = true;
        orientation = new GeoPoint();
        offset = new Vertex3D(offsetX, offsetY, offsetZ);
        enabled = true;
    }

    /**
     * hasRotation decides whether the rotation values are used at all; when false they are
     * ignored, the orientation stays a default GeoPoint and orientationChanged is false.
     */
    public Annotation(double northing, double easting, double elevation, boolean hasRotation, double rotationX, double rotationY, double rotationZ, String label) {
        point = new Coordinate(northing, easting, elevation, label);
        name = label;
        pointChanged = true;
        orientationChanged = hasRotation;
        orientation = new GeoPoint();
        if (hasRotation) orientation.set(rotationX, rotationY, rotationZ);
        offset = new Vertex3D();
        enabled = true;
    }

    public Annotation(Annotation other) {
        point = new Coordinate();
        point.setVertex(other.point);
        // The name and the point label come from the source only when it has a name; otherwise
        // name stays null.
        if (other.name != null) {
            point.label = other.name;
            name = other.name;
        }
        offset = new Vertex3D(other.offset);
        orientation = new GeoPoint(other.orientation);
        orientationChanged = other.orientationChanged;
        pointChanged = other.pointChanged;
        offsetChanged = other.offsetChanged;
        enabled = true;
    }

    public final void copyFrom(Annotation source) {
        point = new Coordinate();
        point.setVertex(source.point);
        // Unlike the constructor, this runs on an existing instance, so a null source name leaves
        // the current name field unchanged while the point is still replaced.
        if (source.name != null) {
            point.label = source.name;
            name = source.name;
        }
        offset = new Vertex3D(source.offset);
        orientation = new GeoPoint(source.orientation);
        orientationChanged = source.orientationChanged;
        pointChanged = source.pointChanged;
        offsetChanged = source.offsetChanged;
        enabled = true;
    }

    /**
     * Takes the x, y and z fields one by one rather than keeping the argument object.
     */
    public final void setOrientation(GeoPoint orientationVector) {
        orientation.x = orientationVector.x;
        orientation.y = orientationVector.y;
        orientation.z = orientationVector.z;
        orientationChanged = true;
        enabled = true;
    }

    public final void setName(String newName) {
        name = newName;
        if (point != null) point.label = name;
        enabled = true;
    }

    public final void setPoint(Vertex3D newPoint) {
        point.setVertex(newPoint);
        pointChanged = true;
        enabled = true;
    }

    public final void setOffset(Vertex3D newOffset) {
        offset.setVertex(newOffset);
        offsetChanged = true;
        enabled = true;
    }

    /**
     * Leaves every field at its Java default, so point, offset and orientation are null and must
     * be assigned before setPoint, setOffset or setOrientation is called.
     */
    public Annotation(int ignored) {}
}
