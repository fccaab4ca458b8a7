package app.drawing.quads;

import com.dratalia.geometry.Vertex3D;
import com.dratalia.smartsuite.graphics.TextureEntry;

import render.GraphicsContext;
import render.gl.TexturedQuad;

/**
 * Makes the textured quad of a marker at a world point, placed relative to the view origin the
 * way the batches place their coordinates.
 */
public final class QuadFactory {

    private QuadFactory() {
    }

    /** A negative size makes a mirrored quad, as TexturedQuad reads it. */
    public static TexturedQuad create(GraphicsContext view, TextureEntry texture, Vertex3D point, float size) {
        return new TexturedQuad(texture, (float) (point.getX() - view.minValue),
                (float) (point.getY() - view.maxValue), size);
    }
}
