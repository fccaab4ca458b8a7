/*
 * Fills a polygon with holes as a triangle mesh and finds the closest boundary point for picking.
 * draw fills a closed four-corner ring directly with two triangles, and otherwise triangulates the
 * outer ring with the islands as a second patch. The mesh triangles are then copied into one
 * filled batch. hitTestAll measures the outer ring and each island near the point, and keeps the
 * closest one within range. The constructor does not set ring or islands.
 */
package app.drawing.layers;

import android.util.Log;

import com.dratalia.geometry.BoundingBox;
import com.dratalia.geometry.GeometryException;
import com.dratalia.geometry.Mesh;
import com.dratalia.geometry.Patch;
import com.dratalia.geometry.Point2D;
import com.dratalia.geometry.Polygon;
import com.dratalia.geometry.Region;
import com.dratalia.geometry.SegmentCollection;
import com.dratalia.geometry.Vertex3D;
import com.dratalia.geometry.VertexList2;

import app.kmz.MapColorPalette;
import render.GraphicsContext;
import render.gl.LargeBatch;
import render.gl.RenderFactory;
import runtime.PropertyChecks;

import java.util.ArrayList;
import java.util.Iterator;

public final class IslandPolygon extends Layer {
    public Polygon ring;
    public ArrayList islands;

    @Override
    public String getName() {
        return ring.name;
    }

    @Override
    public int getKind() {
        return 1;
    }

    @Override
    public void draw(GraphicsContext gc, double scale) {
        super.draw(gc, scale);
        Polygon poly = ring;
        int count = poly.items.size();
        // Rings of three or fewer items, or with area under 0.001, draw nothing beyond what
        // super.draw did.
        if (count > 3 && !(poly.area() < 0.001)) {
            Vertex3D first = (Vertex3D) poly.items.get(0);
            Vertex3D last = (Vertex3D) poly.items.get(count - 1);
            MapColorPalette effective = style;
            // A closed quadrilateral is filled directly as two triangles.
            if (count == 5 && first.samePoint(last)) {
                RenderFactory factory = android.support.v4.media.session.a_2.a;
                if (factory == null) {
                    PropertyChecks.throwUninitialized("m_gc");
                    throw null;
                }
                LargeBatch batch = factory.createLargeBatch(gc);
                batch.filled = true;
                ArrayList corners = poly.items;
                Vertex3D p0 = (Vertex3D) corners.get(0);
                Vertex3D p1 = (Vertex3D) corners.get(1);
                Vertex3D p2 = (Vertex3D) corners.get(2);
                Vertex3D p3 = (Vertex3D) corners.get(3);
                float[] color = effective.colorFor(this);
                batch.addTriangle(
                        p0.getX(), p0.getY(), p0.getZ(), color,
                        p1.getX(), p1.getY(), p1.getZ(), color,
                        p2.getX(), p2.getY(), p2.getZ(), color
                );
                batch.addTriangle(
                        p0.getX(), p0.getY(), p0.getZ(), color,
                        p2.getX(), p2.getY(), p2.getZ(), color,
                        p3.getX(), p3.getY(), p3.getZ(), color
                );
                replaceDrawables(batch.build());
                return;
            }
            VertexList2 vertexList = new VertexList2();
            SegmentCollection segments = new SegmentCollection();
            // Patch 1 holds the outer ring and patch 2 holds the islands; triangulate builds the
            // mesh from these entries.
            com.dratalia.geometry.Layer2 layer = new com.dratalia.geometry.Layer2("Island1", false, segments, true);
            Region boundaryRegion = new Region(segments, vertexList);
            layer.parent = boundaryRegion;
            layer.enabled = true;
            layer.includeBounds(boundaryRegion.getBounds());
            Patch exteriorPatch = new Patch(1);
            exteriorPatch.addSegment(poly);
            layer.addEntry(exteriorPatch);
            Patch interiorPatch = new Patch(2);
            // At most 99 islands are cut out of the mesh.
            int nested = 0;
            Iterator it = islands.iterator();
            while (it.hasNext()) {
                Polygon child = (Polygon) it.next();
                // The counter rises before the test, so islands one to 99 are added and the 100th
                // stops the loop.
                if (++nested > 99) {
                    break;
                }
                interiorPatch.addSegment(child);
                boundaryRegion.addPolygon(child);
            }
            layer.addEntry(interiorPatch);
            try {
                layer.triangulate(true, null);
            } catch (GeometryException geometryException) {
                Log.e("X0.s", "Error building the polygon mesh for null", geometryException);
                return;
            }
            Mesh mesh = layer.mesh;
            float[] color = effective.colorFor(this);
            // An unbuilt mesh leaves the drawables unchanged.
            if (mesh.built) {
                int triangles = mesh.getTriangleCount();
                int verts = mesh.getPointCount();
                RenderFactory factory = android.support.v4.media.session.a_2.a;
                if (factory == null) {
                    PropertyChecks.throwUninitialized("m_gc");
                    throw null;
                }
                LargeBatch batch = factory.createLargeBatch(gc);
                batch.filled = true;
                // fillTriMesh writes points as x,y,z triples and triangles as three point indices,
                // so index a = 4 reads vertices[12], [13] and [14].
                double[] vertices = new double[verts * 3];
                int[] indices = new int[triangles * 3];
                mesh.fillTriMesh(vertices, indices);
                for (int triangle = 0; triangle < triangles; triangle++) {
                    int a = indices[triangle * 3];
                    int b = indices[(triangle * 3) + 1];
                    int c = indices[(triangle * 3) + 2];
                    batch.addTriangle(
                            vertices[a * 3], vertices[(a * 3) + 1], vertices[(a * 3) + 2], color,
                            vertices[b * 3], vertices[(b * 3) + 1], vertices[(b * 3) + 2], color,
                            vertices[c * 3], vertices[(c * 3) + 1], vertices[(c * 3) + 2], color
                    );
                }
                replaceDrawables(batch.build());
            }
        }
    }

    @Override
    public HitResult hitTest(Point2D pt, double range) {
        Iterator it = islands.iterator();
        while (it.hasNext()) {
            BoundingBox bb = ((Polygon) it.next()).getBounds();
            if (!(bb.max.getX() < pt.getX() - range)
                    && !(bb.max.getY() < pt.getY() - range)
                    && !(bb.min.getX() > pt.getX() + range)
            ) {
                double minY = bb.min.getY();
                double limit = pt.getY() + range;
                int order = minY > limit ? 1 : minY == limit ? 0 : -1;
            }
        }
        return null;
    }

    @Override
    public HitResult hitTestAll(Point2D pt, double range) {
        HitResult nr = new HitResult();
        // The outer ring gets no bounding-box check; the returned distance is what gets compared.
        double dist = ring.nearestPoint(pt.getX(), pt.getY(), nr);
        double minDist = Double.MAX_VALUE;
        HitResult result = null;
        if (dist < range && dist < range) {
            result = new HitResult(nr, this);
            minDist = dist;
        }
        Iterator it = islands.iterator();
        while (it.hasNext()) {
            Polygon island = (Polygon) it.next();
            BoundingBox bb = island.getBounds();
            // Islands whose bounding box, grown by range, misses the point are skipped.
            if (!(bb.max.getX() < pt.getX() - range)
                    && !(bb.max.getY() < pt.getY() - range)
                    && !(bb.min.getX() > pt.getX() + range)
                    && !(bb.min.getY() > pt.getY() + range)
            ) {
                HitResult islandResult = new HitResult();
                double d = island.nearestPoint(pt.getX(), pt.getY(), islandResult);
                // An island wins only if strictly closer than both the best so far and range; with
                // no ring hit, minDist is still Double.MAX_VALUE, so only range decides.
                if (d < minDist && d < range) {
                    result = new HitResult(islandResult, this);
                    minDist = d;
                }
            }
        }
        // Null when neither the ring nor any island came within range.
        return result;
    }

    public IslandPolygon(Object obj, Layer2 layer2, MapColorPalette palette) {
        super(obj, layer2, palette);
    }
}
