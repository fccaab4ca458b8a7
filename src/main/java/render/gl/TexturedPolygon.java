/*
 * Draws a textured quad from four corners held by QuadPrimitive. updateVertices converts the
 * corners to x,y offsets from posX and posY and stores the vertex, index and texture-coordinate
 * buffers in fields. draw only reads those fields, so updateVertices must have run before the
 * first draw.
 */
package render.gl;

import android.renderscript.Matrix4f;

import com.dratalia.geometry.PageImage;
import com.dratalia.geometry.Vertex3D;

import render.DisplayUtil;
import render.GraphicsContext;
import render.QuadPrimitive;

import javax.microedition.khronos.opengles.GL10;

public final class TexturedPolygon extends QuadPrimitive
{

   public TexturedPolygon (PageImage gpsPolygon, GraphicsContext gc)
   {
      super (gpsPolygon, gc);
   }

   @Override
   public void draw (GL10 gl, double widthOnScreen, double heightOnScreen)
   {
      gl.glShadeModel (GL10.GL_SMOOTH);
      gl.glEnable (GL10.GL_TEXTURE_2D);
      gl.glDisable (GL10.GL_DITHER);

      // Zero-alpha fragments are discarded, and REPLACE below takes color from the texture alone.
      gl.glEnable (GL10.GL_ALPHA_TEST);
      gl.glAlphaFunc (GL10.GL_GREATER, 0);

      gl.glTexEnvx (GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);
      gl.glEnableClientState (GL10.GL_VERTEX_ARRAY);
      gl.glEnableClientState (GL10.GL_TEXTURE_COORD_ARRAY);

      gl.glColor4f (1.0f, 1.0f, 1.0f, 1.0f);

      // A source factor of ONE suits textures whose color is already multiplied by alpha.
      gl.glBlendFunc (GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
      gl.glEnable (GL10.GL_BLEND);

      gl.glActiveTexture (GL10.GL_TEXTURE0);
      // The quad's own textureId is always bound. No wrap mode is set, so the texture keeps
      // whatever wrap settings it already has.
      gl.glBindTexture (GL10.GL_TEXTURE_2D, textureId);

      gl.glTexCoordPointer (2, GL10.GL_FLOAT, 0, texCoordBuffer);
      gl.glVertexPointer (2, GL10.GL_FLOAT, 0, vertexBuffer);
      gl.glDrawElements (GL10.GL_TRIANGLE_STRIP, 6, GL10.GL_UNSIGNED_SHORT, indexBuffer);

      gl.glDisableClientState (GL10.GL_VERTEX_ARRAY);
      gl.glDisableClientState (GL10.GL_TEXTURE_COORD_ARRAY);

      gl.glShadeModel (GL10.GL_SMOOTH);
      gl.glDisable (GL10.GL_TEXTURE_2D);
      gl.glDisable (GL10.GL_ALPHA_TEST);
   }

   @Override
   public void updateVertices ()
   {
      // For example, a corner at (105, 210) with position (100, 200) becomes (5, 10).
      vertexData = new float[8];

      vertexData[0] = (float)vertices[0].getX () - posX;
      vertexData[1] = (float)vertices[0].getY () - posY;

      vertexData[2] = (float)vertices[1].getX () - posX;
      vertexData[3] = (float)vertices[1].getY () - posY;

      vertexData[4] = (float)vertices[2].getX () - posX;
      vertexData[5] = (float)vertices[2].getY () - posY;

      vertexData[6] = (float)vertices[3].getX () - posX;
      vertexData[7] = (float)vertices[3].getY () - posY;

      // Fresh buffers replace the old ones, so the next draw uses the updated corners.
      vertexBuffer = DisplayUtil.toFloatBuffer (vertexData, vertexData.length);
      indexBuffer = DisplayUtil.toShortBuffer (INDICES);
      texCoordBuffer = DisplayUtil.toFloatBuffer (UV_COORDS, 8);
   }

   @Override
   public void drawWithTransform (GL10 gl, final Vertex3D b, final Matrix4f m, double widthOnScreen, double heigthOnScreen)
   {

   }
}
