/*
 * Tracks an axis-aligned 3D box that starts empty and grows as points or other boxes are folded
 * in. An empty box is either null corners or min at +Double.MAX_VALUE and max at
 * -Double.MAX_VALUE, so the first point included replaces both corners. Two static locks are
 * shared by every instance: BOUNDS_LOCK guards replacing or resetting the box, and UPDATE_LOCK
 * guards the per-axis updates in include. includeBounds and includePoint take BOUNDS_LOCK and then
 * UPDATE_LOCK, an order any new code taking both should keep.
 */
package com.dratalia.geometry;

import app.model.survey.Flagged;

public class BoundsTracker extends Flagged {
    public static final Object BOUNDS_LOCK = new Object();
    public static final Object UPDATE_LOCK = new Object();
    public BoundingBox bounds = new BoundingBox();

    public void reset() {
        synchronized (BOUNDS_LOCK) {
            bounds = new BoundingBox();
        }
    }

    public final BoundingBox getBounds() {
        BoundingBox result = new BoundingBox(bounds);
        if (result.min == null) {
            result.min = new Vertex3D(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE);
        }
        if (result.max == null) {
            result.max = new Vertex3D(-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE);
        }
        return result;
    }

    public final boolean hasBounds() {
        Point2D min = bounds.min;
        // min is declared as Point2D, so it is cast to Vertex3D to read m_x; a min X still at the
        // sentinel means nothing has been included.
        return min != null && ((Vertex3D) min).m_x != Double.MAX_VALUE;
    }

    public final void include(double x, double y, double z) {
        // Coordinates equal to either sentinel are skipped, so folding in an empty box's corners
        // changes nothing.
        if (x == Double.MAX_VALUE || x == -Double.MAX_VALUE) return;
        if (y == Double.MAX_VALUE || y == -Double.MAX_VALUE) return;
        if (z == Double.MAX_VALUE || z == -Double.MAX_VALUE) return;
        synchronized (UPDATE_LOCK) {
            if (bounds.min == null || bounds.max == null) {
                bounds.min = new Vertex3D(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE);
                bounds.max = new Vertex3D(-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE);
            }
            // Example: on an empty box, include(1, 2, 3) then include(-4, 5, 0) gives min (-4, 2,
            // 0) and max (1, 5, 3).
            bounds.min.setX(Math.min(bounds.min.getX(), x));
            bounds.min.setY(Math.min(bounds.min.getY(), y));
            bounds.min.setZ(Math.min(bounds.min.getZ(), z));
            bounds.max.setX(Math.max(bounds.max.getX(), x));
            bounds.max.setY(Math.max(bounds.max.getY(), y));
            bounds.max.setZ(Math.max(bounds.max.getZ(), z));
        }
    }

    public void includeBounds(BoundingBox boundsToAdd) {
        if (boundsToAdd.min != null && boundsToAdd.max != null) {
            synchronized (BOUNDS_LOCK) {
                include(boundsToAdd.min.getX(), boundsToAdd.min.getY(), boundsToAdd.min.getZ());
                include(boundsToAdd.max.getX(), boundsToAdd.max.getY(), boundsToAdd.max.getZ());
            }
        } else {
            synchronized (BOUNDS_LOCK) {
                bounds.min = new Vertex3D(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE);
                bounds.max = new Vertex3D(-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE);
            }
        }
    }

    public void includePoint(Vertex3D pointToInclude) {
        if (pointToInclude == null) return;
        synchronized (BOUNDS_LOCK) {
            include(pointToInclude.getX(), pointToInclude.getY(), pointToInclude.getZ());
        }
    }

    public final void setBounds(BoundingBox newBounds) {
        synchronized (BOUNDS_LOCK) {
            bounds = new BoundingBox(newBounds);
        }
    }
}
