/*
 * Draws a project plan in a perspective GL view whose camera is set by a center point, bearing,
 * tilt and zoom. Scroll, zoom and bearing calls change that state, and each onDrawFrame passes it
 * through applyProjection into a frustum and a gluLookAt camera before drawing the layers.
 * setProject swaps the project, refills the layer list and centers on the project's position;
 * layerCreated and layerDeleted edit that list, which they re-sort into reverse natural order.
 * Every access to the layer list is inside synchronized(lock). applyProjection also recomputes
 * localUnitsPerPixel and minZoom, so onScroll and setZoom use the values from the last drawn
 * frame.
 */
package app.render;

import render.RenderObject;

import app.drawing.layers.Layer;
import app.drawing.layers.Layer2;

import android.content.Context;
import android.opengl.GLU;
import android.renderscript.Matrix4f;
import android.util.Log;

import com.dratalia.geometry.SurveyModel;
import com.dratalia.geometry.BoundingBox;
import com.dratalia.geometry.Vertex3D;
import com.dratalia.geometry.Point2D;
import com.dratalia.smartsuite.graphics.AbstractRenderWorker;
import com.dratalia.smartsuite.graphics.ProjectGLView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.kmz.KmzPlanLoader;

import app.model.project.AppApplication;

import render.gl.RenderFactory;

import kotlin.jvm.internal.TypeIntrinsics;
import com.dratalia.beltedor.R;

public final class Project3DRenderWorker extends AbstractRenderWorker {

    /**
     * asin(0.2) in radians, converted to degrees by 360/2π, which comes to about 11.54 degrees.
     */
    public static final float ROTATION_STEP_DEGREES = (float) (Math.asin(0.2D) * 360D / 6.2831853071795862D);
    public final ProjectGLView glView;
    public final String tag;

    /**
     * Null until setProject sets it; most methods return early or skip drawing while it is null.
     */
    public KmzPlanLoader project;

    /**
     * Raw list of Layer2 objects; it is read and written only while holding lock.
     */
    public final ArrayList layers;
    public int viewWidth;
    public final Matrix4f viewMatrix;
    public int viewHeight;
    public float centerX;
    public float centerY;
    public float centerZ;
    public float bearing;
    public float tilt;
    public float bearingOffset;
    /**
     * Zero until the first frame is drawn with a project; applyProjection then recomputes it on
     * every frame.
     */
    public double minZoom;
    public double zoomStep;
    public final double maxZoom;
    public double zoom;
    public final double minSpanX;
    public final double minSpanY;
    /**
     * Set by applyProjection; it scales scroll distance and is handed to each drawable.
     */
    public double localUnitsPerPixel;
    public final RenderFactory gcMonitor;
    public final Vertex3D cameraPosition;
    public final Object lock = new Object();
    /** The perspective view has no tilt of its own: the plan starts seen from straight above. */
    public static final float baseTilt = 0.0F;

    /**
     * Defaults: zoom 1, zoom step 1.1, maximum zoom 100, and minimum spans of 6 that feed the
     * camera distance.
     */
    public Project3DRenderWorker(Context ctx, ProjectGLView glView) {
        super(ctx);
        minSpanX = 6D;
        minSpanY = 6D;
        zoomStep = 1.1D;
        zoom = 1.0D;
        maxZoom = 100D;
        viewMatrix = new Matrix4f();
        cameraPosition = new Vertex3D(0.0D, 0.0D, 0.0D);
        tag = Project3DRenderWorker.class.getName();
        this.glView = glView;
        synchronized (lock) {
            layers = new ArrayList();
        }
        // Construction fails with IllegalStateException while this static render factory field is
        // still null, so it must be set before any worker is created.
        RenderFactory gc = android.support.v4.media.session.a_2.a;
        if (gc == null) {
            throw new IllegalStateException("lateinit property m_gc has not been initialized");
        }
        gcMonitor = gc;
    }


    /**
     * Moves x and y to the given point and sets z from the project's bounds after updateSurface;
     * if updateSurface throws, the bounds are still read.
     */
    public final void centerOnVertex(Point2D cntr) {
        if (cntr == null) throw new NullPointerException("cntr");
        if (project == null) {
            return;
        }

        centerX = (float) cntr.getX();
        centerY = (float) cntr.getY();
        double maxZ;
        double minZ;
        try {
            cntr.getX();
            cntr.getY();
            project.updateSurface();
            BoundingBox bounds = project.getBounds();
            maxZ = bounds.max.getZ();
            minZ = bounds.min.getZ();
        } catch (Throwable e) {
            BoundingBox bounds = project.getBounds();
            maxZ = bounds.max.getZ();
            minZ = bounds.min.getZ();
        }
        // centerZ is the middle of the project's height range: z from 100 to 110 gives 105.
        centerZ = (float) ((maxZ + minZ) / 2);
        // Without autopan this applies any pending bearing offset once.
        updateBearing();
    }


    public final float getBearing() {
        return bearing;
    }


    public final double getDefaultZoom() {
        return 1.0D;
    }


    public final double getLocalUnitsPerPixel() {
        return localUnitsPerPixel;
    }


    public final float getMaxZoom() {
        return (float) maxZoom;
    }


    public final float getMinZoom() {
        return (float) minZoom;
    }


    public final Point2D getOrigin() {
        return null;
    }


    public final double getZoom() {
        return zoom;
    }


    public final void layerChanged(Layer2... l) {
        if (l == null) throw new NullPointerException("l");
    }


    public final void layerCreated(Layer2... l) {
        if (l == null) throw new NullPointerException("l");
        Layer2[] al = l;

        // Layers reported while no project is loaded are dropped; setProject rebuilds the list
        // from the project's root layers.
        if (project == null) {
            return;
        }

        int count = al.length;
        for (int j = 0; j < count; j++) {
            Layer2 layer = al[j];
            synchronized (lock) {
                layers.add(layer);
            }
        }

        synchronized (lock) {
            // reverseOrder casts each element to Comparable, so every Layer2 here must be
            // comparable; onDrawFrame draws in this sorted order.
            Collections.sort(TypeIntrinsics.asMutableList(layers), Collections.reverseOrder());
        }
    }


    public final void layerDeleted(Layer2... l) {
        if (l == null) throw new NullPointerException("l");
        Layer2[] al = l;

        if (project == null) {
            return;
        }

        int count = al.length;
        for (int j = 0; j < count; j++) {
            Layer2 layer = al[j];
            synchronized (lock) {
                // ArrayList.remove drops only the first equal entry, so a layer added twice needs
                // two deletions.
                layers.remove(layer);
            }
        }

        synchronized (lock) {
            Collections.sort(TypeIntrinsics.asMutableList(layers), Collections.reverseOrder());
        }
    }


    public final boolean needToPan(Point2D cntr) {
        if (cntr == null) throw new NullPointerException("cntr");
        return false;
    }

    /** A colour resource as the red, green, blue and alpha fractions that GL takes. */
    public final float[] getOpenGLColorFromResource(int id) {
        // getColor returns packed ARGB; for example, 0x80FF0000 gives {1, 0, 0, 0.502}.
        int color = this.glView.getContext().getResources().getColor(id);
        return new float[]{((color >> 16) & 0xff) / 255f, ((color >> 8) & 0xff) / 255f, (color & 0xff) / 255f, ((color >>> 24) & 0xff) / 255f};
    }

    public final void onDrawFrame(GL10 gl) {
        if (gl == null) throw new NullPointerException("gl");
        try {
            // The projection and camera are set before clearing, so this frame's
            // localUnitsPerPixel and minZoom are ready before any drawable uses them.
            this.applyProjection(gl);
            float[] bc = getOpenGLColorFromResource(R.color.plan_background);

            if (this.project != null
                    && this.project.getPosition() != null) {
                new Vertex3D(this.project.getPosition());
            }

            gl.glClearColor(bc[0], bc[1], bc[2], bc[3]);
            gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
            gl.glDepthFunc(GL10.GL_LEQUAL);
            // Depth testing is enabled only for this frame's drawing; the finally block turns it
            // off again, even after an exception.
            gl.glEnable(GL10.GL_DEPTH_TEST);

            if (this.project != null && this.layers != null) {
                synchronized (lock) {
                    for (Iterator iterator = this.layers.iterator(); iterator.hasNext(); ) {
                        Layer2 il = (Layer2) iterator.next();
                        int ilt = il.getKind();
                        // Only layers shown in the tree with kind 2 or 3 are drawn, and of their
                        // drawables only the blended ones (lines and strips), with the camera transform.
                        if (((Layer) il).isShownInTree() && (ilt == 3 || ilt == 2)) {
                            Collection drs = ((Layer) il).drawables;
                            Matrix4f myMtx = viewMatrix;
                            if (drs != null) {
                                for (Iterator drawableIterator = drs.iterator(); drawableIterator.hasNext(); ) {
                                    RenderObject d = (RenderObject) drawableIterator.next();
                                    if (d.isBlended()) {
                                        d.drawWithTransform(gl, cameraPosition, myMtx, localUnitsPerPixel, zoom);
                                    }
                                }
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Errors are logged instead of propagating out of onDrawFrame.
            Log.e(this.tag, "OpenGL rendering loop error", e);
        } finally {
            gl.glDisable(GL10.GL_DEPTH_TEST);
        }
        return;
    }


    /**
     * Converts a drag in pixels into world units: each pixel moves a third of localUnitsPerPixel,
     * dy is inverted, and the offset is rotated by the bearing. With bearing 0, localUnitsPerPixel
     * 0.3 and dx 10, centerX grows by 1. With bearing 90, the same drag lowers centerY by 1.
     */
    public final void onScroll(float dx, float dy) {
        double distance = localUnitsPerPixel / 3D;
        double scaledX = dx * distance;
        double scaledY = distance * (dy * -1F);
        double angle = bearing / 360D * 6.2831853071795862D;
        double localX = (Math.cos(angle) * scaledY - Math.sin(angle) * scaledX);
        double localY = Math.cos(angle) * scaledX + Math.sin(angle) * scaledY;
        centerX += (float) localY;
        centerY += (float) localX;
    }


    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        if (gl == null) throw new NullPointerException("gl");
        // applyProjection uses these sizes for the aspect ratio and for units per pixel.
        viewWidth = width;
        viewHeight = height;
        gl.glViewport(0, 0, width, height);
    }


    public final void onSurfaceCreated(GL10 gl, EGLConfig eglconfig) {
        if (gl == null) throw new NullPointerException("arg0");
        if (eglconfig == null) throw new NullPointerException("arg1");
    }


    /**
     * Zooming in multiplies by zoomStep and is capped at maxZoom, returning false when the cap is
     * reached: zoom 95 with step 1.1 becomes 100, not 104.5. Zooming out divides by zoomStep and
     * always returns true.
     */
    public final boolean onZoom(boolean zoomIn) {
        boolean canZoom = true;
        if (zoomIn) {
            if (zoom * zoomStep < maxZoom) {
                canZoom = true;
                zoom = zoom * zoomStep;
            } else {
                canZoom = false;
                zoom = maxZoom;
            }
        } else {
            zoom = zoom / zoomStep;
        }
        return canZoom;
    }


    public final void resetView() {
        // Only tilt is reset; center, bearing and zoom are kept.
        tilt = 0.0F;
    }


    public final void setLimitedScroll(boolean limitedScroll) {
    }


    public final void setOrigin(Point2D org) {
        if (org == null) throw new NullPointerException("org");
    }


    public final void setBearingOffset(float _bearingOffset) {
        // While autopan is on, the offset is forced to 0.
        bearingOffset = !m_autopan ? _bearingOffset : 0;
        updateBearing();
    }


    /**
     * With autopan the bearing follows the project and the model rotation plus the pending offset;
     * otherwise the pending offset is added to the current bearing once.
     */
    public final void updateBearing() {
        // No bearing can be computed without a project, so the current bearing is kept.
        if (project == null) {
            android.util.Log.e("Caught Error", "Expected m_project to be valid.  It is null in Project3DRenderWorker.calcBearing");
            return;
        }

        SurveyModel model = project.getModel();
        if (model == null) {
            return;
        }

        // The model's rotation is in radians; the bearing works in degrees.
        double mr = Math.toDegrees(model.rotation);

        double newBearing;
        if (m_autopan) {
            // With scale 30, model rotation π/6 (30 degrees) and offset 5, the bearing becomes 5.
            newBearing = (float) ((double) project.scale - mr + (double) bearingOffset);
        } else {
            newBearing = bearing + bearingOffset;
            // The offset is cleared after use so that later calls do not add it again.
            bearingOffset = 0.0F;
        }

        bearing = (float) newBearing;
    }


    /**
     * Acts only when the application's project is a different instance. The layer list is cleared
     * even when the new project is null, and it is refilled only when the project has a position.
     * z starts at the top of the bounds, whereas centerOnVertex uses the middle.
     */
    public final synchronized void setProject(AppApplication app) {
        if (app == null) throw new NullPointerException("app");

        KmzPlanLoader p = app.project;
        if (project != p) {
            project = p;
            synchronized (lock) {
                layers.clear();
                if (project != null && project.getPosition() != null) {
                    centerX = (float) project.getPosition().getX();
                    centerY = (float) project.getPosition().getY();
                    centerZ = (float) project.getBounds().max.getZ();
                    this.flattenLayers(layers, p.rootLayers);
                }
            }
        }
    }


    /**
     * Returns {can zoom in, can zoom out} and clamps the request to [minZoom, maxZoom]. With
     * minZoom 0.2, a request of 0.1 sets zoom to 0.2 and returns {true, false}.
     */
    public final boolean[] setZoom(double requestedZoom) {
        boolean canZoom[] = {
                true, true
        };

        if (requestedZoom >= maxZoom) {
            canZoom[0] = false;
            requestedZoom = maxZoom;
        } else if (requestedZoom <= minZoom) {
            canZoom[1] = false;
            requestedZoom = minZoom;
        }

        zoom = requestedZoom;
        return canZoom;
    }


    public final void setZoomFactor(float factor) {
        // onZoom multiplies or divides by this value; setZoom does not use it.
        zoomStep = factor;
    }

    /**
     * Sets up the perspective projection and camera, and updates the local units per pixel
     * and the minimum zoom for the current project.
     */
    public final void applyProjection(GL10 gl) {
        gl.glMatrixMode(GL10.GL_PROJECTION);
        // The projection is rebuilt from identity on every frame, so nothing carries over from the
        // previous frame.
        gl.glLoadIdentity();
        if (project != null) {
            // Degrees to radians.
            double angle = bearing / 360D * 6.2831853071795862D;
            double cameraDistance = minSpanX;
            if (cameraDistance < 6D) {
                cameraDistance = 6D;
            }
            double minZScale = minSpanY;
            if (minZScale < 6D) {
                minZScale = 6D;
            }
            double zOffset;
            double zPos;
            double nearPlane;
            // The modified flag selects one of two fixed parameter sets; outside it, the camera
            // height and target height come from the minimum spans, with a floor of 6.
            if (project.modified) {
                minZScale = 1.82880365766D;
                zOffset = 9.1440182883D;
                nearPlane = 0.152400304805D;
                zPos = 0.3F * 0.30480060961D;
                cameraDistance = 1.82880365766D;
            } else {
                nearPlane = 0.5D;
                zOffset = 30D;
                zPos = 0.30000001192092896D;
            }

            // The view coordinates subtract the project's option values from the center. viewX
            // comes from centerZ and acts as the height; viewY and viewZ carry the horizontal x
            // and y.
            float viewX = (float) ((double) centerZ - project.options.step);
            float viewY = (float) ((double) centerX - project.options.minValue);
            float viewZ = (float) ((double) centerY - project.options.maxValue);

            // The eye sits zOffset/zoom behind the target against the bearing and
            // cameraDistance/zoom above it, so doubling zoom halves both distances. Unmodified, at
            // bearing 0 and zoom 1, the eye is 30 units back in y and 6 units up.
            float eyeX = (float) ((double) viewY - zOffset / zoom * Math.sin(angle));
            float eyeY = (float) ((double) viewZ - zOffset / zoom * Math.cos(angle));
            float eyeZ = (float) ((double) viewX + cameraDistance / zoom);
            float centerZF = (float) ((double) viewX + minZScale);
            float targetZ = centerZF;

            // A portrait view keeps a horizontal half-width of zPos and widens the vertical
            // extent; a landscape view keeps the vertical extent. For 1080x1920 the aspect is
            // 0.5625, so the vertical half-extent is zPos/0.5625.
            double aspect = (double) viewWidth / (double) viewHeight;
            if (aspect < (1D)) {
                gl.glFrustumf((float) (-zPos), (float) zPos, (float) (-zPos / aspect), (float) (zPos / aspect),
                        (float) nearPlane, (float) 10000D);
            } else {
                gl.glFrustumf((float) (-zPos * aspect), (float) (zPos * aspect), (float) -zPos, (float) zPos,
                        (float) nearPlane, (float) 10000D);
            }

            // Tilt rotates about the x axis after the frustum and before the camera, so it tips
            // the whole view.
            gl.glRotatef(tilt, 1.0F, 0.0F, 0.0F);

            // z is the up direction, so the plan's x–y plane lies horizontal.
            GLU.gluLookAt(gl, eyeX, eyeY, eyeZ, viewY, viewZ, targetZ, 0, 0, 1);

            double dx = (double) viewY - eyeX;
            double dy = (double) viewZ - eyeY;
            double dz = (double) centerZF - eyeZ;
            // Eye-to-target distance. In the unmodified case at bearing 0 and zoom 1 with minimum
            // spans of 6, dz is 0 and the distance is 30.
            double rawLocalPerPixel = Math.sqrt(dz * dz + (dy * dy + dx * dx));

            // Example: with zPos about 0.3, a distance of 30 and a width of 1080, the result is
            // 8·(0.6·30)/1080 ≈ 0.133.
            localUnitsPerPixel = 8D * (zPos / 0.5D * rawLocalPerPixel) / (double) viewWidth;
            BoundingBox projectBounds = project.getBounds();
            double xSpan = projectBounds.max.getX() - projectBounds.min.getX();
            double ySpan = projectBounds.max.getY() - projectBounds.min.getY();
            double picSpan = ((ySpan >= xSpan) ? ySpan : xSpan);
            // Based on half the larger horizontal span of the project. For bounds of 100 by 60 in
            // the unmodified case, minZoom = 30·0.3/50 = 0.18.
            minZoom = (zOffset * zPos) / ((picSpan / 2D));
        }

        gl.glMatrixMode(GL10.GL_MODELVIEW);
        // The modelview starts at identity; each drawable applies the camera position and view
        // matrix itself in drawWithTransform.
        gl.glLoadIdentity();
    }
}
