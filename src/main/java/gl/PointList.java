package gl;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * What the plan view hands its render thread, chosen by kind: kind 11 is the view's EGL context
 * factory (source is the view), kind 12 carries the plan scene that is waiting to be shown (source
 * is the scene, or null while none waits).
 */
public final class PointList implements GLSurfaceView.EGLContextFactory {
    public final int kind;
    public Object source;

    public PointList(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
        // the renderers draw with the fixed-function (OpenGL ES 1) calls of GL10
        return egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, null);
    }

    @Override
    public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        if (!egl.eglDestroyContext(display, context)) {
            throw new RuntimeException("eglDestroyContext failed: " + egl.eglGetError());
        }
    }
}
