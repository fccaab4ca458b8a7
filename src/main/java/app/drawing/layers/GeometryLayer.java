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

/**
 * Holds loose vertices and polygon segments. All instances share one lock for segments and one for
 * vertices, so a write on one layer blocks drawing on all of them.
 */
public final class GeometryLayer extends Layer {
    public static final Object segmentLock = new Object();
    public static final Object vertexLock = new Object();
    public final Boolean drawAsPoints;
    public int kind;
    public float lineWidth;
    public String name;
    public Boolean selected2;
    public final ArrayList segments = new ArrayList();
    public final ArrayList vertices = new ArrayList();

    public GeometryLayer(Object obj, String str, Layer layer, MapColorPalette mapColorPalette) {
        super(obj, layer, mapColorPalette);
        Boolean bool = Boolean.FALSE;
        this.name = str;
        this.lineWidth = this.style.thinStroke;
        this.color = new float[]{0.0f, 0.0f, 0.0f, 1.0f};
        this.kind = 1;
        this.selected2 = bool;
        this.drawAsPoints = bool;
    }

    public GeometryLayer(Object obj, String str, GroupLayer groupLayer, MapColorPalette mapColorPalette, ArrayList segmentList, ArrayList vertexList) {
        super(obj, groupLayer, mapColorPalette);
        Boolean bool = Boolean.FALSE;
        this.name = str;
        this.lineWidth = this.style.thinStroke;
        this.color = new float[]{0.0f, 0.0f, 0.0f, 1.0f};
        this.kind = 1;
        // Vertices go in before segments, and each add grows the bounds. Null lists are skipped.
        addVertices(vertexList);
        addSegments(segmentList);
        this.selected2 = bool;
        this.drawAsPoints = bool;
    }

    public final void addSegments(Collection collection) {
        if (collection == null) {
            return;
        }
        Object obj = segmentLock;
        synchronized (obj) {
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                Polygon polygon = (Polygon) it.next();
                this.segments.add(polygon);
                includePolygon(polygon);
            }
        }
    }

    public final void addVertices(List list) {
        if (list == null) {
            return;
        }
        Object obj = vertexLock;
        synchronized (obj) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Vertex3D vertex3D = (Vertex3D) it.next();
                this.vertices.add(vertex3D);
                includePoint2(vertex3D);
            }
        }
    }

    public final void addSegment(Polygon polygon) {
        if (polygon == null) {
            return;
        }
        Object obj = segmentLock;
        synchronized (obj) {
            this.segments.add(polygon);
            includePolygon(polygon);
        }
    }

    @Override // app.drawing.layers.Layer2
    public final String getName() {
        return this.name;
    }

    @Override // app.drawing.layers.Layer
    public final void draw(GraphicsContext graphicsContext, double d) {
        super.draw(graphicsContext, d);
        // A layer with no geometry draws nothing more and keeps its earlier drawables.
        if (this.vertices.size() < 1 && this.segments.size() < 1) {
            return;
        }
        RenderFactory renderFactory = android.support.v4.media.session.a_2.a;
        if (renderFactory == null) {
            // Throws if the render factory has not been initialized.
            NullChecks.throwUninitialized("m_gc");
            throw null;
        }
        RenderBatch createBatch = renderFactory.createBatch(graphicsContext);
        // Adds the caller's offset to the batch depth so that layers stack.
        createBatch.offsetZ += d;
        float[] layerColor = this.color;
        // An all-black color means no explicit color: use the palette's color
        if (layerColor[0] == 0.0d && layerColor[1] == 0.0d && layerColor[2] == 0.0d) {
            createBatch.restoreColor(this.style.colorFor(this));
        } else {
            createBatch.restoreColor(layerColor);
        }
        createBatch.lineWidth = this.lineWidth;
        // Selection overrides the color with the red highlight.
        if (this.selected2.booleanValue()) {
            createBatch.setColor(1.0f, 0.3019608f, 0.3019608f, 1.0f);
        }
        if (this.vertices.size() > 0) {
            synchronized (vertexLock) {
                // When drawAsPoints is false, each vertex is drawn as a small red marker and the
                // batch color is put back afterwards. When it is true, vertices are drawn only
                // while the layer is selected.
                if (!this.drawAsPoints.booleanValue()) {
                    ArrayList arrayList = this.vertices;
                    float[] savedColor = createBatch.colors;
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Vertex3D vertex3D = (Vertex3D) it.next();
                        createBatch.setColor(1.0f, 0.3019608f, 0.3019608f, 1.0f);
                        createBatch.addPointMarker(vertex3D, 0.1d);
                    }
                    createBatch.restoreColor(savedColor);
                } else if (this.selected) {
                    createBatch.lineWidth = 5.0f;
                    createBatch.colorizeVertices(this.vertices);
                }
            }
        }
        if (this.segments.size() > 0) {
            synchronized (segmentLock) {
                Iterator it2 = this.segments.iterator();
                while (it2.hasNext()) {
                    createBatch.addPolyline((Polygon) it2.next());
                }
            }
        }
        replaceDrawables(createBatch.collectVertices());
    }

    @Override // app.drawing.layers.Layer2
    public final HitResult hitTest(Point2D point2D, double d) {
        // Vertices are read here under vertexLock, as in draw.
        HitResult hitResult = null;
        double d2 = Double.MAX_VALUE;
        synchronized (vertexLock) {
            Iterator it = this.vertices.iterator();
            while (it.hasNext()) {
                Vertex3D vertex3D = (Vertex3D) it.next();
                double distance = vertex3D.distance(point2D);
                // A hit must be strictly inside the tolerance and closer than the best so far.
                if (distance < d2 && distance < d) {
                    hitResult = new HitResult(vertex3D, distance, (Layer) this);
                    d2 = distance;
                }
            }
        }
        // One result object is reused for every polygon, and each HitResult copies the values it
        // needs.
        NearestResult nearest = new HitResult();
        synchronized (segmentLock) {
            Iterator it2 = this.segments.iterator();
            while (it2.hasNext()) {
                Polygon polygon = (Polygon) it2.next();
                BoundingBox bounds = polygon.getBounds();
                // Skip polygons whose bounds lie farther than the tolerance
                if (!(bounds.max.getX() < point2D.getX() - d) && !(bounds.max.getY() < point2D.getY() - d) && !(bounds.min.getX() > point2D.getX() + d) && !(bounds.min.getY() > point2D.getY() + d)) {
                    double nearestPoint = polygon.nearestPoint(point2D.getX(), point2D.getY(), nearest);
                    double d3 = nearest.distance;
                    if (d3 < d2 && d3 < d) {
                        hitResult = new HitResult(nearest.point, d3, polygon, nearestPoint, (Layer) this);
                        d2 = d3;
                    }
                }
            }
        }
        Iterator it3 = this.children.iterator();
        while (it3.hasNext()) {
            Layer layer = (Layer) ((Layer2) it3.next());
            if (layer.isActive()) {
                HitResult candidate = layer.hitTest(point2D, d);
                // A child's hit replaces the current one when it is closer. If this layer found
                // nothing, the child's result is taken even when it is null.
                if (hitResult == null || (candidate != null && candidate.distance < hitResult.distance)) {
                    hitResult = candidate;
                }
            }
        }
        return hitResult;
    }

    @Override // app.drawing.layers.Layer2
    public final HitResult hitTestAll(Point2D point2D, double d) {
        double d3 = Double.MAX_VALUE;
        HitResult hitResult = null;
        synchronized (vertexLock) {
            Iterator it = this.vertices.iterator();
            while (it.hasNext()) {
                Vertex3D vertex3D = (Vertex3D) it.next();
                double distance = vertex3D.distance(point2D);
                if (distance < d3 && distance < d) {
                    hitResult = new HitResult(vertex3D, distance, (Layer) this);
                    d3 = distance;
                }
            }
        }
        NearestResult nearestResult = new NearestResult();
        synchronized (segmentLock) {
            Iterator it2 = this.segments.iterator();
            while (it2.hasNext()) {
                Polygon polygon = (Polygon) it2.next();
                BoundingBox bounds = polygon.getBounds();
                if (!(bounds.max.getX() < point2D.getX() - d) && !(bounds.max.getY() < point2D.getY() - d) && !(bounds.min.getX() > point2D.getX() + d) && !(bounds.min.getY() > point2D.getY() + d)) {
                    double nearestPoint = polygon.nearestPoint(point2D.getX(), point2D.getY(), nearestResult);
                    if (nearestPoint < d3 && nearestPoint < d) {
                        // Copies the shared result straight away, since the next polygon
                        // overwrites it.
                        hitResult = new HitResult(nearestResult, (Layer) this);
                        d3 = nearestPoint;
                    }
                }
            }
        }
        Iterator it3 = this.children.iterator();
        while (it3.hasNext()) {
            Layer layer = (Layer) ((Layer2) it3.next());
            if (layer.isActive()) {
                HitResult candidate = layer.hitTestAll(point2D, d);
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
