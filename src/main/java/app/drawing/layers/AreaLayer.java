/*
 * Draws and hit-tests an area made of outline polygons plus an optional triangulated mesh.
 * Polygons enter through addPolygons, which also grows the layer's bounds. draw turns them into
 * one outline batch that replaces the layer's drawables, and any mesh triangles are appended after
 * it. hitTest searches loose vertices, then outlines near the point, then active child layers,
 * keeping the smallest distance under the tolerance. hitTestAll instead works on an owning
 * geometry surface: it rejects points by boundary classification and then reports the distance to
 * the surface's outer polygons.
 */
package app.drawing.layers;

import render.GraphicsContext;
import render.RenderBatch;
import checks.Checks;
import com.dratalia.geometry.BoundingBox;
import com.dratalia.geometry.BoundsTracker;
import com.dratalia.geometry.Mesh;
import com.dratalia.geometry.NearestResult;
import com.dratalia.geometry.Patch;
import com.dratalia.geometry.Point2D;
import com.dratalia.geometry.Polygon;
import com.dratalia.geometry.StationList;
import com.dratalia.geometry.Vertex3D;
import app.kmz.MapColorPalette;
import util.BitUtils;
import render.gl.LargeBatch;
import render.gl.RenderFactory;

import java.util.ArrayList;
import java.util.Iterator;

public final class AreaLayer extends Layer {

    /**
     * Loose points that only hitTest consults; nothing in this class adds to them.
     */
    public final ArrayList vertices = new ArrayList();
    /**
     * Outlines drawn by draw and searched by hitTest; addPolygons fills it and updates the layer
     * bounds at the same time.
     */
    public final ArrayList polygons = new ArrayList();
    /**
     * Optional fill; its triangles are drawn only once its built flag is set.
     */
    public Mesh mesh = null;
    /**
     * Explicit display name; when it is null, getName falls back to the first region's name.
     */
    public String name = null;
    public final ArrayList regions;
    /**
     * Boxed flag read with auto-unboxing in draw, so it must never be set to null.
     */
    public Boolean highlighted;

    /**
     * Starts enabled and unhighlighted, so the layer is active as soon as it and its ancestors are
     * shown.
     */
    public AreaLayer(BoundsTracker boundsTracker, Layer layer, MapColorPalette mapColorPalette) {
        super(boundsTracker, layer, mapColorPalette);
        new ArrayList();
        this.regions = new ArrayList();
        this.enabled2 = true;
        this.highlighted = false;
    }

    /**
     * A null list, or a list whose items are null, adds nothing. Otherwise each polygon is kept in
     * order and merged into the layer bounds, so a list of three polygons gives three outlines and
     * three bound updates.
     */
    public final void addPolygons(StationList stationList) {
        if (stationList != null) {
            ArrayList items = stationList.items;
            if (items == null) {
                return;
            }
            if (items != null) {
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    Polygon polygon = (Polygon) it.next();
                    this.polygons.add(polygon);
                    this.includePolygon(polygon);
                }
            }
        }
    }

    /**
     * Resolution order is the explicit name, then the first region's name, then the literal
     * "AreaLayer". An empty name string still wins, because only null is skipped.
     */
    @Override
    public final String getName() {
        String name = this.name;
        if (name != null) {
            return name;
        }
        ArrayList regions = this.regions;
        if (regions.size() != 0) {
            return ((Polygon) regions.get(0)).name;
        }
        return "AreaLayer";
    }

    /**
     * Child layers draw first through the base class. Then this layer's outlines replace its
     * drawables, and the mesh fill, if any, is appended after them.
     */
    @Override
    public final void draw(GraphicsContext gc, double depth) {
        super.draw(gc, depth);
        ArrayList polygons = this.polygons;

        // Without outlines the method ends here, before the mesh, and the drawables from the
        // previous draw stay in place.
        if (polygons.size() < 1) {
            return;
        }

        // The render factory reference must be set before drawing; when it is null the failure
        // path runs and nothing is drawn.
        RenderFactory renderFactory = android.support.v4.media.session.a_2.a;
        if (renderFactory == null) {
            Checks.failUninitialized("m_gc");
            throw null;
        }

        RenderBatch renderBatch = renderFactory.createBatch(gc);
        // Shifts the whole batch by the depth passed in.
        renderBatch.offsetZ += depth;
        renderBatch.restoreColor(this.style.colorFor(this));
        renderBatch.lineWidth = 0.5f;
        // Highlighting overrides both the palette colour and the 0.5 line width, drawing these
        // outlines at width 3.
        if (this.highlighted) {
            renderBatch.setColor(1.0f, 0.3019608f, 0.3019608f, 1.0f);
            renderBatch.lineWidth = 3.0f;
        }
        if (polygons.size() > 0) {
            Iterator it = polygons.iterator();
            while (it.hasNext()) {
                renderBatch.addPolyline((Polygon) it.next());
            }
        }
        // Replacing rather than adding keeps repeated draws from piling up old outline vertices;
        // the mesh below is added after this clear.
        this.replaceDrawables(renderBatch.collectVertices());
        float[] colorRgb = this.style.colorFor(this);
        // Highlighted fills reuse the highlight colour at alpha 0.5; otherwise the fill uses the
        // same palette colour as the outlines.
        float[] colorRgba = this.highlighted ? new float[]{1.0f, 0.3019608f, 0.3019608f, 0.5f} : colorRgb;
        Mesh mesh = this.mesh;

        // A layer without a mesh draws only its outlines.
        if (mesh != null && mesh.built) {
            // The arrays are sized from these counts, three doubles per point and three indices
            // per triangle, before fillTriMesh writes into them.
            int triangleCount = mesh.getTriangleCount();
            int pointCount = this.mesh.getPointCount();
            RenderFactory largeFactory = android.support.v4.media.session.a_2.a;
            if (largeFactory == null) {
                Checks.failUninitialized("m_gc");
                throw null;
            }
            LargeBatch largeBatch = largeFactory.createLargeBatch(gc);

            largeBatch.indexed = true;
            double[] coords = new double[pointCount * 3];
            int[] indices = new int[triangleCount * 3];
            this.mesh.fillTriMesh(coords, indices);

            // Each triangle's indices point into the flat xyz array. For triangle 2, base is 6,
            // and an index of 4 reads coords[12] to coords[14].
            for (int i = 0; i < triangleCount; i++) {
                int base = i * 3;
                int index1 = indices[base];
                int index2 = indices[base + 1];
                int index3 = indices[base + 2];
                int offset1 = index1 * 3;
                double x1 = coords[offset1];
                double y1 = coords[offset1 + 1];
                double z1 = coords[offset1 + 2];
                int offset2 = index2 * 3;
                double x2 = coords[offset2];
                double y2 = coords[offset2 + 1];
                double z2 = coords[offset2 + 2];
                int offset3 = index3 * 3;
                double x3 = coords[offset3];
                double y3 = coords[offset3 + 1];
                double z3 = coords[offset3 + 2];
                // All three corners get the same colour, so each triangle is filled in one flat
                // colour.
                largeBatch.addTriangle(x1, y1, z1, colorRgba, x2, y2, z2, colorRgba, x3, y3, z3, colorRgba);
            }
            this.addDrawables(largeBatch.build());
        }
    }

    /**
     * A candidate must be strictly nearer than the tolerance. Vertices come first, then outlines,
     * then active children, and each replaces the current result only when it is closer.
     */
    @Override
    public final HitResult hitTest(Point2D point, double distance) {
        double minDistance = Double.MAX_VALUE;
        HitResult result = null;

        Iterator<Vertex3D> vertexIterator = this.vertices.iterator();
        while (vertexIterator.hasNext()) {
            Vertex3D vertex = vertexIterator.next();
            double dx = vertex.distance(point);
            if (dx < minDistance && dx < distance) {
                minDistance = dx;
                result = new HitResult(vertex, minDistance, this);
            }
        }

        // One NearestResult is reused for every polygon, so its fields hold only the result of the
        // most recent nearestPoint call.
        NearestResult nearestResult = new NearestResult();
        Iterator<Polygon> polygonIterator = this.polygons.iterator();
        while (polygonIterator.hasNext()) {
            Polygon polygon = polygonIterator.next();
            BoundingBox polyBounds = polygon.getBounds();

            // A cheap box test runs before the exact search: a polygon is skipped when its bounds
            // lie fully outside the square of half-width distance around the point. For point (10,
            // 10) and distance 2, a box with max x 7.5 is skipped because 7.5 < 8.
            if (!(polyBounds.max.getX() < point.getX() - distance) &&
                    !(polyBounds.max.getY() < point.getY() - distance) &&
                    !(polyBounds.min.getX() > point.getX() + distance) &&
                    !(polyBounds.min.getY() > point.getY() + distance)) {

                // The returned value and nearestResult.distance are kept apart; the comparison
                // uses the latter, while the former travels in the hit result.
                double polyMinDistance = polygon.nearestPoint(point.getX(), point.getY(), nearestResult);
                double candidateDistance = nearestResult.distance;
                if (candidateDistance < minDistance && candidateDistance < distance) {
                    minDistance = candidateDistance;
                    result = new HitResult(nearestResult.point, candidateDistance, polygon, polyMinDistance, this);
                }
            }
        }

        Iterator childIterator = this.children.iterator();
        while (childIterator.hasNext()) {
            Layer layer = (Layer) ((Layer2) childIterator.next());
            if (layer.isActive()) {
                HitResult childResult = layer.hitTest(point, distance);
                // Any child result replaces an empty result, even a null one; otherwise only a
                // strictly smaller distance wins.
                if (result == null || (childResult != null && childResult.distance < result.distance)) {
                    result = childResult;
                }
            }
        }

        return result;
    }

    /**
     * Works only when the owner is the geometry library's surface type; every other owner gives
     * null.
     */
    @Override
    public final HitResult hitTestAll(Point2D point, double distance) {
        if (this.owner instanceof com.dratalia.geometry.Layer2) {
            com.dratalia.geometry.Layer2 surface = (com.dratalia.geometry.Layer2) this.owner;
            Vertex3D pt = new Vertex3D(point);

            // The surface's boundary path is recomputed on each call from the first polygon of the
            // root patch and closed before use. With no root patch it becomes null and
            // classification is skipped.
            Patch rootPatch = surface.boundaryEntry;
            if (rootPatch != null) {
                StationList boundary = rootPatch.boundary;
                surface.boundaryPath = boundary.getStation(0);
            } else {
                surface.boundaryPath = null;
            }
            if (surface.boundaryPath != null) {
                surface.boundaryPath.close();
            }

            if (surface.boundaryPath != null) {
                // The raw classification goes through BitUtils.ordinal for the switch, while the
                // hole check below compares raw values with 3 directly.
                int location = surface.boundaryPath.classifyPoint(pt);

                // Points outside the boundary or inside a hole give no hit
                switch (BitUtils.ordinal(location)) {
                    case 0:
                    case 1:
                        break;
                    case 2:
                        Iterator patchIterator = surface.entries.iterator();
                        while (patchIterator.hasNext()) {
                            Object entry = patchIterator.next();
                            Patch patch = (Patch) entry;
                            // Only patches with index 2 are searched as holes; a point classified
                            // 3 by any of their polygons gives no hit.
                            if (patch.index == 2) {
                                StationList boundary = patch.boundary;
                                int size = boundary.items.size();
                                for (int i = 0; i < size; i++) {
                                    int holeLocation = boundary.getStation(i).classifyPoint(pt);
                                    if (3 == holeLocation)
                                        return null;
                                }
                            }
                        }
                        break;
                    default:
                        return null;
                }
            }

            // Once the point passes, the distance reported is the smallest distance to any polygon
            // of the patches with index 1.
            double planarX = pt.getX();
            double planarY = pt.getY();
            double distanceMin = Double.MAX_VALUE;
            NearestResult nearest = new NearestResult();
            ArrayList entries = surface.entries;
            int size = entries.size();

            for (int i = 0; i < size; i++) {
                Object entry = entries.get(i);
                Patch patch = (Patch) entry;
                if (patch.index == 1) {
                    StationList boundary = patch.boundary;
                    int count = boundary.items.size();
                    for (int j = 0; j < count; j++) {
                        Polygon polygon = boundary.getStation(j);
                        double distance2 = polygon.nearestPoint(planarX, planarY, nearest);
                        if (distance2 < distanceMin) {
                            distanceMin = distance2;
                        }
                    }
                }
            }
            // When no such polygon exists, distanceMin stays Double.MAX_VALUE and is returned as
            // is.
            return new HitResult(pt, distanceMin, this);
        }
        return null;
    }

    /**
     * Fixed kind value, the same one MeshLayer and PathLayer return.
     */
    @Override
    public final int getKind() {
        return 1;
    }
}
