/*
 * Computes an area-like value for geometry held in a Feature, or for one given object, and stores
 * it in the area field, optionally limited to the inside of a clipping path. update dispatches
 * either by the object's type or, when no object is given, by data.level, to computeRegionArea,
 * computeArea or countInside. computeArea first cuts the subject polygon against the path and then
 * measures each resulting piece according to mode. The GPC clipper does the cutting when
 * data.level is 2; otherwise a segment-by-segment intersection walk does it. Both polygons are
 * closed while clipping, and each is reopened afterwards only if it was open on entry.
 */
package com.dratalia.geometry;

import com.seisw.util.geom.Clip;
import com.seisw.util.geom.OperationType;
import com.seisw.util.geom.Poly;
import com.seisw.util.geom.PolyDefault;

import app.model.project.PolylineEditor;
import app.model.survey.Flagged;
import util.BitUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Measures area, or counts points, for Feature data, optionally restricted to a clipping path.
 */
public final class PolygonOperation extends BoundsTracker implements Cloneable {

    public String label = null;

    /**
     * Holds the last result of update: a summed area or measure, a point count, or 1 in the
     * branches that return 1.
     */
    public double area = 0;
    public double minArea = 0;

    public double scale = 1;
    public double offset = 0;

    public String description = null;

    /**
     * Always read through BitUtils.ordinal before switching on it; computeRegionArea overwrites it
     * for the duration of its per-polygon calls.
     */
    public int mode = 1;

    /**
     * Read by update when no object is given, and by computeArea for its level check, so it must
     * be non-null whenever computeArea receives a path of more than two items.
     */
    public Feature data = null;

    public Boolean hasChanged = false;
    public Boolean isDirty = false;

    public PolygonOperation() {
    }

    /**
     * Apart from the two explicit cases, sums computeArea over every polygon of every patch.
     * Polygons in a patch whose index is 2 are subtracted, so an outer polygon measuring 100 and
     * an index-2 polygon measuring 30 give 70.
     */
    public final double computeRegionArea(Layer2 area, PolylineEditor path) {
        switch (BitUtils.ordinal(mode)) {
            case 3:
                return 1;

            default: {
                int lastMode = mode;

                // computeArea switches on mode as well, so mode is forced to 2 for these calls and
                // the caller's value is put back after the loop.
                mode = 2;

                double totalArea = 0;

                for (Patch patch : area.entries) {
                    for (Polygon p : patch.boundary.items) {
                        if (patch.index == 2) {
                            totalArea -= computeArea(p, path);
                        }
                        else {
                            totalArea += computeArea(p, path);
                        }
                    }
                }

                mode = lastMode;

                return totalArea;
            }

            case 2: {
                if (area.boundaryEntry != null) {
                    // Caches station 0 of the boundary on the region as a side effect, and clears
                    // it when there is no boundary entry, so no earlier path is measured by
                    // mistake.
                    area.boundaryPath = area.boundaryEntry.boundary.getStation(0);
                }
                else {
                    area.boundaryPath = null;
                }

                return area.boundaryPath == null ? 0 : computeArea(area.boundaryPath, path);
            }
        }
    }

    /**
     * Returns the summed measure of the parts of polygon inside path. A null path measures the
     * whole polygon. A path of two items or fewer leaves list empty, so the result is 0. Both
     * polygon and the path's outline are changed in place during clipping.
     */
    public final double computeArea(Polygon polygon, PolylineEditor path) {
        double area = 0;

        ArrayList<Polygon> list = new ArrayList<Polygon>();

        if (path == null) {
            list.add(polygon);
        }
        else if (path.path.items.size() > 2) {
            Polygon clippingPolygon = path.path.outline;

            // Both rings are closed below, so their entry states are recorded here to decide which
            // ones to reopen at the end.
            boolean clippingPolygonClosed = clippingPolygon.isClosed();
            boolean subjectPolygonClosed = polygon.isClosed();

            clippingPolygon.close();

            // Level 2 uses the GPC intersection; every other level uses the hand-written walk
            // below, which assembles pieces through continueChain.
            if (data.level == 2) {
                // Closing and then uncloseing leaves the subject in one known state before its
                // vertices are copied, whatever its closed flag was on entry.
                polygon.close();
                polygon.unclose();

                Poly subj = Clip.createNewPoly(PolyDefault.class);

                for (Iterator<Vertex3D> it = polygon.items.iterator(); it.hasNext();) {
                    Vertex3D v = it.next();

                    subj.add(v.getX(), v.getY());
                }

                // Each ring is copied to the clipper in its unclosed form and closed again right
                // after the copy.
                polygon.close();
                clippingPolygon.unclose();

                Poly clip = Clip.createNewPoly(PolyDefault.class);

                for (Iterator<Vertex3D> it = clippingPolygon.items.iterator(); it.hasNext();) {
                    Vertex3D v = it.next();

                    clip.add(v.getX(), v.getY());
                }

                clippingPolygon.close();

                // GPC_INT keeps only the region common to subject and clip; an empty result adds
                // nothing to list.
                Poly result = Clip.clip(OperationType.GPC_INT, subj, clip, PolyDefault.class);

                ArrayList<Polygon> polygons = null;

                if (!result.isEmpty()) {
                    polygons = new ArrayList<Polygon>();

                    for (int i = 0, n = result.getNumInnerPoly(); i < n; i++) {
                        Poly inner = result.getInnerPoly(i);

                        Polygon p = new Polygon();

                        for (int j = 0; j < inner.getNumPoints(); j++) {
                            // The clipper returns plain 2D coordinates, so each vertex starts with
                            // z 0. It is offered to the subject's snapToEdge first, and to the
                            // clip ring's only when that returns false.
                            Point2D p1 = new Point2D(inner.getX(j), inner.getY(j));
                            Vertex3D v1 = new Vertex3D(inner.getX(j), inner.getY(j), 0);

                            if (!polygon.snapToEdge(p1, v1)) {
                                clippingPolygon.snapToEdge(p1, v1);
                            }

                            p.add(v1);
                        }

                        // Pieces with fewer than three vertices enclose no area and are dropped.
                        if (p.items.size() >= 3) {
                            p.close();
                            polygons.add(p);
                        }
                    }
                }

                if (polygons != null) {
                    list.addAll(polygons);
                }
            }
            else {
                polygon.close();

                BoundingBox pathInfo = clippingPolygon.getBounds();
                BoundingBox vertexInfo = polygon.getBounds();

                boolean boxesOverlap = false;

                // Quick rejection: when the two boxes are disjoint on either axis, no piece is
                // produced, list stays empty and the result is 0.
                if (pathInfo.min.getX() > vertexInfo.max.getX() || pathInfo.max.getX() < vertexInfo.min.getX() || pathInfo.min.getY() > vertexInfo.max
                        .getY() || pathInfo.max.getY() < vertexInfo.min.getY()) {
                    boxesOverlap = false;
                }
                else {
                    boxesOverlap = true;
                }

                if (boxesOverlap) {
                    // Segments are the pairs of consecutive items i and i+1, so a list of 5 items
                    // gives 4 segments.
                    int segmentCount = polygon.items.size() - 1;

                    ArrayList<Vertex3D> intersections = new ArrayList<Vertex3D>();

                    Polygon newPolygon = new Polygon();

                    // set once any part of the subject has been chained into the result
                    boolean chained = false;

                    Vertex3D p1 = null;
                    Vertex3D p2 = null;

                    int startMask = 0;
                    int endMask = 0;

                    for (int i = 0; i < segmentCount; i++) {
                        startMask = clippingPolygon.classifyPoint((Point2D) polygon.getAt(i));
                        endMask = clippingPolygon.classifyPoint((Point2D) polygon.getAt(i + 1));

                        p1 = (Vertex3D) polygon.getAt(i);
                        p2 = (Vertex3D) polygon.getAt(i + 1);

                        double ux, uy;
                        double distToIntersectionP1, distToIntersectionP2, lamda1;
                        double deltaX, deltaY, divisor;
                        double adjustZ;

                        Vertex3D newPoint = new Vertex3D(0, 0, 0);
                        Point2D lastLamda = new Point2D();

                        pathInfo = clippingPolygon.getBounds();

                        boolean segmentNearPath = false;

                        // Segment-level rejection: when both endpoints lie beyond the same side of
                        // the path's box, no path edge can cross the segment. In that case only
                        // the start classification decides whether the whole segment is chained.
                        if (pathInfo.min.getX() > p1.getX() && pathInfo.min.getX() > p2.getX()) {
                            segmentNearPath = false;
                        }
                        else if (pathInfo.max.getX() < p1.getX() && pathInfo.max.getX() < p2.getX()) {
                            segmentNearPath = false;
                        }
                        else if (pathInfo.min.getY() > p1.getY() && pathInfo.min.getY() > p2.getY()) {
                            segmentNearPath = false;
                        }
                        else if (pathInfo.max.getY() < p1.getY() && pathInfo.max.getY() < p2.getY()) {
                            segmentNearPath = false;
                        }
                        else {
                            segmentNearPath = true;
                        }

                        if (segmentNearPath) {
                            int pathSegments = clippingPolygon.items.size() - 1;

                            for (int j = 0; j < pathSegments; j++) {
                                Point2D q1 = (Point2D) clippingPolygon.getAt(j);
                                Point2D q2 = (Point2D) clippingPolygon.getAt(j + 1);

                                // When the segment coincides with a path edge in either direction,
                                // its start or end vertex serves as the crossing, since the
                                // divisor below would be zero.
                                if (p1.samePoint(q1) && p2.samePoint(q2)) {
                                    newPoint.setVertex((Point2D) p1);
                                }
                                else if (p1.samePoint(q2) && p2.samePoint(q1)) {
                                    newPoint.setVertex((Point2D) p2);
                                }
                                else {
                                    ux = p1.getX();
                                    uy = p1.getY();

                                    deltaX = p2.getX() - p1.getX();
                                    deltaY = p2.getY() - p1.getY();

                                    double qx = q1.getX();
                                    double qy = q1.getY();

                                    double dqx = q2.getX() - q1.getX();
                                    double dqy = q2.getY() - q1.getY();

                                    double deltaPathX = ux - qx;
                                    double deltaPathY = uy - qy;

                                    // Solves p1 + lamda1*(p2-p1) = q1 + lamda2*(q2-q1) with cross
                                    // products; a divisor near 0 means parallel edges, which are
                                    // skipped. Example: p1 (0,0), p2 (2,0), q1 (1,-1), q2 (1,1)
                                    // give lamda1 = 2/4 = 0.5 and lamda2 = 2/4 = 0.5, so the
                                    // crossing is (1,0).
                                    lamda1 = dqx * deltaPathY - dqy * deltaPathX;
                                    divisor = dqy * deltaX - dqx * deltaY;

                                    if (Math.abs(divisor) < 1e-6) {
                                        continue;
                                    }

                                    double lamda2 = deltaX * deltaPathY - deltaY * deltaPathX;

                                    lamda1 = lamda1 / divisor;
                                    lamda2 = lamda2 / divisor;

                                    lastLamda.setX(lamda1);
                                    lastLamda.setY(lamda2);

                                    // A parameter outside 0..1 means the lines meet beyond the end
                                    // of one of the segments, so the two edges do not cross.
                                    if ((lamda1 < 0) || (lamda1 > 1) || (lamda2 < 0) || (lamda2 > 1)) {
                                        continue;
                                    }

                                    newPoint.setX(ux + lamda1 * deltaX);
                                    newPoint.setY(uy + lamda1 * deltaY);
                                }

                                distToIntersectionP1 = p1.distance((Point2D) newPoint);
                                distToIntersectionP2 = p1.distance((Point2D) p2);

                                // The z of newPoint temporarily holds the distance from p1 for the
                                // insertion scan; the stored copy v is later given a height
                                // instead.
                                adjustZ = distToIntersectionP1;

                                newPoint.setZ(adjustZ);

                                Vertex3D v = new Vertex3D(newPoint);

                                boolean found = false;
                                int k;

                                // The scan stops at an entry at the same point, which prevents a
                                // second copy, or at the first entry whose z exceeds the new
                                // point's z; k is then the insertion index.
                                for (k = 0; k < intersections.size(); k++) {
                                    if (newPoint.samePoint((Point2D) intersections.get(k))) {
                                        found = true;
                                        break;
                                    }
                                    if (newPoint.getZ() < intersections.get(k).getZ()) {
                                        break;
                                    }
                                }

                                if (!found) {
                                    // The stored vertex takes p1's height when the crossing is at
                                    // p1; otherwise its height is interpolated by the fraction of
                                    // the segment length. With p1.z 10, p2.z 20 and the crossing
                                    // halfway, ux is 0.5 and z is 15.
                                    if (Math.abs(distToIntersectionP1) < 1e-6) {
                                        v.setZ(p1.getZ());
                                    }
                                    else if (Math.abs(distToIntersectionP2) > 1e-6) {
                                        ux = distToIntersectionP1 / distToIntersectionP2;

                                        adjustZ = p1.getZ() + (p2.getZ() - p1.getZ()) * ux;

                                        v.setZ(adjustZ);
                                    }

                                    intersections.add(k, v);
                                }
                            }

                            if (intersections.size() > 0) {
                                // With a single crossing, the chained part runs from the segment
                                // start to the crossing when startMask is 3, or otherwise from the
                                // crossing to the end unless endMask is 4. When continueChain
                                // returns a polygon, that polygon becomes the one to extend. The
                                // list is cleared here; in the other branch the sort empties it.
                                if (intersections.size() < 2) {
                                    Polygon clipped = null;

                                    if (startMask == 3) {
                                        clipped = Polygon.continueChain(list, newPolygon, (Vertex3D) polygon.getAt(i), intersections.get(0));
                                    }
                                    else if (endMask != 4) {
                                        clipped = Polygon.continueChain(list, newPolygon, intersections.get(0), (Vertex3D) polygon.getAt(i + 1));
                                    }
                                    if (clipped != null) {
                                        newPolygon = clipped;
                                    }

                                    chained = true;

                                    intersections.clear();

                                    continue;
                                }
                                else {
                                    int intersectionCount = intersections.size();
                                    ArrayList<Vertex3D> sorted = new ArrayList<Vertex3D>();

                                    Point2D location = (Vertex3D) polygon.getAt(i);

                                    int j = -1;

                                    // Selection sort by distance from the segment start, moving
                                    // entries from intersections into sorted until intersections
                                    // is empty.
                                    while (intersections.size() > 1) {
                                        double closestDistance = Double.MAX_VALUE;

                                        for (int k = 0; k < intersections.size(); k++) {
                                            distToIntersectionP1 = location.distance((Point2D) intersections.get(k));

                                            if (distToIntersectionP1 < closestDistance) {
                                                closestDistance = distToIntersectionP1;

                                                j = k;
                                            }
                                        }

                                        sorted.add(intersections.get(j));

                                        intersections.remove(j);
                                    }

                                    sorted.add(intersections.get(0));

                                    intersections.remove(0);

                                    Vertex3D previous = null;

                                    // Walks intersectionCount + 1 sub-segments, from vertex i
                                    // through each sorted crossing to vertex i + 1, so two
                                    // crossings give three pieces.
                                    for (int l = 0; l <= intersectionCount; l++) {
                                        if (l == 0) {
                                            previous = (Vertex3D) polygon.getAt(i);
                                        }

                                        Vertex3D next;

                                        // Each piece is classified from its own start. A piece
                                        // whose start gives 3 is chained. A piece whose start
                                        // gives 1 or 2 is chained only when its midpoint's ordinal
                                        // is neither 0 nor 3.
                                        startMask = clippingPolygon.classifyPoint(previous);

                                        if (l == intersectionCount) {
                                            next = (Vertex3D) polygon.getAt(i + 1);
                                        }
                                        else {
                                            next = sorted.get(l);
                                        }

                                        if (startMask == 3) {
                                            Polygon clipped = Polygon.continueChain(list, newPolygon, previous, next);
                                            if (clipped != null) {
                                                newPolygon = clipped;
                                            }
                                            chained = true;
                                        }
                                        else if (startMask == 2 || startMask == 1) {
                                            int insideTest = BitUtils.ordinal(clippingPolygon.classifyPoint(previous.midPoint((Point2D) next)));

                                            if ((insideTest != 0) && (insideTest != 3)) {
                                                Polygon clipped = Polygon.continueChain(list, newPolygon, previous, next);
                                                if (clipped != null) {
                                                    newPolygon = clipped;
                                                }
                                                chained = true;
                                            }
                                        }

                                        previous = next;
                                    }

                                    continue;
                                }
                            }
                        }

                        // Reached when the segment has no crossing to split on: it is chained
                        // whole when its start classified as 3.
                        if (startMask == 3) {
                            Polygon clipped = Polygon.continueChain(list, newPolygon, (Vertex3D) polygon.getAt(i), (Vertex3D) polygon.getAt(i + 1));

                            if (clipped != null) {
                                newPolygon = clipped;
                            }
                            chained = true;
                        }
                    }

                    // The chain under construction is added to list only when something was
                    // chained and it has vertices.
                    if (chained && (newPolygon.items.size() > 0)) {
                        list.add(newPolygon);
                    }
                }
            }

            // Reopens only what was open on entry; a polygon that arrived closed stays closed.
            if (!clippingPolygonClosed) {
                clippingPolygon.unclose();
            }
            if (!subjectPolygonClosed) {
                polygon.unclose();
            }
        }
        // Measures each piece by mode: case 3 sets the result to 1 instead of summing, case 1 adds
        // the plane area, and every other case adds the piece's computed measure.
        for (Polygon p : list) {
            switch (BitUtils.ordinal(this.mode)) {
                case 3:
                    area = 1;
                    break;

                case 1:
                    area += p.area();
                    break;

                default: {
                    p.computeMeasure();

                    area += p.measure;

                    new ArrayList<>();
                    new ArrayList<>();
                    new ArrayList<>();
                    new ArrayList<>();

                    break;
                }
            }
        }

        return area;
    }

    /**
     * Counts the points inside path instead of measuring an area; the count is returned as a
     * double so update can store it in area. A null path counts every point, and a path of two
     * items or fewer counts 0. The path is closed for the containment tests and uncloseed
     * afterwards.
     */
    public static double countInside(VertexList2 points, PolylineEditor path) {
        double count = 0;

        if (path == null) {
            count = points.size();
        }
        else if (path.path.items.size() > 2) {
            path.path.close();

            for (Vertex3D v : points.elements) {
                if (path.path.outline.containsPoint(v)) {
                    count++;
                }
            }

            path.path.unclose();
        }

        return count;
    }

    /**
     * Recomputes the value for one object, or for the whole of data when flagged is null, and
     * stores it in the area field. With no object, data.level selects the loops, the segment
     * polygons or the points, and an unmatched level leaves 0. An object of an unhandled type
     * yields 1.
     */
    public final void update(Flagged flagged, PolylineEditor path) {
        double area = 0;

        if (flagged == null) {
            switch (BitUtils.ordinal(data.level)) {
                case 1: {
                    // The list is cast without checking, so data.loops must hold only Layer2 and
                    // data.style.segments only Polygon.
                    for (Layer2 r : (ArrayList<Layer2>) data.loops) {
                        area += computeRegionArea(r, path);
                    }
                    break;
                }

                case 2: {
                    for (Polygon p : (ArrayList<Polygon>) data.style.segments) {
                        area += computeArea(p, path);
                    }
                    break;
                }

                case 3: {
                    area = countInside(data.points, path);
                    break;
                }
            }
        }
        else if (flagged instanceof Layer2) {
            area = computeRegionArea((Layer2) flagged, path);
        }
        else if (flagged instanceof Polygon) {
            area = computeArea((Polygon) flagged, path);
        }
        else if (flagged instanceof VertexList2) {
            area = countInside((VertexList2) flagged, path);
        }
        else {
            area = 1;
        }

        this.area = area;
    }

    /**
     * Create a copy of this operation.
     *
     * @return The cloned operation instance.
     */
    public final Object clone() {
        // super.clone produces the copy, and the assignments set the listed fields to this
        // instance's values. data ends up referring to the same Feature rather than a duplicate.
        // The class implements Cloneable, so the checked exception is turned into an
        // AssertionError.
        try {
            PolygonOperation copy = (PolygonOperation) super.clone();

            copy.label = label;
            copy.area = area;
            copy.minArea = minArea;
            copy.scale = scale;
            copy.offset = offset;

            copy.description = description;

            copy.data = data;

            return copy;
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }
}
