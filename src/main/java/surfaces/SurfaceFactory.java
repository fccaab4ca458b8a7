package surfaces;

import android.opengl.GLSurfaceView;
import android.util.Log;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * The plan view's EGL window surface factory (kind 13): a window surface on the view's surface
 * holder, or null when the window is gone.
 */
public final class SurfaceFactory implements GLSurfaceView.EGLWindowSurfaceFactory {
    public final int kind;

    public SurfaceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public EGLSurface createWindowSurface(EGL10 egl, EGLDisplay display, EGLConfig config, Object nativeWindow) {
        try {
            return egl.eglCreateWindowSurface(display, config, nativeWindow, null);
        } catch (IllegalArgumentException e) {
            // the surface was destroyed while the render thread set up
            Log.e("SurfaceFactory", "eglCreateWindowSurface", e);
            return null;
        }
    }

    @Override
    public void destroySurface(EGL10 egl, EGLDisplay display, EGLSurface surface) {
        egl.eglDestroySurface(display, surface);
    }
}
