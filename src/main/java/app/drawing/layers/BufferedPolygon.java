/*
 * Draws a track as an outline layer: one line batch joins the track's points in order and a second
 * batch puts a marker of size inset at each point. The vertices of both batches become the layer's
 * drawables. The constructor copies the points into ring and registers it through includePolygon,
 * and hit tests use that ring. draw creates both batches before filling them and refresh only
 * refills them, so refresh depends on an earlier draw.
 */
package app.drawing.layers;

import com.dratalia.geometry.BoundingBox;
import com.dratalia.geometry.GpsPoint;
import com.dratalia.geometry.NearestResult;
import com.dratalia.geometry.Point2D;
import com.dratalia.geometry.Polygon;
import com.dratalia.geometry.Track;
import com.dratalia.geometry.Vertex3D;

import app.kmz.MapColorPalette;
import render.GraphicsContext;
import render.RenderBatch;
import render.gl.LineBatch;
import render.gl.RenderFactory;
import runtime.PropertyChecks;

import java.util.Iterator;

public final class BufferedPolygon extends Layer {
    public LineBatch outerBuffer;
    public LineBatch innerBuffer;
    /**
     * Marker size passed to addPointMarker for every point: 0.3 when the constructor's high flag
     * is set, otherwise 0.5.
     */
    public final double inset;
    /**
     * Added to each point position before use; it starts as the zero vector, and refresh resets
     * its Z to 0 before each rebuild.
     */
    public Vertex3D offset = new Vertex3D(0.0, 0.0, 0.0);
    public final Track source;
    public final Polygon ring;

    @Override
    public String getName() {
        return source.name;
    }

    /**
     * The first track goes to the base constructor while track2 supplies the points and the name;
     * its items are cast to GpsPoint, so any other element type throws ClassCastException.
     */
    public BufferedPolygon(Track track, GroupLayer jobListener, MapColorPalette palette, boolean high, Track track2) {
        super(track, jobListener, palette);
        source = track2;
        ring = new Polygon(track2.items.size());
        for (Object ptObj : track2.items) {
            GpsPoint pt = (GpsPoint) ptObj;
            Vertex3D vertex = new Vertex3D(pt.position);
            vertex.add(offset);
            ring.add(vertex);
        }
        rebuildOutline();
        inset = high ? 0.3d : 0.5d;
    }

    public final void rebuildOutline() {
        includePolygon(ring);
    }

    @Override
    public void refresh(Layer2 layer2) {
        // Only a refresh aimed at this layer rebuilds geometry; any other target returns before
        // the base refresh runs.
        if (layer2 != this) {
            return;
        }
        offset.setZ(0.0d);
        // Within this class innerBuffer and outerBuffer are assigned only in draw, so this loop
        // needs draw to have run first.
        for (Object ptObj : source.items) {
            GpsPoint pt = (GpsPoint) ptObj;
            Vertex3D vertex = new Vertex3D(pt.position);
            vertex.add(offset);
            innerBuffer.addPointMarker(vertex, inset);
            outerBuffer.lineTo(vertex);
        }
        LineBatch batch = outerBuffer;
        batch.lastPoint = null;
        // The line vertices replace the drawables and the markers are appended after them.
        replaceDrawables(batch.collectVertices());
        addDrawables(innerBuffer.collectVertices());
        super.refresh(layer2);
    }

    @Override
    public int getKind() {
        return 1;
    }

    @Override
    public void draw(GraphicsContext gc, double scale) {
        super.draw(gc, scale);
        // Outer lines are twice the style's thin stroke and inner markers half of that: with
        // thinStroke 1.5 the widths are 3.0 and 1.5.
        float thin = style.thinStroke * 2.0f;
        RenderFactory outerFactory = android.support.v4.media.session.a_2.a;
        if (outerFactory == null) {
            PropertyChecks.throwUninitialized("m_gc");
            throw null;
        }
        // Each draw creates fresh batches and overwrites both fields.
        RenderBatch outer = outerFactory.createBatch(gc);
        outerBuffer = (LineBatch) outer;
        outer.lineWidth = thin;
        RenderFactory innerFactory = android.support.v4.media.session.a_2.a;
        if (innerFactory == null) {
            PropertyChecks.throwUninitialized("m_gc");
            throw null;
        }
        RenderBatch inner = innerFactory.createBatch(gc);
        innerBuffer = (LineBatch) inner;
        inner.lineWidth = thin / 2.0f;
        for (Object ptObj : source.items) {
            GpsPoint pt = (GpsPoint) ptObj;
            Vertex3D vertex = new Vertex3D(pt.position);
            vertex.add(offset);
            innerBuffer.addPointMarker(vertex, inset);
            outerBuffer.lineTo(vertex);
        }
        LineBatch batch = outerBuffer;
        batch.lastPoint = null;
        replaceDrawables(batch.collectVertices());
        addDrawables(innerBuffer.collectVertices());
    }

    @Override
    public HitResult hitTest(Point2D pt, double radius) {
        HitResult bestResult = null;
        Polygon poly = ring;
        BoundingBox bounds = poly.getBounds();
        // The ring's bounding box is grown by radius on every side, and the nearest-point search
        // runs only when the point lies inside it; with max X 10 and radius 2, any point with X
        // above 12 is rejected.
        if (!(bounds.max.getX() < pt.getX() - radius)
                && !(bounds.max.getY() < pt.getY() - radius)
                && !(bounds.min.getX() > pt.getX() + radius)
                && !(bounds.min.getY() > pt.getY() + radius)
        ) {
            NearestResult nearestResult = new NearestResult();
            poly.nearestPoint(pt.getX(), pt.getY(), nearestResult);
            // The distance must be strictly below radius; a distance equal to radius is not a hit.
            if (nearestResult.distance < radius) {
                bestResult = new HitResult(nearestResult, this);
            }
        }
        Iterator it = children.iterator();
        while (it.hasNext()) {
            Layer2 child = (Layer2) it.next();
            Layer layer = (Layer) child;
            if (!layer.isActive()) {
                continue;
            }
            HitResult childResult = layer.hitTest(pt, radius);
            // A child result replaces the current best when there is no best yet, even if the
            // child returned null, or when the child is strictly closer; on equal distance the
            // earlier result stays.
            if (bestResult == null || childResult != null && childResult.distance < bestResult.distance) {
                bestResult = childResult;
            }
        }
        return bestResult;
    }

    @Override
    public HitResult hitTestAll(Point2D pt, double radius) {
        HitResult bestResult = null;
        Polygon poly = ring;
        BoundingBox bounds = poly.getBounds();
        if (!(bounds.max.getX() < pt.getX() - radius)
                && !(bounds.max.getY() < pt.getY() - radius)
                && !(bounds.min.getX() > pt.getX() + radius)
                && !(bounds.min.getY() > pt.getY() + radius)
        ) {
            NearestResult nearestResult = new NearestResult();
            poly.nearestPoint(pt.getX(), pt.getY(), nearestResult);
            double altDistance = nearestResult.nearestDistance;
            // This pass measures by nearestDistance, while hitTest uses distance.
            if (altDistance < radius) {
                bestResult = new HitResult(nearestResult, this);
            }
        }
        Iterator it = children.iterator();
        while (it.hasNext()) {
            Layer2 child = (Layer2) it.next();
            Layer layer = (Layer) child;
            if (!layer.isActive()) {
                continue;
            }
            // Children are searched with hitTestAll too, so every level compares by
            // nearestDistance.
            HitResult childResult = layer.hitTestAll(pt, radius);
            if (bestResult == null || childResult != null && childResult.nearestDistance < bestResult.nearestDistance) {
                bestResult = childResult;
            }
        }
        return bestResult;
    }
}
