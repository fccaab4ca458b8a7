package render;

import com.dratalia.geometry.Polygon;
import com.dratalia.geometry.Vertex3D;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * minZ, maxZ and scale are copied from the context once, so later changes to the context do not
 * reach an existing batch.
 */
public abstract class RenderBatch {
    public static final float[] defaultColor = new float[] {0f, 0f, 0.8f, 1f};

    public final double minZ, maxZ;
    public double scale;
    public float shade = -1;
    public final ArrayList vertices;
    public int lastIndex = -1;
    public int index;
    public float[] currentColor = defaultColor;
    public float[] savedColor;
    
    public RenderBatch(GraphicsContext gc) {
        vertices = new ArrayList();
        minZ = gc.minValue;
        maxZ = gc.maxValue;
        scale = gc.step;
    }
    
    public abstract void drawVertex(Vertex3D vertex, double d);
    
    /**
     * Colors each vertex by its height relative to the midpoint of the list's Z range: below the
     * midpoint is red, above is blue. The previous color is restored afterwards. An empty list
     * draws nothing.
     */
    public final void colorizeVertices(ArrayList v) {
        Iterator it2;
        
        // Calculate the midpoint
        double min = Double.MAX_VALUE;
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
        // Example: Z values from 100 to 140 give a midpoint of 120.
        final double mid = (max + min) / 2;
        
        // Color the vertexes
        final float[] backup = currentColor;
        it2 = v.iterator();
        while (it2.hasNext()) {
            final Vertex3D vertex2 = (Vertex3D)it2.next();
            final float r = ((vertex2.getZ() < mid) ? 1.0f : 0.0f);
            final float g = 0.0f;
            final float b = ((vertex2.getZ() > mid) ? 1.0f : 0.0f);
            
            float a = 1.0f;
            final double off = (vertex2.getZ() - mid);
            // Within 10 units of the midpoint, alpha fades linearly, so an offset of 4 gives 0.4.
            // A vertex exactly at the midpoint gets alpha 0 and r = b = 0.
            if (off > -10 && off < 10) {
                a = (float)Math.abs(off / 10);
            }
            
            shade = (float)Math.abs((vertex2.getZ() - mid) * 2);
            
            setColor(r, g, b, a);
            drawVertex(vertex2, 0.30000000000000004d);
        }
        
        // Restore the previous color
        restoreColor(backup);
    }
    
    public abstract void drawScene(Polygon p0);
    
    public final ArrayList collectVertices() {
        buildVertices();
        // Returns a copy, so callers cannot change the batch's own list.
        return new ArrayList(vertices);
    }
    
    public abstract void buildVertices();
    
    public final void setColor(float r, float g, float b, float a) {
        // A fresh array each time, so arrays handed out earlier, such as the backup, are never
        // overwritten.
        currentColor = new float[4];
        
        currentColor[0] = r;
        currentColor[1] = g;
        currentColor[2] = b;
        currentColor[3] = a;
    }

    public final void restoreColor(float[] c) {
        // Copies the four components rather than keeping c itself, so later changes to c do not
        // affect the current color.
        currentColor = new float[4];

        currentColor[0] = c[0];
        currentColor[1] = c[1];
        currentColor[2] = c[2];
        currentColor[3] = c[3];
    }
}
