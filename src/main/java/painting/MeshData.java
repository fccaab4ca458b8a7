package painting;

import com.dratalia.geometry.Vertex3D;
import com.dratalia.smartsuite.graphics.TextureEntry;

/**
 * A named textured quad: its corner vertices and the texture drawn on them.
 */
public final class MeshData {
    public final String name;
    public final Vertex3D[] vertices;
    public final TextureEntry texture;

    public MeshData(String name, Vertex3D[] vertices, TextureEntry texture) {
        this.name = name;
        this.vertices = vertices;
        this.texture = texture;
    }
}
