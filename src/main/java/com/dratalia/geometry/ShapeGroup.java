/*
 * Pairs a vertex list with a segment collection; clearDirty clears the enabled flag on the vertex
 * list, when present, and on the group itself.
 */
package com.dratalia.geometry;

import app.model.survey.Flagged;

public final class ShapeGroup extends BoundsTracker {

    public VertexList2 vertices = null;
    public SegmentCollection attributes = null;

    public final void clearDirty() {
        Flagged f = vertices;
        if (f != null) {
            f.enabled = false;
        }
        enabled = false;
    }

}
