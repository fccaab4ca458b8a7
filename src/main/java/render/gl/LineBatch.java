/*
 * Collects line segments into a float buffer, six floats per segment, and turns the buffered
 * segments into ColoredLine chunks in the inherited chunks list. addSegment emits a chunk at 1000
 * segments, and addSegmentNow emits at once. flush emits a partial chunk and remembers its index,
 * so the next emission replaces that chunk instead of drawing the same segments twice. lineTo and
 * addPolyline join consecutive points.
 */
package render.gl;

import com.dratalia.geometry.Polygon;
import com.dratalia.geometry.Vertex3D;

import render.DisplayUtil;
import render.GraphicsContext;
import render.RenderBatch;

import java.nio.FloatBuffer;
import java.util.ArrayList;

public final class LineBatch extends RenderBatch
{

   /**
    * Endpoint of the previous lineTo; while it is null, the next lineTo only records its point.
    */
   public Vertex3D lastPoint;

   public LineBatch (GraphicsContext gc)
   {
      super (gc);
   }

   public void addSegment (double x1, double y1, double z1, double x2, double y2, double z2)
   {
      // Segment n fills coords[6n] to coords[6n+5]; for example, pointCount 2 writes indices 12 to
      // 17. The offsets are subtracted in double before the float cast.
      coords[pointCount * 6 + 0] = (float) ( (x1 - offsetX));
      coords[pointCount * 6 + 1] = (float) ( (y1 - offsetY));
      coords[pointCount * 6 + 2] = (float) ( (z1 - offsetZ));
      coords[pointCount * 6 + 3] = (float) ( (x2 - offsetX));
      coords[pointCount * 6 + 4] = (float) ( (y2 - offsetY));
      coords[pointCount * 6 + 5] = (float) ( (z2 - offsetZ));

      pointCount = pointCount + 1;
      // emit a chunk once 1000 segments are buffered
      if (pointCount >= 1000)
      {
         // 1000 segments fill the 6000 floats that createBatch allocates. lastIndex is reset so
         // that this full chunk is never removed.
         emitBuffered ();
         pointCount = 0;
         lastIndex = -1;
      }
   }

   public void addSegmentNow (double x1, double y1, double z1, double x2, double y2, double z2)
   {
      coords[pointCount * 6 + 0] = (float) ( (x1 - offsetX));
      coords[pointCount * 6 + 1] = (float) ( (y1 - offsetY));
      coords[pointCount * 6 + 2] = (float) ( (z1 - offsetZ));
      coords[pointCount * 6 + 3] = (float) ( (x2 - offsetX));
      coords[pointCount * 6 + 4] = (float) ( (y2 - offsetY));
      coords[pointCount * 6 + 5] = (float) ( (z2 - offsetZ));

      pointCount = pointCount + 1;
      // Everything buffered, this segment included, goes out as one chunk.
      emitBuffered ();
      pointCount = 0;
      lastIndex = -1;
   }

   @Override
   public void addPointMarker (Vertex3D point, double halfLength)
   {
      double x = point.getX ();
      double y = point.getY ();
      double z = point.getZ ();

      // Four one-segment chunks outline a square around the point at its z. For example, (10, 10)
      // with halfLength 2 gives corners (8,8), (12,8), (12,12) and (8,12).
      addSegmentNow (x - halfLength, y - halfLength, z, x + halfLength, y - halfLength, z);
      addSegmentNow (x + halfLength, y - halfLength, z, x + halfLength, y + halfLength, z);
      addSegmentNow (x + halfLength, y + halfLength, z, x - halfLength, y + halfLength, z);
      addSegmentNow (x - halfLength, y + halfLength, z, x - halfLength, y - halfLength, z);
   }

   @Override
   public void addPolyline (Polygon polyline)
   {
      Vertex3D previousPoint = null;
      // n points yield n-1 segments, so fewer than two points add nothing.
      for (Vertex3D point : (ArrayList<Vertex3D>) polyline.items)
      {
         if (previousPoint != null)
            addSegment (previousPoint.getX (), previousPoint.getY (), previousPoint.getZ (),
                  point.getX (), point.getY (), point.getZ ());
         previousPoint = point;
      }
   }

   public void lineTo (Vertex3D point)
   {
      if (lastPoint != null)
         addSegment (lastPoint.getX (), lastPoint.getY (), lastPoint.getZ (), point.getX (),
               point.getY (), point.getZ ());
      lastPoint = point;
   }

   public void emitChunk (ArrayList chunks, final float[] coordsp, final float[] colorsp, int pointCountp)
   {
      FloatBuffer coordBuffer = DisplayUtil.toFloatBuffer (coordsp, pointCountp * 6);
      // Each segment has two vertices; for example, 3 segments use 18 floats and 6 vertices. A
      // negative batch width keeps the line's default width of 1.
      ColoredLine line = new ColoredLine (coordBuffer, pointCountp * 2);
      line.red = colorsp[0];
      line.green = colorsp[1];
      line.blue = colorsp[2];
      line.alpha = colorsp[3];
      if (lineWidth >= 0)
         line.lineWidth = lineWidth;
      chunks.add (line);
   }

   @Override
   public void flush ()
   {
      if (pointCount != 0)
      {
         emitBuffered ();
         // The buffer is not reset, so later segments append to it and the next emission replaces
         // this chunk.
         lastIndex = chunks.size () - 1;
      }
   }

   /**
    * Emits the buffered segments as a chunk in place of the partial chunk that the last flush
    * emitted for them, if any, so that no segment is drawn twice.
    */
   private void emitBuffered ()
   {
      if (lastIndex > -1)
         chunks.remove (lastIndex);
      emitChunk (chunks, coords, colors, pointCount);
   }

}
