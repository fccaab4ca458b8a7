/*
 * Base for a textured quad built either from a PageImage's assigned texture slot or from explicit
 * points and a TextureEntry; both constructors fix posX and posY from the context and then call
 * updateVertices.
 */
package render;

import com.dratalia.geometry.PageImage;
import com.dratalia.geometry.Vertex3D;
import com.dratalia.smartsuite.graphics.TextureEntry;

public abstract class TexturedBase extends RenderObject {
	
    public static final short[] INDICES = new short[] { 0, 1, 2, 2, 3, 0 };
    public static final float[] UV_COORDS = new float[] { 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 0.0f };

	public final Vertex3D[] vertices;
	public int textureId;
	public TextureEntry texture;
    public final float posX, posY;
    public float[] vertexData;
	
	/**
	 * Same checks as QuadPrimitive. updateVertices runs from the constructor, before subclass field
	 * initializers run.
	 */
	public TexturedBase(PageImage pi, GraphicsContext gc) {
		vertices = pi.vertices;
		textureId = pi.assignedIndex;
		posX = (float)gc.minValue;
		posY = (float)gc.maxValue;
		if (!pi.isAssigned()) {
			throw new RuntimeException("Can't create OpenGL object for untextured image");
		}
		updateVertices();
	}
	
	/**
	 * This path skips the assignment check and leaves textureId at 0; texture is set before
	 * updateVertices so it can be read there.
	 */
	public TexturedBase(Vertex3D[] pts, TextureEntry texture, GraphicsContext gc) {
		vertices = pts;
		this.texture = texture;
		posX = (float)gc.minValue;
		posY = (float)gc.maxValue;
		updateVertices();
	}

	public abstract void updateVertices();
}
