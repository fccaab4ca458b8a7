/*
 * Draws a square texture centred on (posX, posY). For the texture named screencamera, it first
 * draws a red triangle rotated by angle. updateVertices builds the corners from size. A negative
 * size marks the quad as mirrored, which scales the corners by the view's aspect ratio and makes
 * draw rebuild them whenever the screen size changes.
 */
package render.gl;

import android.renderscript.Matrix4f;

import com.dratalia.geometry.Vertex3D;
import com.dratalia.smartsuite.graphics.TextureEntry;

import render.DisplayUtil;
import render.RenderObject;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * A simple quad with texture coordinates.
 */
public final class TexturedQuad extends RenderObject
{
   /**
    * Two triangles, 0-1-2 and 0-2-3, that share the diagonal from corner 0 to corner 2.
    */
   public static final short[] INDICES = { 0, 1, 2, 0, 2, 3 };

   /**
    * One u,v pair per corner, in the same order as vertexData.
    */
   public static final float[] UV_COORDS = { 1f, 1f, 0.0f, 1f, 0.0f, 0.0f, 1f, 0.0f };

   public FloatBuffer vertexBuffer;
   public ShortBuffer indexBuffer;
   public FloatBuffer texCoordBuffer;

   /**
    * Count of floats (four corners of x and y), used as the vertex buffer length.
    */
   public final int vertexCount = 8;
   public float[] vertexData;
   public final float posX;
   public final float posY;
   public final double size;
   public final boolean mirrored;
   public final TextureEntry texture;
   /**
    * Screen size last used to build mirrored vertices; both values start at 0.
    */
   public double viewWidth;
   public double viewHeight;
   /**
    * Rotation in degrees for the screencamera triangle; it starts at negative infinity until a
    * caller sets it.
    */
   public float angle;

   public TexturedQuad (final TextureEntry texture, float px, float py, float size)
   {
      this.texture = texture;
      posX = px;
      posY = py;
      mirrored = size < 0;
      this.size = Math.abs (size);
      angle = Float.NEGATIVE_INFINITY;
      // For a mirrored quad, viewWidth and viewHeight are still 0 here, so 0/0 makes the corners
      // NaN until draw supplies the screen size.
      updateVertices ();
   }

   @Override
   public void draw (GL10 gl, double widthOnScreen, double heigthOnScreen)
   {
      float pOX = posX;
      float pOY = posY;
      final TextureEntry t = texture;
      if (mirrored && (viewHeight != heigthOnScreen || viewWidth != widthOnScreen))
      {
         viewHeight = heigthOnScreen;
         viewWidth = widthOnScreen;
         updateVertices ();
      }

      // The screencamera pointer is drawn as a triangle turned by angle.
      if (t != null && "screencamera".equals(t.name))
      {
         gl.glPushMatrix ();

         gl.glTranslatef (pOX, pOY, 0);
         gl.glRotatef (angle, 0.0f, 0.0f, -1.0f);

         // For example, size 40 on a 1080 by 1920 screen gives width 22.5 and quarter 11.25. With
         // halfSize 20, the triangle is (0, 42.5), (8.75, 20), (-8.75, 20), beyond the quad's edge
         // at y = 20.
         float width = (float)(widthOnScreen * size / heigthOnScreen);
         float quarter = (float) (width / 8.0);
         quarter = quarter * 4;

         float y = vertexData[7];
         float lx = vertexData[6];
         float rx = vertexData[4];

         float coords[] = { 0, width + y, lx - quarter, y, rx + quarter, y };

         gl.glVertexPointer (2, GL10.GL_FLOAT, 0, DisplayUtil.toFloatBuffer (coords, 6));
         gl.glEnableClientState (GL10.GL_VERTEX_ARRAY);

         // The outline is drawn faint first, then the same triangle is filled more opaque.
         gl.glColor4f (1.0f, 0.0f, 0.0f, 0.25f);
         gl.glLineWidth (5);
         gl.glDrawArrays (GL10.GL_LINE_LOOP, 0, 3);

         gl.glColor4f (1.0f, 0.0f, 0.0f, 0.75f);

         gl.glDrawArrays (GL10.GL_TRIANGLE_FAN, 0, 3);

         gl.glDisableClientState (GL10.GL_VERTEX_ARRAY);

         gl.glPopMatrix ();
      }

      gl.glPushMatrix ();

      // The corners are offsets, so translating to the position places the quad; the matching pop
      // restores the caller's matrix.
      gl.glTranslatef (pOX, pOY, 0);

      if (0.0f != 0.0d)
      {
         gl.glRotatef (0.0f, 0.0f, 0.0f, -1.0f);
      }

      gl.glShadeModel (GL10.GL_SMOOTH);
      gl.glEnable (GL10.GL_TEXTURE_2D);
      gl.glDisable (GL10.GL_DITHER);

      gl.glEnable (GL10.GL_ALPHA_TEST);
      gl.glAlphaFunc (GL10.GL_GREATER, 0);

      gl.glTexEnvx (GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);

      gl.glEnableClientState (GL10.GL_VERTEX_ARRAY);
      gl.glEnableClientState (GL10.GL_TEXTURE_COORD_ARRAY);

      gl.glColor4f (1.0f, 1.0f, 1.0f, 1.0f);

      gl.glBlendFunc (GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
      gl.glEnable (GL10.GL_BLEND);

      gl.glActiveTexture (GL10.GL_TEXTURE0);
      // Without a texture entry, texture 0 is bound.
      if (t != null)
         gl.glBindTexture (GL10.GL_TEXTURE_2D, t.glTextureId);
      else
      {
         gl.glBindTexture (GL10.GL_TEXTURE_2D, 0);
      }

      // With REPEAT, any coordinate outside 0 to 1 would wrap; UV_COORDS stays inside that range.
      gl.glTexParameterx (GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
      gl.glTexParameterx (GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);

      gl.glTexCoordPointer (2, GL10.GL_FLOAT, 0, texCoordBuffer);
      gl.glVertexPointer (2, GL10.GL_FLOAT, 0, vertexBuffer);
      gl.glDrawElements (GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, indexBuffer);

      gl.glDisableClientState (GL10.GL_VERTEX_ARRAY);
      gl.glDisableClientState (GL10.GL_TEXTURE_COORD_ARRAY);

      gl.glShadeModel (GL10.GL_SMOOTH);
      gl.glDisable (GL10.GL_TEXTURE_2D);
      gl.glDisable (GL10.GL_ALPHA_TEST);

      gl.glPopMatrix ();
   }

   @Override
   public boolean isBlended ()
   {
      return false;
   }

   public void updateVertices ()
   {
      // Unmirrored, halfSize is size/2, so 40 gives corners (20,-20), (-20,-20), (-20,20) and
      // (20,20). Mirrored, halfSize is size times the view's width over its height, so 40 on a
      // 1080 by 1920 view gives 22.5.
      double halfSize = mirrored ? (size * viewWidth) / viewHeight : size / 2;

      double rHalfSize = -halfSize;

      vertexData = new float[] { (float)halfSize, (float)rHalfSize, (float)rHalfSize,

      (float)rHalfSize, (float)rHalfSize, (float)halfSize,

      (float)halfSize, (float)halfSize };

      vertexBuffer = DisplayUtil.toFloatBuffer (vertexData, vertexCount);
      indexBuffer = DisplayUtil.toShortBuffer (INDICES);
      texCoordBuffer = DisplayUtil.toFloatBuffer (UV_COORDS, 8);
   }

   @Override
   public void drawWithTransform (GL10 gl, final Vertex3D b, final Matrix4f m, double widthOnScreen, double heigthOnScreen)
   {

   }
}
