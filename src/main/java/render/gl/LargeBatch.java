package render.gl;

import render.DisplayUtil;
import render.GraphicsContext;

import java.util.ArrayList;

/**
 * Accumulates coloured triangles into a float array and cuts them into ColoredTriangleStrip
 * chunks, the way LineBatch does for segments.
 */
public final class LargeBatch
{

   public final double offsetX, offsetY, offsetZ;
   public final ArrayList chunks = new ArrayList ();
   /** Set by build once the buffered triangles have been emitted. */
   public boolean ready;
   /** Triangles taken from an indexed mesh (a surface); they keep the depth test. */
   public boolean indexed;
   /** Flat fills; their chunks are drawn with the depth test off so they stay visible. */
   public boolean filled;
   /** Vertex coordinates, 3 floats per vertex; RenderFactory sizes it. */
   public float[] data;
   /** Vertex colours, 4 floats per vertex, sized from data on first use. */
   public float[] colors;
   public int vertexCount;

   public LargeBatch (GraphicsContext gc)
   {
      offsetX = gc.minValue;
      offsetY = gc.maxValue;
      offsetZ = gc.step;
   }

   public void addTriangle (double x1, double y1, double z1, float[] c1,
         double x2, double y2, double z2, float[] c2,
         double x3, double y3, double z3, float[] c3)
   {
      if (colors == null)
         colors = new float[data.length / 3 * 4];
      // A full array is emitted as a chunk and reused.
      if ( (vertexCount + 3) * 3 > data.length)
         emitChunk ();
      addVertex (x1, y1, z1, c1);
      addVertex (x2, y2, z2, c2);
      addVertex (x3, y3, z3, c3);
      ready = false;
   }

   public void addVertex (double x, double y, double z, float[] c)
   {
      // Relative to the batch offset, like LineBatch, so float precision covers the local range.
      data[vertexCount * 3] = (float) (x - offsetX);
      data[vertexCount * 3 + 1] = (float) (y - offsetY);
      data[vertexCount * 3 + 2] = (float) (z - offsetZ);
      System.arraycopy (c, 0, colors, vertexCount * 4, 4);
      vertexCount++;
   }

   public void emitChunk ()
   {
      if (vertexCount == 0)
         return;
      ColoredTriangleStrip strip = new ColoredTriangleStrip (
            DisplayUtil.toFloatBuffer (data, vertexCount * 3), vertexCount,
            DisplayUtil.toFloatBuffer (colors, vertexCount * 4));
      strip.disableDepth = filled;
      chunks.add (strip);
      vertexCount = 0;
   }

   /**
    * Emits what is buffered and returns a copy of all chunks, ready to be added to a layer's
    * drawables.
    */
   public ArrayList build ()
   {
      emitChunk ();
      ready = true;
      return new ArrayList (chunks);
   }

}
