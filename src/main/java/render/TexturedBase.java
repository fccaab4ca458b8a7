package render;

import com.dratalia.geometry.PageImage;
import com.dratalia.geometry.Vertex3D;
import com.dratalia.smartsuite.graphics.TextureEntry;

public abstract class TexturedBase extends RenderObject {
	
    public static final short[] indices = new short[] { 0, 1, 2, 2, 3, 0 };
    public static final float[] texCoords = new float[] { 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 0.0f };

	public final Vertex3D[] corners;
	public int textureId;
	public TextureEntry texture;
    public final float width, height;
    public float[] vertexData;
	
	/**
	 * Same checks as QuadPrimitive. initBuffers runs from the constructor, before subclass field
	 * initializers run.
	 */
	public TexturedBase(PageImage pi, GraphicsContext gc) {
		corners = pi.vertices;
		textureId = pi.assignedIndex;
		width = (float)gc.minValue;
		height = (float)gc.maxValue;
		if (!pi.isAssigned()) {
			throw new RuntimeException("Can't create OpenGL object for untextured image");
		}
		initBuffers();
	}
	
	/**
	 * This path takes the texture directly, skips the assignment check and leaves textureId at 0.
	 */
	public TexturedBase(Vertex3D[] pts, TextureEntry texture, GraphicsContext gc) {
		corners = pts;
		this.texture = texture;
		width = (float)gc.minValue;
		height = (float)gc.maxValue;
		initBuffers();
	}

	public abstract void initBuffers();
}
