package render;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.dratalia.geometry.PageImage;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.LinkedList;

public abstract class DisplayUtil {
	
	static {
		// 8-bit RGB steps from magenta through yellow to cyan
		final short[][] colors = {
			{255, 0, 255}, {255, 34, 221}, {255, 34, 221}, {255, 51, 204}, {255, 68, 186}, {255, 85, 170},
			{255, 102, 153}, {255, 119, 136}, {255, 136, 119}, {255, 153, 102}, {255, 170, 85}, {255, 187, 68},
			{255, 204, 51}, {255, 221, 34}, {255, 238, 17}, {255, 255, 0}, {238, 255, 17}, {221, 255, 34},
			{204, 255, 51}, {187, 255, 68}, {170, 255, 85}, {153, 255, 102}, {136, 255, 119}, {119, 255, 136},
			{102, 255, 153}, {85, 255, 170}, {68, 255, 187}, {51, 255, 204}, {34, 255, 221}, {17, 255, 238},
			{0, 255, 255}
		};
		final float[][] conversionTable = new float[31][4];
		for (int c = 0; c < 31; c++) {
			conversionTable[c][0] = colors[c][0] / 255f;
			conversionTable[c][1] = colors[c][1] / 255f;
			conversionTable[c][2] = colors[c][2] / 255f;
			conversionTable[c][3] = 1f;
		}
	}
	
	/**
	 * A null context returns dp unchanged instead of failing.
	 */
	public static float dpToPx(final Context context, float dp) {
		if (context == null) {
			Log.w("L0.f", "Context is null, can not scale pixels, returning original value");
			return dp;
		}
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 rounds to the nearest pixel when the result is truncated to int. For example,
		// 10dp at density 1.5 gives 15.5.
		return (dp * scale + 0.5f);
	}
	
	public final static LinkedList<FloatBuffer> bufferPool = new LinkedList<FloatBuffer>();
	
	/**
	 * Reuses a pooled buffer when it is large enough. Otherwise it allocates a direct,
	 * native-order buffer of size floats at 4 bytes each, the layout GL expects.
	 */
	public static final FloatBuffer toFloatBuffer(float[] floats, int size) {
		
		FloatBuffer tmp = null;
		
		// Try to re-use a buffer
		synchronized (bufferPool) {
			tmp = bufferPool.poll();
		}
		// If no re-useable buffer was available, create a new one
		if (tmp == null || tmp.capacity() < size) {
		    ByteBuffer vbb = ByteBuffer.allocateDirect(size * 4); 
		    vbb.order(ByteOrder.nativeOrder());
		    tmp = vbb.asFloatBuffer();
		} else {
			tmp.clear();
		}
		
		// Store the float array in the buffer
		tmp.put(floats, 0, size);
	
		// Reset the buffer
		tmp.position(0);
		
		return tmp;
	}
	
	public static final ShortBuffer toShortBuffer(short[] shorts) {
	    // Two bytes per short, in native order, the same as the float buffers.
	    ByteBuffer ibb = ByteBuffer.allocateDirect(shorts.length * 2); 
	    ibb.order(ByteOrder.nativeOrder());
	    ShortBuffer tmp = ibb.asShortBuffer();
	    tmp.put(shorts);
	    tmp.position(0);
	    return tmp;
	}

	/**
	 * Scales the image to the nearest power of two size (2^n)
	 * @param image the image to resize
	 * @return the resized image
	 */
	public static final Bitmap downscaleBitmap(Bitmap image) {
		Bitmap rv = null;
		final double logOf2 = Math.log10(2);
		
		int w = image.getWidth();
		int h = image.getHeight();
		// Rounds log2 of each side to the nearest exponent. Width 1500 gives log2 ≈ 10.55, so 11
		// and 2048; width 1400 gives 10 and 1024.
		int xs = (int)((Math.log10(w) / logOf2) + 0.5);
		int ys = (int)((Math.log10(h) / logOf2) + 0.5);
		
		// 2^11 = 2048 (max 2048 pixels)
		if (xs > 11) {
			xs = 11;
		}
		if (ys > 11) {
			ys = 11;
		}
		
		boolean outOfMem = true;
		
		while (outOfMem) {
			try {
				w = (int) Math.pow(2, xs);
				h = (int) Math.pow(2, ys);
				
				// The source is recycled only when a new bitmap was made, so callers must not use
				// the passed image afterwards.
				if (w != image.getWidth() || h != image.getHeight()) {
					rv = Bitmap.createScaledBitmap(image, w, h, true);
					// Recycle the image object
					image.recycle();
				} else {
					rv = image;
				}
				outOfMem = false;
			} catch (OutOfMemoryError e) {
				// Reduce the target size and try again
				xs--;
				// Each retry halves both sides.
				ys--;
				Log.e(PageImage.class.getName(), "Downsize " + xs + "x" + ys);
			}
		}
		
		return rv;
	}
}
