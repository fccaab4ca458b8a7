/*
 * Static helpers that create GL10 textures from a raw resource or a bitmap. loadTexture binds a
 * fresh texture, decodes the resource and uploads the pixels through uploadBitmap, which reorders
 * each pixel's channels for the platform byte order. createTexture uploads a given bitmap with
 * GLUtils instead. Each returns the generated texture name and needs a current GL context.
 */
package com.dratalia.smartsuite.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.opengl.GLUtils;
import android.util.Log;

import java.io.InputStream;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

public abstract class TextureHelper {
    /**
     * Native byte order, fixed once at class load; picks the packing in uploadBitmap.
     */
    public static final boolean isLittleEndian;
    
    /**
     * Uploads to the texture currently bound, so the caller must bind one first; the bitmap is
     * only read, and the pixel copy takes width times height ints.
     */
    public static void uploadBitmap(GL10 gl10, Bitmap bitmap) {
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // repack the ARGB pixels into the RGBA byte order glTexImage2D expects
        for (int j = pixels.length - 1; j >= 0; --j) {
            final int pixel = pixels[j];
            final int red = pixel >> 16 & 0xFF;
            final int green = pixel >> 8 & 0xFF;
            final int blue = pixel & 0xFF;
            // The unsigned shift leaves alpha in 0..255, so it can go in either byte position.
            final int alpha = pixel >>> 24;
            // Example: ARGB 0x80FF4020 becomes 0x802040FF on little-endian and 0xFF402080 on
            // big-endian, both stored in memory as bytes FF 40 20 80, that is red, green, blue,
            // alpha.
            if (TextureHelper.isLittleEndian) {
                pixels[j] = alpha << 24 | blue << 16 | green << 8 | red;
            }
            else {
                pixels[j] = alpha | (red << 24 | green << 16 | blue << 8);
            }
        }
        gl10.glTexImage2D(3553, 0, 6408, bitmap.getWidth(), bitmap.getHeight(), 0, 6408, 5121, IntBuffer.wrap(pixels));
    }
    
    /**
     * n is a raw resource id. The decoded bitmap is recycled after upload. If decoding yields null
     * or the upload throws, the error is logged and the generated texture name is still returned.
     */
    public static int loadTexture(final GL10 gl, final Context context, final int n) {
        gl.glDisable(GL10.GL_DITHER);
        gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_FASTEST);
        gl.glShadeModel(GL10.GL_SMOOTH);
        gl.glEnable(GL10.GL_TEXTURE_2D);

        final int[] array = new int[1];
        gl.glGenTextures(1, array, 0);
        final int n2 = array[0];
        gl.glBindTexture(3553, n2);

        gl.glTexParameterf(3553, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
        gl.glTexParameterf(3553, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(3553, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
        gl.glTexParameterf(3553, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
        gl.glTexEnvf(8960, 8704, 7681.0f);
        final InputStream openRawResource = context.getResources().openRawResource(n);
        Bitmap decodeStream = null;
        try {
            decodeStream = BitmapFactory.decodeStream(openRawResource, (Rect) null, (BitmapFactory.Options) null);
        }
        finally {
            try {
                openRawResource.close();
                uploadBitmap(gl, decodeStream);
                decodeStream.recycle();
            }
            catch (Exception ex) {
                Log.e(TextureHelper.class.getName(), "Error loading texture: " + n, (Throwable)ex);
            }
        }

        gl.glDisable(GL10.GL_TEXTURE_2D);

        return n2;
    }
    
    /**
     * The caller keeps ownership of bitmap, which is not recycled here.
     */
    public static int createTexture(final GL10 gl, final Bitmap bitmap) {
        gl.glDisable(3024);
        gl.glHint(3152, 4353);
        gl.glShadeModel(7425);
        gl.glEnable(2929);
        gl.glEnable(3553);
        final int[] array = new int[1];
        gl.glGenTextures(1, array, 0);
        final int n = array[0];
        gl.glBindTexture(3553, n);
        gl.glTexParameterf(3553, 10241, 9728.0f);
        gl.glTexParameterf(3553, 10240, 9729.0f);
        gl.glTexParameterf(3553, 10242, 33071.0f);
        gl.glTexParameterf(3553, 10243, 33071.0f);
        gl.glTexEnvf(8960, 8704, 7681.0f);
        GLUtils.texImage2D(3553, 0, bitmap, 0);
        gl.glDisable(2929);
        gl.glDisable(3553);
        return n;
    }
    
    static {
        isLittleEndian = (ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN);
    }
}
