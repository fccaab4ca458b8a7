/*
 * Shows a textured quad built from mesh data and hit-tests its corner vertices. Each draw lets
 * child layers draw first, then replaces this layer's drawables with a single image quad. Both
 * hit-test methods keep the nearest vertex strictly within tolerance, then let active children
 * offer closer results.
 */
package app.drawing.layers;

import painting.MeshData;
import render.GraphicsContext;
import checks.Checks;
import com.dratalia.geometry.Point2D;
import com.dratalia.geometry.Vertex3D;
import com.dratalia.smartsuite.graphics.TextureEntry;
import app.kmz.MapColorPalette;
import render.gl.ImageQuad;

import java.util.Iterator;

public final class MeshLayer extends Layer {
    /**
     * Holds the second MeshData given to the constructor, not the owner; name, vertices and
     * texture all come from it.
     */
    public final MeshData data;

    /**
     * The first argument becomes the owner for the base class, while innerData supplies everything
     * this layer draws.
     */
    public MeshLayer(MeshData data, Layer parentLayer, MapColorPalette style, MeshData innerData) {
        super(data, parentLayer, style);
        this.data = innerData;
    }

    @Override
    public final String getName() {
        return this.data.name;
    }

    @Override
    public final void draw(GraphicsContext context, double heightDelta) {
        super.draw(context, heightDelta);
        // The render factory reference must be set before a quad is built; a null reference fails
        // here.
        if (android.support.v4.media.session.a_2.a == null) {
            Checks.failUninitialized("m_gc");
            throw null;
        }
        MeshData data = this.data;
        Vertex3D[] vertices = data.vertices;
        TextureEntry texture = data.texture;
        ImageQuad quad = new ImageQuad(vertices, texture, context);
        // Clearing and adding under the shared lock leaves exactly one quad after every draw,
        // whatever was there before.
        synchronized (lock) {
            this.drawables.clear();
            this.drawables.add(quad);
        }
    }

    @Override
    public final HitResult hitTest(Point2D point, double proximity) {
        double closestDistance = Double.MAX_VALUE;
        HitResult hitResult = null;

        Vertex3D[] localVertices = this.data.vertices;
        int vertexCount = localVertices.length;

        for (int idx = 0; idx < vertexCount; idx++) {
            Vertex3D vertex = localVertices[idx];
            double dist = vertex.distance(point);
            if (dist < closestDistance && dist < proximity) {
                closestDistance = dist;
                hitResult = new HitResult(vertex, dist, this);
            }
        }

        Iterator<Layer2> childIterator = this.children.iterator();
        while (childIterator.hasNext()) {
            Layer child = (Layer) childIterator.next();
            if (child.isActive()) {
                HitResult candidate = child.hitTest(point, proximity);
                // The first active child's result fills an empty result; after that, a child wins
                // only with a strictly smaller distance.
                if (hitResult == null) {
                    hitResult = candidate;
                }
                if (candidate != null && candidate.distance < hitResult.distance) {
                    hitResult = candidate;
                }
            }
        }

        return hitResult;
    }

    /**
     * Same as hitTest, except that children are compared by nearestDistance rather than distance.
     */
    @Override
    public final HitResult hitTestAll(Point2D point, double tolerance) {
        Vertex3D bestVertex;

        HitResult bestVertexHit = null;

        double minVertexDist = Double.MAX_VALUE;

        Vertex3D[] vertices = this.data.vertices;
        int count = vertices.length;

        for (int i = 0; i < count; i++) {
            bestVertex = vertices[i];
            double dist = bestVertex.distance(point);
            if (dist < minVertexDist) {
                if (dist < tolerance) {
                    minVertexDist = dist;
                    bestVertexHit = new HitResult(bestVertex, dist, this);
                }
            }
        }

        HitResult bestHit = bestVertexHit;

        for (Object child : this.children) {
            Layer childLayer = (Layer) (Layer2) child;
            if (childLayer.isActive()) {
                HitResult childResult = childLayer.hitTestAll(point, tolerance);

                if(bestHit == null)
                    bestHit = childResult;

                if(childResult != null && childResult.nearestDistance < bestHit.nearestDistance)
                    bestHit = childResult;
            }
        }

        return bestHit;
    }

    @Override
    public final int getKind() {
        return 1;
    }
}
