package com.dratalia.smartsuite.graphics;

/**
 * The plan view's EGL configuration when none was chosen before the render thread starts: any
 * colour depth, with the given depth buffer.
 */
public final class FallbackConfigChooser extends EglConfigChooser {
    public FallbackConfigChooser(ProjectGLView view, int colorBits, int depthBits) {
        super(view, colorBits, depthBits);
    }
}
