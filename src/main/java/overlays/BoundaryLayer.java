package overlays;

import android.content.Context;

import com.dratalia.geometry.Point2D;
import com.dratalia.smartsuite.graphics.AbstractRenderWorker;
import com.dratalia.smartsuite.graphics.ProjectGLView;
import com.dratalia.smartsuite.graphics.ProjectRenderer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.drawing.layers.Layer2;
import app.model.project.AppApplication;

/**
 * The plan view's worker while the view follows the position (MapRenderer.reloading): the flat plan
 * of its own ProjectRenderer, turned by the rotation that two-finger turns set.
 */
public final class BoundaryLayer extends AbstractRenderWorker {
    public final ProjectRenderer plan;
    /** The view's rotation in degrees. */
    public float rotation;

    public BoundaryLayer(Context ctx, ProjectGLView glView) {
        super(ctx);
        this.plan = new ProjectRenderer(ctx, glView);
    }

    public final void setRotation(float rotation) {
        this.rotation = rotation;
        this.plan.bearing = rotation;
    }

    @Override
    public final void centerOnVertex(Point2D center) {
        this.plan.centerOnVertex(center);
    }

    @Override
    public final Point2D getCenter() {
        return this.plan.getCenter();
    }

    @Override
    public final void setUserLocationTextureID(int id) {
        this.plan.setUserLocationTextureID(id);
    }

    @Override
    public final void setProject(AppApplication application) {
        this.plan.setProject(application);
    }

    @Override
    public final float getBearing() {
        return this.plan.getBearing();
    }

    @Override
    public final double getDefaultZoom() {
        return this.plan.getDefaultZoom();
    }

    @Override
    public final double getLocalUnitsPerPixel() {
        return this.plan.getLocalUnitsPerPixel();
    }

    @Override
    public final float getMaxZoom() {
        return this.plan.getMaxZoom();
    }

    @Override
    public final float getMinZoom() {
        return this.plan.getMinZoom();
    }

    @Override
    public final Point2D getOrigin() {
        return this.plan.getOrigin();
    }

    @Override
    public final double getZoom() {
        return this.plan.getZoom();
    }

    @Override
    public final boolean needToPan(Point2D center) {
        return this.plan.needToPan(center);
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        this.plan.m_autopan = this.m_autopan;
        this.plan.m_showUserLocation = this.m_showUserLocation;
        this.plan.onDrawFrame(gl);
    }

    @Override
    public final void onScroll(float dx, float dy) {
        this.plan.onScroll(dx, dy);
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        this.plan.onSurfaceChanged(gl, width, height);
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        this.plan.onSurfaceCreated(gl, config);
    }

    @Override
    public final boolean onZoom(boolean zoomIn) {
        return this.plan.onZoom(zoomIn);
    }

    @Override
    public final void resetView() {
        this.plan.resetView();
    }

    @Override
    public final void setLimitedScroll(boolean limited) {
        this.plan.setLimitedScroll(limited);
    }

    @Override
    public final void setOrigin(Point2D origin) {
        this.plan.setOrigin(origin);
    }

    @Override
    public final boolean[] setZoom(double zoom) {
        return this.plan.setZoom(zoom);
    }

    @Override
    public final void setZoomFactor(float factor) {
        this.plan.setZoomFactor(factor);
    }

    @Override
    public final void layerChanged(Layer2... layers) {
        this.plan.layerChanged(layers);
    }

    @Override
    public final void layerCreated(Layer2... layers) {
        this.plan.layerCreated(layers);
    }

    @Override
    public final void layerDeleted(Layer2... layers) {
        this.plan.layerDeleted(layers);
    }
}
