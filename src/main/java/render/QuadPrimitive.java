package render;

import com.dratalia.geometry.PageImage;
import com.dratalia.geometry.Vertex3D;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public abstract class QuadPrimitive extends RenderObject {
	
    /**
     * Two triangles over vertices 0-1-2 and 2-3-0 form the quad. UV_COORDS holds one u,v pair per
     * corner.
     */
    public static final short[] INDICES = new short[] { 0, 1, 2, 2, 3, 0 };
    public static final float[] UV_COORDS = new float[] { 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 0.0f };

	public final Vertex3D[] vertices;
	public final int textureId;
	public FloatBuffer vertexBuffer, texCoordBuffer;
	public ShortBuffer indexBuffer;
    public final float posX, posY;
    public float[] vertexData;
	
	/**
	 * posX and posY come from the context's minValue and maxValue. updateVertices runs inside this
	 * constructor, before subclass field initializers.
	 */
	public QuadPrimitive(PageImage pi, GraphicsContext gc) {
		vertices = pi.vertices;
		textureId = pi.assignedIndex;
		posX = (float)gc.minValue;
		posY = (float)gc.maxValue;
		// Checked before updateVertices, so no buffers are built for an image without a texture slot.
		if (!pi.isAssigned()) {
			throw new RuntimeException("Can't create OpenGL object for untextured image");
		}
		updateVertices();
	}
	
	public abstract void updateVertices();
	
	@Override
	public final boolean isBlended() {
		return false;
	}
}
