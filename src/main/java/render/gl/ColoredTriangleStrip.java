/*
 * Draws vertexCount vertices as independent triangles, with each vertex colored from colorBuffer.
 * Alpha blending is switched on for the draw and off afterward.
 */
package render.gl;

import android.renderscript.Matrix4f;

import com.dratalia.geometry.Vertex3D;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import render.RenderObject;

/**
 * Triangles drawn with per-vertex colors.
 */
public final class ColoredTriangleStrip extends RenderObject
{

   public final FloatBuffer vertexBuffer;

   public final int vertexCount;

   /**
    * Four floats (RGBA) per vertex, paired by index with the three-float positions in
    * vertexBuffer.
    */
   public final FloatBuffer colorBuffer;

   /**
    * When set, draw turns the depth test off and does not turn it back on.
    */
   public boolean disableDepth;

   public ColoredTriangleStrip (FloatBuffer vertexBuffer1, int vertexCount1, FloatBuffer colorBuf)
   {
      this.vertexBuffer = vertexBuffer1;
      this.vertexCount = vertexCount1;
      this.colorBuffer = colorBuf;
   }

   @Override
   public boolean isBlended ()
   {
      return true;
   }


   @Override
   public void drawWithTransform (GL10 gl, final Vertex3D b, final Matrix4f m, double widthOnScreen, double heigthOnScreen)
   {
      // The transform is ignored, so drawing is identical to draw.
      draw (gl, widthOnScreen, heigthOnScreen);
   }

   @Override
   public void draw (GL10 gl, double widthOnScreen, double heigthOnScreen)
   {
      gl.glEnable (GL10.GL_BLEND);
      gl.glBlendFunc (GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
      if(disableDepth )gl.glDisable(GL10.GL_DEPTH_TEST );
      gl.glVertexPointer (3, GL10.GL_FLOAT, 0, vertexBuffer);

      gl.glEnableClientState (GL10.GL_COLOR_ARRAY);
      gl.glColorPointer (4, GL10.GL_FLOAT, 0, colorBuffer);

      gl.glEnableClientState (GL10.GL_VERTEX_ARRAY);
      // GL_TRIANGLES takes three vertices per triangle, so vertices left over after the last full
      // triple draw nothing.
      gl.glDrawArrays (GL10.GL_TRIANGLES, 0, vertexCount);
      gl.glDisableClientState (GL10.GL_VERTEX_ARRAY);
      gl.glDisableClientState (GL10.GL_COLOR_ARRAY);

      gl.glDisable (GL10.GL_BLEND);
   }


}
