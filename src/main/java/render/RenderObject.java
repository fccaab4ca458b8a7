package render;

import android.renderscript.Matrix4f;

import com.dratalia.geometry.Vertex3D;

import javax.microedition.khronos.opengles.GL10;

public abstract class RenderObject {

    public abstract void draw(GL10 g, double s, double z);
	public abstract boolean isBlended();
	
	public abstract void drawWithTransform(GL10 g, Vertex3D position, Matrix4f heading, double s, double z);
	
	/**
	 * Sets the width of drawn lines. The default does nothing, so overriding it is optional.
	 */
	public void setLineWidth(float lineWidth) {
		// Default implementation is empty
	}
}
