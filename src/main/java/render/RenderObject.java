package render;

import android.renderscript.Matrix4f;

import com.dratalia.geometry.Vertex3D;

import javax.microedition.khronos.opengles.GL10;

public abstract class RenderObject {

    public abstract void drawFrame(GL10 g, double s, double z);
	public abstract boolean isTextured();
	
	public abstract void drawAt(GL10 g, Vertex3D position, Matrix4f heading, double s, double z);
	
	/**
	 * Hook for scale changes. The default does nothing, so overriding it is optional.
	 */
	public void onScale(float scaleFactor) {
		// Default implementation is empty
	}
}
