/*
 * Renders the plan map on a GLSurfaceView and keeps the page images' GL textures in step with what
 * is shown. On each frame, onDrawFrame uploads missing textures for the boundary overlay's images.
 * It then loads or clears the single held map image taken from the view's message queue and hands
 * drawing to the current render worker. Textures are made with GLES20 on the GL thread and
 * recorded in each PageImage's assignedIndex, which deleteTexture and a new surface reset to -1.
 * The static LOCK guards heldImage and cachedImages, and surface, layer-creation and
 * layer-deletion callbacks are passed on to the map and boundary workers.
 */
package com.dratalia.smartsuite.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.util.Log;

import com.dratalia.geometry.Matrix4;
import com.dratalia.geometry.PageImage;
import com.dratalia.geometry.Point2D;
import com.dratalia.geometry.SurveyModel;
import com.dratalia.geometry.Vertex3D;
import com.google.android.gms.internal.measurement.Z1_2;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Iterator;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import render.gl.ImageQuad;
import render.gl.TexturedPolygon;
import app.kmz.KmzPlanLoader;
import app.drawing.layers.Layer;
import app.drawing.layers.LayerListener;
import app.drawing.layers.Layer2;
import gl.PointList;
import app.survey.EventCounters;
import app.survey.StopWatch;
import overlays.BoundaryLayer;
import app.model.project.MapLayer;
import app.model.project.TerrainSceneBase;
import render.GraphicsContext;
import app.model.survey.Project;

public final class MapRenderer implements LayerListener, GLSurfaceView.Renderer {
    /**
     * Image whose textured polygon fills the MAP_IMAGE folder; set only after its texture upload
     * succeeded.
     */
    public PageImage heldImage;
    /**
     * Last layerImages list taken from the overlay, compared by identity in updateImages to detect
     * a new list.
     */
    public ArrayList cachedImages;
    public DrataliaMapView mapView;
    public boolean reloading;
    /** Whether the perspective worker draws, so that two-finger drags tilt it. */
    public boolean tiltEnabled;
    public final ProjectGLView glView;
    /**
     * Worker that draws each frame; starts as mapLayer.
     */
    public AbstractRenderWorker renderWorker;
    public final EventCounters loopCounter;
    public final StopWatch renderTimer;
    public final BoundaryLayer boundaryLayer;
    public KmzPlanLoader map;
    public final ProjectRenderer mapLayer;
    /**
     * Static, so one monitor is shared by every renderer; guards heldImage, cachedImages and their
     * texture ids.
     */
    public static final Object LOCK = new Object();

    /**
     * map stays null until set from outside, and onDrawFrame skips all image work until then.
     */
    public MapRenderer(Context ctx, ProjectGLView glView) {
        this.glView = glView;
        this.map = null;
        EventCounters counter = new EventCounters();
        counter.detail = "times";
        counter.name = "Render Loops";
        this.loopCounter = counter;
        this.renderTimer = new StopWatch("Render time");
        ProjectRenderer layer = new ProjectRenderer(ctx, glView);
        this.mapLayer = layer;
        this.boundaryLayer = new BoundaryLayer(ctx, glView);
        this.renderWorker = layer;
    }

    /**
     * Must run on the GL thread. Any earlier texture of the image is deleted first so a re-upload
     * doesn't leave the old name behind, and a null bitmap leaves the image untouched. After the
     * upload, vertices receives the corners in reverse order, so vertices[0] is corner 3 and
     * vertices[3] is corner 0, and assignedIndex gets the new texture name.
     */
    public static void uploadTexture(PageImage img) {
        Bitmap bitmap = img.bitmap;
        if (bitmap == null) {
            return;
        }
        deleteTexture(img);
        GLES20.glDisable(GLES20.GL_DITHER);
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        GLES20.glEnable(GLES20.GL_TEXTURE_2D);
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        int texId = textures[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texId);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        bitmap.getWidth();
        bitmap.getHeight();
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_TEXTURE_2D);
        Vertex3D[] original = img.getCorners();
        Vertex3D[] swapped = new Vertex3D[4];
        swapped[0] = original[3];
        swapped[1] = original[2];
        swapped[2] = original[1];
        swapped[3] = original[0];
        img.vertices = swapped;
        if (texId != -1) {
            img.assignedIndex = texId;
        }
    }

    /**
     * Frees the GL texture only when one is assigned and marks the image unassigned with -1, so a
     * second call does nothing.
     */
    public static void deleteTexture(PageImage img) {
        if (img.isAssigned()) {
            IntBuffer buf = IntBuffer.allocate(1);
            buf.put(0, img.assignedIndex);
            GLES20.glDeleteTextures(1, buf);
            img.assignedIndex = -1;
        }
    }

    /**
     * Swaps the held image under LOCK. A different previous image loses its texture and, if it
     * still has one, its bitmap, while passing the same image keeps it. A non-null image is
     * uploaded if needed and, once it has a texture, becomes the only drawable of the MAP_IMAGE
     * folder; if the upload fails, heldImage stays null. Passing null releases the old image
     * without touching the folder.
     */
    public final void updateHeldImage(PageImage img) {
        synchronized (LOCK) {
            PageImage existing = this.heldImage;
            if (existing != null && existing != img) {
                if (existing.isAssigned()) {
                    deleteTexture(this.heldImage);
                }
                PageImage old = this.heldImage;
                Bitmap bmp = old.bitmap;
                boolean hasBitmap = bmp != null;
                if (hasBitmap) {
                    old.recycle();
                }
                this.heldImage = null;
            }
            if (img != null) {
                ArrayList drawable = new ArrayList();
                if (!img.isAssigned()) {
                    uploadTexture(img);
                }
                if (img.isAssigned()) {
                    GraphicsContext gc = this.map.options;
                    TexturedPolygon quad = new TexturedPolygon(img, gc);
                    quad.updateVertices();
                    drawable.add(quad);
                    Layer folder = this.map.layerManager.getFolder(MapLayer.MAP_IMAGE);
                    if (folder != null) {
                        folder.replaceDrawables(new ArrayList(drawable));
                    }
                    this.heldImage = img;
                }
            }
        }
    }

    /**
     * Syncs the IMAGES folder with the overlay's layerImages under LOCK. Images outside the list
     * are released only when the overlay holds a different list object, so changes made inside the
     * same list skip that pass. Then every cached image lacking a texture is uploaded, and each
     * one that has a texture becomes an ImageQuad in the folder's new drawable list.
     */
    public final void updateImages(BoundaryOverlay overlay) {
        ArrayList<PageImage> imgs;
        Layer ml;
        if (overlay == null) {
            return;
        }
        synchronized (LOCK) {
            imgs = overlay.layerImages;
            if (imgs != this.cachedImages) {
                for (PageImage dead : (ArrayList<PageImage>) filterNewImages(imgs)) {
                    if (dead.isAssigned()) {
                        deleteTexture(dead);
                    }
                    boolean hasBmp = dead.bitmap != null;
                    if (hasBmp) {
                        dead.recycle();
                    }
                }
                this.cachedImages = imgs;
            }
            ArrayList work = new ArrayList();
            ArrayList<PageImage> cached = this.cachedImages;
            for (PageImage cur : cached) {
                if (!cur.isAssigned()) {
                    uploadTexture(cur);
                }
                if (cur.isAssigned()) {
                    GraphicsContext gc = this.map.options;
                    ImageQuad quad = new ImageQuad(cur, gc);
                    work.add(quad);
                }
            }
            ml = this.map.layerManager.getFolder(MapLayer.IMAGES);
            if (ml != null) {
                ml.replaceDrawables(new ArrayList(work));
            }
        }
    }

    /**
     * Maps a screen point to world coordinates from mapLayer's viewport, holding mapLayer's
     * monitor so zoom, bearing and offsets are read together; returns null without a project or
     * survey model.
     */
    public final Point2D unproject(float screenX, float screenY) {
        Object lock = this.mapLayer;
        synchronized (lock) {
            Project proj = this.mapLayer.map;
            if (proj == null) return null;
            // screen offset from the view centre, scaled and rotated into world coordinates
            double halfW = this.mapLayer.viewWidth * 0.5d;
            double halfH = this.mapLayer.viewHeight * 0.5d;
            // Example: an 800 by 600 view, point (500, 100), localUnitsPerPixel 2 and zoom 4 give
            // dx = -100, dy = -200 and a factor of -(2 / 4) = -0.5 on the scale matrix diagonal.
            double dx = halfW - screenX;
            double dy = screenY - halfH;
            SurveyModel sm = proj.getModel();
            if (sm == null) return null;
            Vertex3D local = new Vertex3D(dx, dy, 0.0d);
            double world = this.mapLayer.localUnitsPerPixel / this.mapLayer.zoom;
            Matrix4 m = new Matrix4();
            m.setIdentity();
            double tx = this.mapLayer.originOffsetX;
            Project mapLocal = this.mapLayer.map;
            double totalX = tx + mapLocal.options.minValue;
            double ty = this.mapLayer.originOffsetY;
            Project mapLocal2 = this.mapLayer.map;
            m.translate(totalX, ty + mapLocal2.options.maxValue);
            // When isNorthUp is false, the rotation follows the view bearing, converted from
            // degrees; otherwise it takes the survey model's rotation.
            boolean use3D = Z1_2.a.isNorthUp();
            if (!use3D) {
                m.setRotationZ(-Math.toRadians(this.mapLayer.bearing));
            } else {
                m.setRotationZ(sm.rotation);
            }
            double negPpm = -world;
            Matrix4 scale = new Matrix4();
            scale.elements[0][0] = negPpm;
            scale.elements[1][1] = negPpm;
            scale.elements[2][2] = 1.0d;
            m.multiplyBy(scale);
            Vertex3D out = m.transform(local);
            return new Point2D(out);
        }
    }

    /**
     * Returns the document pages, cached images and their direct children that are not in current;
     * updateImages releases these. An image that is both a document page and cached can appear
     * twice. Needs a non-null current and map document.
     */
    public final ArrayList filterNewImages(ArrayList<PageImage> current) {
        ArrayList out = new ArrayList();
        ArrayList<PageImage> pool = new ArrayList<>();
        ArrayList<PageImage> docImgs = this.map.model2.pages;
        if (docImgs != null) {
            pool.addAll(docImgs);
        }
        ArrayList<PageImage> cached = this.cachedImages;
        if (cached != null) {
            pool.addAll(cached);
        }
        for (PageImage pi : pool) {
            boolean contains = current.contains(pi);
            if (!contains) {
                out.add(pi);
            }
            ArrayList<PageImage> kids = pi.children;
            if (kids != null) {
                for (PageImage kid : kids) {
                    boolean kidContains = current.contains(kid);
                    if (!kidContains) {
                        out.add(kid);
                    }
                }
            }
        }
        return out;
    }

    /**
     * Each frame is counted and timed. Any exception is logged and swallowed so the GL loop keeps
     * running, and the timer stops in finally on every path; the render worker draws even while
     * map is null.
     */
    @Override
    public final void onDrawFrame(GL10 gl) {
        try {
            EventCounters.register(this.loopCounter);
            EventCounters counter = this.loopCounter;
            synchronized (counter) {
                counter.timestamp++;
            }
            StopWatch.register(this.renderTimer);
            this.renderTimer.reset();
            this.renderTimer.start();
            if (this.map != null) {
                DrataliaMapView mv = this.mapView;
                if (mv != null) {
                    mv.toggleBearingFollow();
                }
                // loadCallback is the BoundaryOverlay whose layerImages are drawn as quads.
                BoundaryOverlay overlay = this.glView.loadCallback;
                boolean needsUpdate = false;
                if (overlay != null) {
                    ArrayList<PageImage> imgs = overlay.layerImages;
                    if (imgs != null) {
                        // refresh the image quads once any image still lacks a texture
                        Iterator<PageImage> it = imgs.iterator();
                        loop0: while (true) {
                            if (!needsUpdate && it.hasNext()) {
                                PageImage pi = it.next();
                                if (!needsUpdate && pi.isAssigned()) {
                                    continue;
                                }
                                needsUpdate = true;
                            } else {
                                break loop0;
                            }
                        }
                    }
                    if (needsUpdate) {
                        updateImages(overlay);
                    }
                }
                // The queued item's source is read as a plan loader. With no extent image, the
                // MAP_IMAGE folder is emptied under Layer.lock. Otherwise its image is handed to
                // updateHeldImage only while it lacks a texture, so an image already uploaded is
                // not reprocessed each frame.
                PointList pending = this.glView.messageQueue;
                if (pending != null) {
                    TerrainSceneBase scene = (KmzPlanLoader) pending.source;
                    PageImage prov = null;
                    TerrainSceneBase provScene = scene;
                    PageImage provider = provScene != null ? provScene.extentProvider : prov;
                    if (provider == null) {
                        Layer folder = this.map.layerManager.getFolder(MapLayer.MAP_IMAGE);
                        if (folder != null) {
                            synchronized (Layer.lock) {
                                folder.drawables.clear();
                            }
                        }
                    } else {
                        boolean unassigned = false;
                        if (scene != null) {
                            PageImage pi = scene.extentProvider;
                            if (pi != null) {
                                unassigned = !pi.isAssigned();
                            }
                        }
                        if (unassigned) {
                            TerrainSceneBase pendingScene = (KmzPlanLoader) pending.source;
                            PageImage extent = pendingScene != null ? pendingScene.extentProvider : prov;
                            updateHeldImage(extent);
                        }
                    }
                }
            }
            AbstractRenderWorker worker = this.renderWorker;
            worker.onDrawFrame(gl);
        } catch (Exception ex) {
            Log.e("com.dratalia.smartsuite.graphics.h", "OpenGL rendering loop error", ex);
        } finally {
            this.renderTimer.stop();
        }
    }

    /**
     * A new GL surface: each worker loads its textures again, as the old surface's are gone.
     */
    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Texture ids from the old context are no longer valid, so the images are marked
        // unassigned and uploaded again on the next frames.
        synchronized (LOCK) {
            if (this.heldImage != null) {
                this.heldImage.assignedIndex = -1;
            }
            if (this.cachedImages != null) {
                for (Object o : this.cachedImages) {
                    ((PageImage) o).assignedIndex = -1;
                }
            }
        }
        this.mapLayer.onSurfaceCreated(gl, config);
        this.boundaryLayer.onSurfaceCreated(gl, config);
        // The check keeps a worker that is also mapLayer or boundaryLayer from getting the
        // callback twice.
        if (this.renderWorker != this.mapLayer && this.renderWorker != this.boundaryLayer) {
            this.renderWorker.onSurfaceCreated(gl, config);
        }
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        this.mapLayer.onSurfaceChanged(gl, width, height);
        this.boundaryLayer.onSurfaceChanged(gl, width, height);
        if (this.renderWorker != this.mapLayer && this.renderWorker != this.boundaryLayer) {
            this.renderWorker.onSurfaceChanged(gl, width, height);
        }
    }

    /**
     * Unlike creation and deletion, layer changes are not passed on to either worker.
     */
    @Override
    public final void layerChanged(Layer2... layers) {
        ProjectRenderer pr = this.mapLayer;
        pr.getClass();
        BoundaryLayer bl = this.boundaryLayer;
        bl.getClass();
    }

    @Override
    public final void layerCreated(Layer2... layers) {
        this.mapLayer.layerCreated(layers);
        this.boundaryLayer.layerCreated(layers);
    }

    @Override
    public final void layerDeleted(Layer2... layers) {
        this.mapLayer.layerDeleted(layers);
        this.boundaryLayer.layerDeleted(layers);
    }
}
