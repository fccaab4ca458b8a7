package com.dratalia.smartsuite.graphics;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Chooses the plan view's EGL configuration: red, green and blue of the given bits each (0: any)
 * and a depth buffer of at least depthBits; the first configuration that matches is taken.
 */
public class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {
    public final ProjectGLView view;
    public final int colorBits;
    public final int depthBits;

    public EglConfigChooser(ProjectGLView view, int colorBits, int depthBits) {
        this.view = view;
        this.colorBits = colorBits;
        this.depthBits = depthBits;
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] spec = {EGL10.EGL_DEPTH_SIZE, depthBits, EGL10.EGL_NONE};
        int[] count = new int[1];
        if (!egl.eglChooseConfig(display, spec, null, 0, count) || count[0] <= 0) {
            throw new IllegalArgumentException("No EGL configuration with a depth buffer of " + depthBits);
        }
        EGLConfig[] configs = new EGLConfig[count[0]];
        egl.eglChooseConfig(display, spec, configs, configs.length, count);
        int[] value = new int[1];
        for (EGLConfig config : configs) {
            if (attribute(egl, display, config, EGL10.EGL_DEPTH_SIZE, value) < depthBits) continue;
            if (colorBits == 0
                    || (attribute(egl, display, config, EGL10.EGL_RED_SIZE, value) == colorBits
                    && attribute(egl, display, config, EGL10.EGL_GREEN_SIZE, value) == colorBits
                    && attribute(egl, display, config, EGL10.EGL_BLUE_SIZE, value) == colorBits)) {
                return config;
            }
        }
        throw new IllegalArgumentException("No EGL configuration with " + colorBits + " bits a colour");
    }

    static int attribute(EGL10 egl, EGLDisplay display, EGLConfig config, int name, int[] value) {
        return egl.eglGetConfigAttrib(display, config, name, value) ? value[0] : 0;
    }
}
