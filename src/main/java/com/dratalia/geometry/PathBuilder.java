/*
 * Builds a connected path from line, arc and curve elements, recording the vertex sequence and a
 * 2D box of the elements' extents. Each new element must start where the previous one ended:
 * resolveStart snaps the start onto that end or rejects the element. lineWidth carries the
 * previous element's endLength into the next one, so for lines it accumulates the running path
 * length.
 */
package com.dratalia.geometry;

import java.util.ArrayList;

public final class PathBuilder {
    public final int dimension;
    public final ArrayList vertices = new ArrayList();
    public final ArrayList elements = new ArrayList();
    public final BoundingBox bounds = new BoundingBox();
    public double lineWidth;
    public String label;

    public PathBuilder(int dimension) {
        this.dimension = dimension;
    }

    public final void addArcTo(Point2D startPoint, Point2D endPoint, Point2D centerPoint, int arcFlags) {
        // A null connection point means the start did not meet the path's end, and the arc is not
        // added.
        Point2D connectionPoint = resolveStart(startPoint);
        if (connectionPoint == null) {
            return;
        }
        addElement(new ArcElement(connectionPoint, endPoint, lineWidth, centerPoint, arcFlags));
    }

    public final void addElement(PathElement element) {
        // The first element contributes both its start and end to vertices; each later one adds
        // only its end, since its start is the previous end.
        if (vertices.size() < 1) {
            vertices.add(element.start);
        }
        vertices.add(element.end);
        elements.add(element);
        lineWidth = element.endLength;
        expandBounds(element.extentMin);
        expandBounds(element.extentMax);
    }

    public final void addCurveTo(Point2D startPoint, Point2D endPoint, double startOffset, double endOffset, double angle1, double angle2, double controlOffset, int curveFlags) {
        Point2D connectionPoint = resolveStart(startPoint);
        if (connectionPoint == null) {
            return;
        }
        addElement(new CurveElement(connectionPoint, endPoint, lineWidth, startOffset, endOffset, angle1, angle2, controlOffset, curveFlags));
    }

    public final void addLineTo(Point2D startPoint, Point2D endPoint) {
        Point2D connectionPoint = resolveStart(startPoint);
        if (connectionPoint == null) {
            return;
        }
        PathElement lineElement = new LineElement(connectionPoint, endPoint, lineWidth);
        lineElement.type = 1;
        // Example: with lineWidth 0, a line of length 5 ends at 5, and a following line of length
        // 6 ends at 11.
        lineElement.endLength = connectionPoint.distance(endPoint) + lineWidth;
        addElement(lineElement);
    }

    public final Point2D resolveStart(Point2D startPoint) {
        int lastIndex = elements.size() - 1;
        if (lastIndex >= 0) {
            Point2D firstPoint = ((PathElement) elements.get(lastIndex)).end;
            // Within 0.01 of the previous end, the stored end point itself is returned so
            // consecutive elements share one point object; further away the element is rejected.
            if (startPoint.samePoint(firstPoint, 0.01d)) {
                return firstPoint;
            }
            return null;
        }
        // With no elements yet, any start point is accepted.
        return startPoint;
    }

    public final void expandBounds(Point2D point) {
        // Grows the bounds field so that it includes the point.
        BoundingBox bounds = this.bounds;
        if (bounds.min == null) bounds.min = new Vertex3D();
        if (bounds.max == null) bounds.max = new Vertex3D(-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE);
        // Only X and Y are compared; the Z values of the bounds are never changed here.
        if (point.getX() < bounds.min.getX()) bounds.min.setX(point.getX());
        if (point.getY() < bounds.min.getY()) bounds.min.setY(point.getY());
        if (point.getX() > bounds.max.getX()) bounds.max.setX(point.getX());
        if (point.getY() > bounds.max.getY()) bounds.max.setY(point.getY());
    }
}
