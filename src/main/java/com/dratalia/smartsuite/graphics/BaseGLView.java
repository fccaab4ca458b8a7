package com.dratalia.smartsuite.graphics;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.lang.ref.WeakReference;

import gl.GLThreadManager;

/**
 * A surface view drawn by its own render thread ({@link GLThread}) through the EGL factories and
 * the renderer that the subclass sets before starting the thread.
 */
public class BaseGLView extends SurfaceView implements SurfaceHolder.Callback {
    /** The lock that all render threads and their callers share. */
    public static final GLThreadManager threadManager = new GLThreadManager();

    public final WeakReference<BaseGLView> thisWeakRef = new WeakReference<>(this);
    public GLThread glThread;
    public MapRenderer glRenderer;
    public GLSurfaceView.EGLConfigChooser eglConfigChooser;
    public GLSurfaceView.EGLContextFactory eglContextFactory;
    public GLSurfaceView.EGLWindowSurfaceFactory eglWindowSurfaceFactory;

    public BaseGLView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    /** Asks the render thread for a frame. */
    public void requestRender() {
        this.glThread.requestRender();
    }

    /** Draws the view again. */
    public void redraw() {
        requestRender();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.glThread.surfaceCreated();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        this.glThread.onWindowResize(w, h);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.glThread.surfaceDestroyed();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this.glThread != null) {
            this.glThread.requestExit();
        }
        super.onDetachedFromWindow();
    }
}
