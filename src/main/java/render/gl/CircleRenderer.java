/*
 * Draws a circle from 34 caller-supplied xyz vertices in vertexBuffer: first a filled triangle fan
 * in color, then a white, half-transparent outline at width 5.
 */
package render.gl;

import android.renderscript.Matrix4f;

import com.dratalia.geometry.Vertex3D;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import render.RenderObject;

/**
 * Renderer for circle primitive.
 */
public final class CircleRenderer extends RenderObject
{

   public FloatBuffer vertexBuffer;
   public float[] rawCoords;
   public float[] color;
   public float lineWidth;

   @Override
   public boolean isBlended ()
   {
      return false;
   }

   @Override
   public void drawWithTransform (GL10 gl, final Vertex3D b, final Matrix4f m, double widthOnScreen, double heigthOnScreen)
   {

   }

   @Override
   public void draw (GL10 gl, double widthOnScreen, double heigthOnScreen)
   {
      gl.glEnableClientState (GL10.GL_VERTEX_ARRAY);
      gl.glColor4f (color[0], color[1], color[2], color[3]);
      gl.glVertexPointer (3, GL10.GL_FLOAT, 0, vertexBuffer);
      // Vertex 0 is the fan's hub, so 34 vertices make 32 triangles; the buffer must hold at least
      // 102 floats.
      gl.glDrawArrays (GL10.GL_TRIANGLE_FAN, 0, 34);

      gl.glColor4f (1.0f, 1.0f, 1.0f, 0.5f);
      gl.glLineWidth (5);
      // The outline starts at index 1 to skip the hub, then loops through the 33 rim vertices.
      gl.glDrawArrays (GL10.GL_LINE_LOOP, 1, 33);
      gl.glDisableClientState (GL10.GL_VERTEX_ARRAY);
   }
}
