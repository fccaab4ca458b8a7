package render;

import com.dratalia.geometry.PageImage;
import com.dratalia.geometry.Vertex3D;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public abstract class QuadPrimitive extends RenderObject {
	
    /**
     * Two triangles over corners 0-1-2 and 2-3-0 form the quad. texCoords holds one u,v pair per
     * corner.
     */
    public static final short[] indices = new short[] { 0, 1, 2, 2, 3, 0 };
    public static final float[] texCoords = new float[] { 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 0.0f };

	public final Vertex3D[] corners;
	public final int textureId;
	public FloatBuffer vertexBuffer, texBuffer;
	public ShortBuffer indexBuffer;
    public final float width, height;
    public float[] vertexData;
	
	/**
	 * width and height come from the context's minValue and maxValue. initBuffers runs inside this
	 * constructor, before subclass field initializers.
	 */
	public QuadPrimitive(PageImage pi, GraphicsContext gc) {
		corners = pi.vertices;
		textureId = pi.assignedIndex;
		width = (float)gc.minValue;
		height = (float)gc.maxValue;
		// Checked before initBuffers, so no buffers are built for an image without a texture slot.
		if (!pi.isAssigned()) {
			throw new RuntimeException("Can't create OpenGL object for untextured image");
		}
		initBuffers();
	}
	
	public abstract void initBuffers();
	
	@Override
	public final boolean isTextured() {
		return false;
	}
}
