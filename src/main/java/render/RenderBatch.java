/*
 * Base for batches that collect geometry into chunks, with a current colour that subclasses read
 * when adding points and polylines. colorizeVertices tints each vertex by its height against the
 * set's midpoint, draws a marker for it and then restores the previous colour. collectVertices
 * flushes pending data before copying chunks.
 */
package render;

import com.dratalia.geometry.Polygon;
import com.dratalia.geometry.Vertex3D;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * offsetX, offsetY and offsetZ are copied from the context once, so later changes to the context do not
 * reach an existing batch.
 */
public abstract class RenderBatch {
    /**
     * Shared default; setColor and restoreColor always swap in a new array, so this one is never
     * written through.
     */
    public static final float[] defaultColor = new float[] {0f, 0f, 0.8f, 1f};

    public final double offsetX, offsetY;
    public double offsetZ;
    public float lineWidth = -1;
    public final ArrayList chunks;
    public int lastIndex = -1;
    public int pointCount;
    public float[] coords;
    public float[] colors = defaultColor;
    public float[] savedColor;
    
    public RenderBatch(GraphicsContext gc) {
        chunks = new ArrayList();
        offsetX = gc.minValue;
        offsetY = gc.maxValue;
        offsetZ = gc.step;
    }
    
    public abstract void addPointMarker(Vertex3D vertex, double halfLength);
    
    public final void colorizeVertices(ArrayList v) {
        Iterator colorIterator;
        
        // Calculate the midpoint
        double min = Double.MAX_VALUE;
        // Negative MAX_VALUE, since Double.MIN_VALUE is the smallest positive double. An empty
        // list leaves mid at 0 and draws nothing.
        double max = -Double.MAX_VALUE;
        final Iterator it = v.iterator();
        while (it.hasNext()) {
            final Vertex3D vertex = (Vertex3D)it.next();
            if (vertex.getZ() < min) {
                min = vertex.getZ();
            }
            if (vertex.getZ() > max) {
                max = vertex.getZ();
            }
        }
        final double mid = (max + min) / 2;
        
        // Color the vertexes
        final float[] backup = colors;
        colorIterator = v.iterator();
        while (colorIterator.hasNext()) {
            final Vertex3D vertex = (Vertex3D)colorIterator.next();
            // Below the midpoint is red, above is blue; a vertex exactly on it gets neither.
            final float r = ((vertex.getZ() < mid) ? 1.0f : 0.0f);
            final float g = 0.0f;
            final float b = ((vertex.getZ() > mid) ? 1.0f : 0.0f);
            
            float a = 1.0f;
            final double off = (vertex.getZ() - mid);
            // Alpha fades near the midpoint: an offset of 4 gives 0.4, and 10 or more stays 1.
            if (off > -10 && off < 10) {
                a = (float)Math.abs(off / 10);
            }
            
            // Line width is twice the distance from the midpoint, so 3 gives 6; the last vertex's
            // value remains afterwards.
            lineWidth = (float)Math.abs((vertex.getZ() - mid) * 2);
            
            setColor(r, g, b, a);
            addPointMarker(vertex, 0.30000000000000004d);
        }
        
        // Restore the previous color
        restoreColor(backup);
    }
    
    public abstract void addPolyline(Polygon polyline);
    
    public final ArrayList collectVertices() {
        // flush comes first so pending data is in chunks before the shallow copy.
        flush();
        return new ArrayList(chunks);
    }
    
    public abstract void flush();
    
    public final void setColor(float r, float g, float b, float a) {
        colors = new float[4];
        
        colors[0] = r;
        colors[1] = g;
        colors[2] = b;
        colors[3] = a;
    }

    public final void restoreColor(float[] c) {
        colors = new float[4];

        colors[0] = c[0];
        colors[1] = c[1];
        colors[2] = c[2];
        colors[3] = c[3];
    }
}
