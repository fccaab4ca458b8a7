/*
 * Draws a textured quad from four corners held by TexturedBase, placed relative to posX and posY.
 * updateVertices turns the corners into an 8-float x,y array. draw rebuilds the vertex, index and
 * texture-coordinate buffers from the arrays on every call, so a change to vertexData shows on the
 * next frame.
 */
package render.gl;

import android.renderscript.Matrix4f;

import com.dratalia.geometry.PageImage;
import com.dratalia.geometry.Vertex3D;
import com.dratalia.smartsuite.graphics.TextureEntry;

import render.DisplayUtil;
import render.GraphicsContext;
import render.TexturedBase;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

public final class ImageQuad extends TexturedBase
{
   public ImageQuad (Vertex3D[] gpsPolygon, TextureEntry texture, GraphicsContext gc)
   {
      super (gpsPolygon, texture, gc);
   }

   public ImageQuad (PageImage gpsPolygon, GraphicsContext gc)
   {
      super (gpsPolygon, gc);
   }

   @Override
   public void draw (GL10 gl, double widthOnScreen, double heightOnScreen)
   {
      gl.glShadeModel (GL10.GL_SMOOTH);
      gl.glEnable (GL10.GL_TEXTURE_2D);
      gl.glDisable (GL10.GL_DITHER);

      // Fragments with zero alpha are discarded, so fully transparent texels leave the color and
      // depth buffers untouched.
      gl.glEnable (GL10.GL_ALPHA_TEST);
      gl.glAlphaFunc (GL10.GL_GREATER, 0);

      // REPLACE takes color from the texture alone and ignores the glColor set below.
      gl.glTexEnvx (GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);

      FloatBuffer vb = DisplayUtil.toFloatBuffer (vertexData, vertexData.length);
      ShortBuffer ib = DisplayUtil.toShortBuffer (INDICES);
      FloatBuffer tb = DisplayUtil.toFloatBuffer (UV_COORDS, 8);

      gl.glEnableClientState (GL10.GL_VERTEX_ARRAY);
      gl.glEnableClientState (GL10.GL_TEXTURE_COORD_ARRAY);

      gl.glColor4f (1.0f, 1.0f, 1.0f, 1.0f);

      // A source factor of ONE suits textures whose color is already multiplied by alpha.
      gl.glBlendFunc (GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
      gl.glEnable (GL10.GL_BLEND);

      gl.glActiveTexture (GL10.GL_TEXTURE0);

      // The texture entry's GL id takes priority; without an entry, the quad's own textureId is
      // bound.
      TextureEntry t = texture;
      if (t != null)
      {
         gl.glBindTexture (GL10.GL_TEXTURE_2D, t.glTextureId);
      }
      else
      {
         gl.glBindTexture (GL10.GL_TEXTURE_2D, this.textureId);
      }

      // Clamping keeps texture coordinates at the edges from wrapping to the opposite side.
      gl.glTexParameterx (GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
      gl.glTexParameterx (GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

      gl.glTexCoordPointer (2, GL10.GL_FLOAT, 0, tb);
      // Two floats per vertex, so the quad lies in the x,y plane.
      gl.glVertexPointer (2, GL10.GL_FLOAT, 0, vb);
      gl.glDrawElements (GL10.GL_TRIANGLE_STRIP, 6, GL10.GL_UNSIGNED_SHORT, ib);

      gl.glDisableClientState (GL10.GL_VERTEX_ARRAY);
      gl.glDisableClientState (GL10.GL_TEXTURE_COORD_ARRAY);

      gl.glShadeModel (GL10.GL_SMOOTH);
      gl.glDisable (GL10.GL_TEXTURE_2D);
      gl.glDisable (GL10.GL_ALPHA_TEST);
   }

   @Override
   public void updateVertices ()
   {
      // Corners are made relative to the position. For example, a corner at (105, 210) with posX
      // 100 and posY 200 gives (5, 10).
      vertexData = new float[8];

      vertexData[0] = (float) vertices[0].getX () - posX;
      vertexData[1] = (float) vertices[0].getY () - posY;

      vertexData[2] = (float) vertices[1].getX () - posX;
      vertexData[3] = (float) vertices[1].getY () - posY;

      vertexData[4] = (float) vertices[2].getX () - posX;
      vertexData[5] = (float) vertices[2].getY () - posY;

      vertexData[6] = (float) vertices[3].getX () - posX;
      vertexData[7] = (float) vertices[3].getY () - posY;

      DisplayUtil.toFloatBuffer (vertexData, vertexData.length);
      DisplayUtil.toShortBuffer (INDICES);
      DisplayUtil.toFloatBuffer (UV_COORDS, 8);
   }

   @Override
   public boolean isBlended ()
   {
      return false;
   }

   @Override
   public void drawWithTransform (GL10 gl, final Vertex3D b, final Matrix4f m, double widthOnScreen, double heigthOnScreen)
   {

   }

}
