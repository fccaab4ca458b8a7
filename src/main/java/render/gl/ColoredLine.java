/*
 * Draws pairs of xyz vertices as separate line segments in one alpha-blended RGBA color. draw and
 * drawWithTransform run the same steps, and both ignore the transform. LineBatch.emitChunk fills
 * the color fields and the width after construction.
 */
package render.gl;

import android.renderscript.Matrix4f;

import com.dratalia.geometry.Vertex3D;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import render.RenderObject;

/**
 * A line drawn in solid color.
 */
public final class ColoredLine extends RenderObject
{

   public float lineWidth;

   public final FloatBuffer vertexBuffer;

   /**
    * Number of vertices, two per segment; the buffer needs three floats for each vertex.
    */
   public final int vertexCount;

   /**
    * Channels start at -1 and keep that value unless the caller sets them, as LineBatch.emitChunk
    * does.
    */
   public float red = -1;
   public float green = -1;
   public float blue = -1;
   public float alpha = -1;

   public ColoredLine (FloatBuffer vertexBuffer1, int vertexCount1)
   {
      lineWidth = 1;
      this.vertexBuffer = vertexBuffer1;
      this.vertexCount = vertexCount1;
   }

   @Override
   public void setLineWidth (float newWidth)
   {
      this.lineWidth = newWidth;
   }

   @Override
   public boolean isBlended ()
   {
      return true;
   }

   @Override
   public void drawWithTransform (GL10 gl, final Vertex3D b, final Matrix4f m, double widthOnScreen, double heigthOnScreen)
   {
      gl.glColor4f (red, green, blue, alpha);

         // A negative width skips glLineWidth, so the line keeps whatever width the GL state
         // already had.
         if(lineWidth >=0)gl.glLineWidth (lineWidth);

      // Blending is enabled here and is still on after the draw.
      gl.glEnable (GL10.GL_BLEND);
      gl.glBlendFunc (GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

      gl.glVertexPointer (3, GL10.GL_FLOAT, 0, vertexBuffer);
      gl.glEnableClientState (GL10.GL_VERTEX_ARRAY);
      gl.glDrawArrays (GL10.GL_LINES, 0, vertexCount);
      gl.glDisableClientState (GL10.GL_VERTEX_ARRAY);
   }

   @Override
   public void draw (GL10 gl, double widthOnScreen, double heigthOnScreen)
   {
      gl.glColor4f (red, green, blue, alpha);

         if(lineWidth >=0)gl.glLineWidth (lineWidth);

      gl.glEnable (GL10.GL_BLEND);
      gl.glBlendFunc (GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

      gl.glVertexPointer (3, GL10.GL_FLOAT, 0, vertexBuffer);
      gl.glEnableClientState (GL10.GL_VERTEX_ARRAY);
      gl.glDrawArrays (GL10.GL_LINES, 0, vertexCount);
      gl.glDisableClientState (GL10.GL_VERTEX_ARRAY);
   }

}
