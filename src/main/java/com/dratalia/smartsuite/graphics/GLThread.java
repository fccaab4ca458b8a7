package com.dratalia.smartsuite.graphics;

import android.opengl.GLSurfaceView;

import java.lang.ref.WeakReference;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

import gl.GLThreadManager;

/**
 * The plan view's render thread. It draws a frame when the view has a surface of some size, is
 * not paused, and a frame was requested (render mode 0) or always (render mode 1). The EGL
 * display, context and window surface come from the view's factories; they are made on the first
 * frame and released when the thread pauses or ends. As GLSurfaceView's thread does, it tells the
 * renderer of each new context (onSurfaceCreated) and each new size (onSurfaceChanged) before
 * the frame. Every state field is guarded by
 * {@link BaseGLView#threadManager}.
 */
public final class GLThread extends Thread {
    public final WeakReference<BaseGLView> viewRef;
    /** Asked for by the UI thread; {@link #paused} follows it once the render thread has seen it. */
    public boolean requestPaused;
    public boolean paused;
    public boolean renderRequested = true;
    /** Set when a requested frame has been drawn. */
    public boolean renderComplete;
    public boolean shouldExit;
    public boolean exited;
    public boolean hasSurface;
    public boolean sizeChanged = true;
    public int width;
    public int height;
    /** 0 draws when asked, 1 draws continuously. */
    public int renderMode = 1;

    private EGL10 egl;
    private EGLDisplay display;
    private EGLConfig config;
    private EGLContext context;
    private EGLSurface surface;

    public GLThread(WeakReference<BaseGLView> viewRef) {
        this.viewRef = viewRef;
        setName("GLThread " + getId());
    }

    public void setRenderMode(int mode) {
        if (mode < 0 || mode > 1) {
            throw new IllegalArgumentException("renderMode");
        }
        GLThreadManager lock = BaseGLView.threadManager;
        synchronized (lock) {
            this.renderMode = mode;
            lock.notifyAll();
        }
    }

    public void requestRender() {
        GLThreadManager lock = BaseGLView.threadManager;
        synchronized (lock) {
            this.renderRequested = true;
            lock.notifyAll();
        }
    }

    public void surfaceCreated() {
        GLThreadManager lock = BaseGLView.threadManager;
        synchronized (lock) {
            this.hasSurface = true;
            lock.notifyAll();
        }
    }

    public void surfaceDestroyed() {
        GLThreadManager lock = BaseGLView.threadManager;
        synchronized (lock) {
            this.hasSurface = false;
            lock.notifyAll();
        }
    }

    public void onWindowResize(int w, int h) {
        GLThreadManager lock = BaseGLView.threadManager;
        synchronized (lock) {
            this.width = w;
            this.height = h;
            this.sizeChanged = true;
            this.renderRequested = true;
            lock.notifyAll();
        }
    }

    public void requestExit() {
        GLThreadManager lock = BaseGLView.threadManager;
        synchronized (lock) {
            this.shouldExit = true;
            lock.notifyAll();
        }
    }

    @Override
    public void run() {
        try {
            guardedRun();
        } catch (InterruptedException e) {
            // ends the thread
        } finally {
            releaseEgl();
            GLThreadManager lock = BaseGLView.threadManager;
            synchronized (lock) {
                this.exited = true;
                lock.notifyAll();
            }
        }
    }

    private void guardedRun() throws InterruptedException {
        GLThreadManager lock = BaseGLView.threadManager;
        while (true) {
            boolean resized;
            int w;
            int h;
            synchronized (lock) {
                while (true) {
                    if (this.shouldExit) {
                        return;
                    }
                    if (this.paused != this.requestPaused) {
                        this.paused = this.requestPaused;
                        lock.notifyAll();
                        if (this.paused) {
                            releaseEgl();
                        }
                    }
                    if (!this.hasSurface && this.surface != null) {
                        releaseEgl();
                    }
                    if (!this.paused && this.hasSurface && this.width > 0 && this.height > 0
                            && (this.renderRequested || this.renderMode == 1)) {
                        this.renderRequested = false;
                        break;
                    }
                    lock.wait();
                }
                resized = this.sizeChanged;
                this.sizeChanged = false;
                w = this.width;
                h = this.height;
            }
            BaseGLView view = this.viewRef.get();
            if (view == null) {
                return;
            }
            boolean created = false;
            if (this.surface == null) {
                if (!startEgl(view)) {
                    continue;
                }
                created = true;
            }
            GL10 gl = (GL10) this.context.getGL();
            if (view.glRenderer != null) {
                // a new context has none of the renderer's GL objects; a new surface has its size
                if (created) {
                    view.glRenderer.onSurfaceCreated(gl, this.config);
                }
                if (created || resized) {
                    view.glRenderer.onSurfaceChanged(gl, w, h);
                }
                view.glRenderer.onDrawFrame(gl);
            }
            this.egl.eglSwapBuffers(this.display, this.surface);
            synchronized (lock) {
                this.renderComplete = true;
                lock.notifyAll();
            }
        }
    }

    /** Makes the display, context and window surface current; false when EGL refuses. */
    private boolean startEgl(BaseGLView view) {
        this.egl = (EGL10) EGLContext.getEGL();
        this.display = this.egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (!this.egl.eglInitialize(this.display, new int[2])) {
            return false;
        }
        GLSurfaceView.EGLConfigChooser chooser = view.eglConfigChooser;
        this.config = chooser.chooseConfig(this.egl, this.display);
        this.context = view.eglContextFactory.createContext(this.egl, this.display, this.config);
        this.surface = view.eglWindowSurfaceFactory.createWindowSurface(this.egl, this.display, this.config, view.getHolder());
        if (this.surface == null || this.surface == EGL10.EGL_NO_SURFACE) {
            this.surface = null;
            releaseEgl();
            return false;
        }
        return this.egl.eglMakeCurrent(this.display, this.surface, this.surface, this.context);
    }

    private void releaseEgl() {
        if (this.egl == null) {
            return;
        }
        BaseGLView view = this.viewRef.get();
        if (this.surface != null) {
            this.egl.eglMakeCurrent(this.display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            if (view != null) {
                view.eglWindowSurfaceFactory.destroySurface(this.egl, this.display, this.surface);
            }
            this.surface = null;
        }
        if (this.context != null && view != null) {
            view.eglContextFactory.destroyContext(this.egl, this.display, this.context);
        }
        this.context = null;
        this.egl.eglTerminate(this.display);
        this.egl = null;
    }
}
