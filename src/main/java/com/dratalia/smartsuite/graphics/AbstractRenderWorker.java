package com.dratalia.smartsuite.graphics;

import android.content.Context;

import com.dratalia.geometry.Point2D;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import java.util.ArrayList;

import app.drawing.layers.Layer;
import app.drawing.layers.LayerListener;
import app.model.project.AppApplication;

/**
 * One way of drawing the plan in the GL view (the flat plan, the plan alignment, the perspective
 * view): MapRenderer draws each frame with the worker in use and hands zoom, scroll and centring to
 * it.
 */
public abstract class AbstractRenderWorker implements LayerListener {
    public final Context m_context;
    /** Whether the view follows the position (auto pan); the bearing then follows the plan. */
    public boolean m_autopan;
    /** Whether the device's position is drawn. */
    public boolean m_showUserLocation = true;

    public AbstractRenderWorker(Context context) {
        this.m_context = context;
    }

    public final void setAutoPan(boolean autoPan) {
        this.m_autopan = autoPan;
    }

    /** Adds the layers and every layer below them to the list, each once, parents first. */
    public final void flattenLayers(ArrayList list, ArrayList layers) {
        for (Object layer : layers) {
            if (!list.contains(layer)) {
                list.add(layer);
            }
            if (layer instanceof Layer) {
                flattenLayers(list, ((Layer) layer).children);
            }
        }
    }

    public abstract void centerOnVertex(Point2D center);

    /** The view's centre in plan coordinates; a worker without its own centre has its origin. */
    public Point2D getCenter() {
        return getOrigin();
    }

    /** The texture of the position marker; a worker that draws no marker ignores it. */
    public void setUserLocationTextureID(int id) {
    }

    public abstract void setProject(AppApplication application);

    public abstract float getBearing();

    public abstract double getDefaultZoom();

    public abstract double getLocalUnitsPerPixel();

    public abstract float getMaxZoom();

    public abstract float getMinZoom();

    public abstract Point2D getOrigin();

    public abstract double getZoom();

    public abstract boolean needToPan(Point2D center);

    public abstract void onDrawFrame(GL10 gl);

    public abstract void onScroll(float dx, float dy);

    public abstract void onSurfaceChanged(GL10 gl, int width, int height);

    public abstract void onSurfaceCreated(GL10 gl, EGLConfig config);

    public abstract boolean onZoom(boolean zoomIn);

    public abstract void resetView();

    public abstract void setLimitedScroll(boolean limited);

    public abstract void setOrigin(Point2D origin);

    public abstract boolean[] setZoom(double zoom);

    public abstract void setZoomFactor(float factor);
}
