/*
 * Holds one layer's loose vertices and polygon segments, draws them into a render batch and
 * answers nearest-hit queries against them. The add methods append to the two lists, and draw,
 * hitTest and hitTestAll read them, each list under its own lock. Those locks are static, so one
 * vertex lock and one segment lock are shared by every GeometryLayer. Both hit tests take the
 * closest vertex, then any strictly closer polygon, then any closer result from an active child
 * layer.
 */
package app.drawing.layers;

import app.kmz.MapColorPalette;
import com.dratalia.geometry.BoundingBox;
import com.dratalia.geometry.NearestResult;
import com.dratalia.geometry.Point2D;
import com.dratalia.geometry.Polygon;
import com.dratalia.geometry.Vertex3D;
import lang.NullChecks;
import render.GraphicsContext;
import render.RenderBatch;
import render.gl.RenderFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class GeometryLayer extends Layer {
    /**
     * Static, so holding it blocks segment access on every GeometryLayer, not just this one;
     * vertexLock below works the same way for vertices.
     */
    public static final Object segmentLock = new Object();
    public static final Object vertexLock = new Object();
    /**
     * Final and set to FALSE by both constructors; draw reads it to choose between per-vertex
     * markers and colorizeVertices.
     */
    public final Boolean drawAsPoints;
    /**
     * Returned unchanged by getKind; both constructors set it to 1.
     */
    public int kind;
    public float lineWidth;
    public String name;
    /**
     * When TRUE, draw switches the batch to the highlight color after the layer or palette color
     * has been applied.
     */
    public Boolean selected2;
    public final ArrayList segments = new ArrayList();
    public final ArrayList vertices = new ArrayList();

    /**
     * Starts with no vertices or segments and color {0,0,0,1}, and takes its line width from the
     * inherited style's thinStroke.
     */
    public GeometryLayer(Object owner, String name, Layer layer, MapColorPalette mapColorPalette) {
        super(owner, layer, mapColorPalette);
        Boolean bool = Boolean.FALSE;
        this.name = name;
        this.lineWidth = this.style.thinStroke;
        this.color = new float[]{0.0f, 0.0f, 0.0f, 1.0f};
        this.kind = 1;
        this.selected2 = bool;
        this.drawAsPoints = bool;
    }

    public GeometryLayer(Object owner, String name, GroupLayer groupLayer, MapColorPalette mapColorPalette, ArrayList segmentList, ArrayList vertexList) {
        super(owner, groupLayer, mapColorPalette);
        Boolean bool = Boolean.FALSE;
        this.name = name;
        this.lineWidth = this.style.thinStroke;
        this.color = new float[]{0.0f, 0.0f, 0.0f, 1.0f};
        this.kind = 1;
        // Vertices go in before segments; a null list for either is skipped by the add method.
        addVertices(vertexList);
        addSegments(segmentList);
        this.selected2 = bool;
        this.drawAsPoints = bool;
    }

    /**
     * Each polygon is appended in iteration order and passed to the inherited includePolygon. A
     * null collection does nothing, and an element that is not a Polygon throws ClassCastException
     * part way, leaving the earlier ones added.
     */
    public final void addSegments(Collection polygons) {
        if (polygons == null) {
            return;
        }
        Object lock = segmentLock;
        synchronized (lock) {
            Iterator it = polygons.iterator();
            while (it.hasNext()) {
                Polygon polygon = (Polygon) it.next();
                this.segments.add(polygon);
                includePolygon(polygon);
            }
        }
    }

    /**
     * Same pattern as addSegments, under vertexLock: each Vertex3D is appended and passed to
     * includePoint2, and null input does nothing.
     */
    public final void addVertices(List newVertices) {
        if (newVertices == null) {
            return;
        }
        Object lock = vertexLock;
        synchronized (lock) {
            Iterator it = newVertices.iterator();
            while (it.hasNext()) {
                Vertex3D vertex = (Vertex3D) it.next();
                this.vertices.add(vertex);
                includePoint2(vertex);
            }
        }
    }

    /**
     * Single-polygon form of addSegments; null is ignored.
     */
    public final void addSegment(Polygon polygon) {
        if (polygon == null) {
            return;
        }
        Object lock = segmentLock;
        synchronized (lock) {
            this.segments.add(polygon);
            includePolygon(polygon);
        }
    }

    @Override // app.drawing.layers.Layer2
    public final String getName() {
        return this.name;
    }

    @Override // app.drawing.layers.Layer
    public final void draw(GraphicsContext gc, double depth) {
        super.draw(gc, depth);
        // An empty layer returns here, before replaceDrawables, so drawables handed over by an
        // earlier draw are left in place.
        if (this.vertices.size() < 1 && this.segments.size() < 1) {
            return;
        }
        // The render factory comes from a static field; if it is unset, throwUninitialized is
        // called and the throw null after it ends this path.
        RenderFactory renderFactory = android.support.v4.media.session.a_2.a;
        if (renderFactory == null) {
            NullChecks.throwUninitialized("m_gc");
            throw null;
        }
        RenderBatch batch = renderFactory.createBatch(gc);
        // Adds the caller's depth to the batch's z offset.
        batch.offsetZ += depth;
        float[] layerColor = this.color;
        // An all-black color means no explicit color: use the palette's color
        if (layerColor[0] == 0.0d && layerColor[1] == 0.0d && layerColor[2] == 0.0d) {
            batch.restoreColor(this.style.colorFor(this));
        } else {
            batch.restoreColor(layerColor);
        }
        // The line width is set before the selected2 override, so a highlighted layer keeps its
        // own width.
        batch.lineWidth = this.lineWidth;
        if (this.selected2.booleanValue()) {
            batch.setColor(1.0f, 0.3019608f, 0.3019608f, 1.0f);
        }
        if (this.vertices.size() > 0) {
            synchronized (vertexLock) {
                if (!this.drawAsPoints.booleanValue()) {
                    ArrayList vertices = this.vertices;
                    // The batch colors are saved so they can go back to restoreColor after every
                    // marker has forced the highlight color, leaving the polylines below in the
                    // layer or selected2 color.
                    float[] savedColor = batch.colors;
                    Iterator it = vertices.iterator();
                    while (it.hasNext()) {
                        Vertex3D vertex = (Vertex3D) it.next();
                        batch.setColor(1.0f, 0.3019608f, 0.3019608f, 1.0f);
                        // Each vertex gets a marker of size 0.1.
                        batch.addPointMarker(vertex, 0.1d);
                    }
                    batch.restoreColor(savedColor);
                } else if (this.selected) {
                    batch.lineWidth = 5.0f;
                    batch.colorizeVertices(this.vertices);
                }
            }
        }
        if (this.segments.size() > 0) {
            synchronized (segmentLock) {
                Iterator segmentIterator = this.segments.iterator();
                while (segmentIterator.hasNext()) {
                    // Segments are added as polylines in list order.
                    batch.addPolyline((Polygon) segmentIterator.next());
                }
            }
        }
        // Hands the batch's collected vertices to replaceDrawables only after both lists have been
        // read.
        replaceDrawables(batch.collectVertices());
    }

    @Override // app.drawing.layers.Layer2
    public final HitResult hitTest(Point2D point, double tolerance) {
        // Vertices are read here under vertexLock, as in draw.
        HitResult hitResult = null;
        double minDistance = Double.MAX_VALUE;
        synchronized (vertexLock) {
            Iterator it = this.vertices.iterator();
            while (it.hasNext()) {
                Vertex3D vertex = (Vertex3D) it.next();
                double distance = vertex.distance(point);
                // The comparisons are strict: a vertex exactly at the tolerance is no hit, and of
                // two equal distances the first one found wins.
                if (distance < minDistance && distance < tolerance) {
                    hitResult = new HitResult(vertex, distance, (Layer) this);
                    minDistance = distance;
                }
            }
        }
        // One result object is reused as the output of nearestPoint for every polygon, and its
        // fields are read right after each call.
        NearestResult nearest = new HitResult();
        synchronized (segmentLock) {
            Iterator segmentIterator = this.segments.iterator();
            while (segmentIterator.hasNext()) {
                Polygon polygon = (Polygon) segmentIterator.next();
                // Worked case for the bounds test below: with tolerance 1 and point (10,10), a
                // polygon whose bounds max x is 8.5 is skipped, since 8.5 < 9.
                BoundingBox bounds = polygon.getBounds();
                // Skip polygons whose bounds lie farther than the tolerance
                if (!(bounds.max.getX() < point.getX() - tolerance) && !(bounds.max.getY() < point.getY() - tolerance) && !(bounds.min.getX() > point.getX() + tolerance) && !(bounds.min.getY() > point.getY() + tolerance)) {
                    // nearestPoint's return value is passed on as polygonDistance, while the hit
                    // is accepted on nearest.distance alone.
                    double nearestPoint = polygon.nearestPoint(point.getX(), point.getY(), nearest);
                    double candidateDistance = nearest.distance;
                    if (candidateDistance < minDistance && candidateDistance < tolerance) {
                        hitResult = new HitResult(nearest.point, candidateDistance, polygon, nearestPoint, (Layer) this);
                        minDistance = candidateDistance;
                    }
                }
            }
        }
        // Children are tried last. An active child's result replaces the current one when nothing
        // has been found yet or when it is strictly closer by distance, so a null child result
        // never clears a hit.
        Iterator childIterator = this.children.iterator();
        while (childIterator.hasNext()) {
            // Each child must be a Layer, or the cast throws.
            Layer layer = (Layer) ((Layer2) childIterator.next());
            if (layer.isActive()) {
                HitResult candidate = layer.hitTest(point, tolerance);
                if (hitResult == null || (candidate != null && candidate.distance < hitResult.distance)) {
                    hitResult = candidate;
                }
            }
        }
        return hitResult;
    }

    /**
     * Same search as hitTest, except that a polygon hit is judged by nearestPoint's return value
     * and built from the filled NearestResult, and children are compared on nearestDistance
     * instead of distance.
     */
    @Override // app.drawing.layers.Layer2
    public final HitResult hitTestAll(Point2D point, double tolerance) {
        double minDistance = Double.MAX_VALUE;
        HitResult hitResult = null;
        synchronized (vertexLock) {
            Iterator it = this.vertices.iterator();
            while (it.hasNext()) {
                Vertex3D vertex = (Vertex3D) it.next();
                double distance = vertex.distance(point);
                if (distance < minDistance && distance < tolerance) {
                    hitResult = new HitResult(vertex, distance, (Layer) this);
                    minDistance = distance;
                }
            }
        }
        NearestResult nearestResult = new NearestResult();
        synchronized (segmentLock) {
            Iterator segmentIterator = this.segments.iterator();
            while (segmentIterator.hasNext()) {
                Polygon polygon = (Polygon) segmentIterator.next();
                BoundingBox bounds = polygon.getBounds();
                if (!(bounds.max.getX() < point.getX() - tolerance) && !(bounds.max.getY() < point.getY() - tolerance) && !(bounds.min.getX() > point.getX() + tolerance) && !(bounds.min.getY() > point.getY() + tolerance)) {
                    double nearestPoint = polygon.nearestPoint(point.getX(), point.getY(), nearestResult);
                    if (nearestPoint < minDistance && nearestPoint < tolerance) {
                        // The hit takes nearestResult's current field values rather than the
                        // object itself, which later polygons refill.
                        hitResult = new HitResult(nearestResult, (Layer) this);
                        minDistance = nearestPoint;
                    }
                }
            }
        }
        Iterator childIterator = this.children.iterator();
        while (childIterator.hasNext()) {
            Layer layer = (Layer) ((Layer2) childIterator.next());
            if (layer.isActive()) {
                HitResult candidate = layer.hitTestAll(point, tolerance);
                if (hitResult == null || (candidate != null && candidate.nearestDistance < hitResult.nearestDistance)) {
                    hitResult = candidate;
                }
            }
        }
        return hitResult;
    }

    @Override // app.drawing.layers.Layer2
    public final int getKind() {
        return this.kind;
    }
}
