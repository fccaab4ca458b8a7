/*
 * Draws a project's map with OpenGL ES 1.x and holds the camera state for it: a centre offset, a
 * zoom with its limits, a bearing, and an ordered list of layers. On the GL thread,
 * onSurfaceCreated loads textures and sets page images to be assigned again, and onSurfaceChanged
 * records the view size. onDrawFrame then loads missing textures, rebuilds a projection that fits
 * the map bounds, and draws the visible layers with the user marker on top. Other threads call
 * setProject, the layer events, zoom, scroll and origin methods, which change the same fields; the
 * layer list is guarded by layersLock. Positions are kept relative to the scene's origin, X minus
 * options.minValue and Y minus options.maxValue.
 */
package com.dratalia.smartsuite.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.dratalia.smartsuite.R;

import render.DisplayUtil;
import render.GraphicsContext;
import app.kmz.KmzPlanLoader;
import app.drawing.layers.Layer;
import app.drawing.layers.Layer2;
import gl.PointList;
import app.model.project.AppApplication;
import app.model.project.TerrainSceneBase;
import render.gl.RenderFactory;
import app.survey.MultiComparator;
import app.task.ImageLoadTask;

import com.dratalia.geometry.BoundingBox;
import com.dratalia.geometry.BoundsTracker;
import com.dratalia.geometry.Matrix4;
import com.dratalia.geometry.PageImage;
import com.dratalia.geometry.Point2D;
import com.dratalia.geometry.Vertex3D;
import com.google.android.gms.internal.measurement.Z1_2;

import java.io.File;
import java.io.FileInputStream;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectRenderer extends AbstractRenderWorker {
    /**
     * Held while page images are reset and image loading is started after the GL surface is
     * recreated.
     */
    public static final Object surfaceLock = new Object();
    /**
     * Guards the layers list, which onDrawFrame walks on the GL thread while layerCreated,
     * layerDeleted and setProject change it from other threads.
     */
    public static final Object layersLock = new Object();
    public final ProjectGLView view;
    public int viewWidth;
    public int viewHeight;
    /**
     * View centre relative to the scene origin, so (0, 0) means the centre sits at
     * (options.minValue, options.maxValue); getCenter adds the origin back.
     */
    public double originOffsetX;
    public double originOffsetY;
    public float bearing;
    /**
     * Projection units per screen pixel at zoom 1, set by setupProjection from the fitted map
     * size; dividing it by zoom gives map units per pixel.
     */
    public double localUnitsPerPixel;
    public double zoom;
    public double zoomFactor;
    public double maxZoom;
    public double minZoom;
    /**
     * Draw order of the layers: onDrawFrame draws them first to last, so later entries are drawn
     * over earlier ones.
     */
    public final ArrayList layers;
    public int userLocationTextureId;
    /**
     * Shared render helper; its count field is reused to hold the GL texture name of the
     * user-location marker loaded in onSurfaceCreated.
     */
    public final RenderFactory textureState;
    public KmzPlanLoader map;
    public AppApplication project;

    /**
     * Width over height of the GL surface as set by onSurfaceChanged; setupProjection uses it to
     * choose which side of the map fills the view.
     */
    public final double getAspectRatio() {
        return (double) this.viewWidth / (double) this.viewHeight;
    }

    /**
     * Draws a layer only when it is shown in the tree, has drawables and is of kind 1 or 3; other
     * layers are skipped without a message.
     */
    public final void drawLayer(GL10 gl, Layer2 layer) {
        int kind = layer.getKind();
        Layer truc = (Layer) layer;
        if (truc.isShownInTree() && (kind == 3 || kind == 1) && truc.hasDrawables()) {

            try {
                // Layer.lock is held while the layer's drawables are rendered; a
                // ConcurrentModificationException is logged and that layer is dropped from this
                // frame only.
                synchronized (Layer.lock) {
                    RenderFactory renderFactory = this.textureState;
                    if (renderFactory == null) {
                        Intrinsics.throwNpe();
                    }

                    renderFactory.drawLayer(gl, layer, this.localUnitsPerPixel, this.zoom);
                }

            } catch (ConcurrentModificationException e) {
                Log.e("com.dratalia.smartsuite.graphics.g", "Concurrent modification exception for layer: " + layer.getName(), (Throwable) e);
            }
        }

    }

    /**
     * Draws the user marker as a textured square centred on userPosition and turned by the heading
     * relative to the map rotation.
     */
    public final void drawUserLocation(GL10 gl, Vertex3D userPosition, double heading) {
        RenderFactory renderFactory = this.textureState;
        if (renderFactory == null) {
            Intrinsics.throwNpe();
        }

        KmzPlanLoader scene = this.map;
        Context ctx = this.m_context;
        Intrinsics.checkExpressionValueIsNotNull(ctx, "m_context");
        // 30 dp converted to pixels. Multiplying by unitsPerPixel and dividing by zoom undoes the
        // modelview glScalef(zoom), so each half-side of the square covers haloSize pixels at any
        // zoom. Example: 0.5 units per pixel, 90 px and zoom 2 give s = 22.5 units, and 22.5 × 2 /
        // 0.5 = 90 px.
        double haloSize = (double) DisplayUtil.dpToPx(ctx, 30.0f);
        double unitsPerPixel = this.localUnitsPerPixel;
        float s = (float) (unitsPerPixel * haloSize / this.zoom);
        float x0 = s;
        float y0 = -s;
        gl.glColor4f(1.0f, 1.0f, 1.0f, 0.0f);
        // Corners (s,-s), (-s,-s), (-s,s), (s,s) make a square of side 2s around the translated
        // position.
        float[] vertices = new float[]{x0, y0, y0, y0, y0, x0, x0, x0};
        gl.glPushMatrix();
        // The marker is moved into the same local coordinates as the map by subtracting the scene
        // origin; z = 1 lifts it above the layers.
        gl.glTranslatef((float) (userPosition.getX() - scene.options.minValue), (float) (userPosition.getY() - scene.options.maxValue), 1.0f);
        float newAngle;
        if (scene.getModel() == null) {
            return;
        }

        // Heading in degrees minus the model rotation, wrapped once into range. Example: heading
        // 350 with a rotation of -30° gives 380, then 20.
        newAngle = (float) (heading - Math.toDegrees(scene.getModel().rotation));
        if (newAngle > 360.0f) {
            newAngle = newAngle - (float) 360;
        } else if (newAngle < 0.0f) {
            newAngle += 360.0f;
        }

        // Rotating about -Z turns the marker clockwise, matching compass headings.
        gl.glRotatef(newAngle, 0.0f, 0.0f, -1.0f);
        // GL texture name stored by onSurfaceCreated after loading the userLocationTextureId
        // resource.
        int textureId = renderFactory.count;
        // Sets up textured drawing: GL_TEXTURE_2D on, dithering off, alpha test passing only alpha
        // above 0, and GL_REPLACE so texel colours are used unchanged.
        gl.glShadeModel(7425);
        gl.glEnable(3553);
        gl.glDisable(3024);
        gl.glEnable(3008);
        gl.glAlphaFunc(516, 0.0F);
        gl.glTexEnvx(8960, 8704, 7681);
        FloatBuffer vertexBuf = DisplayUtil.toFloatBuffer(vertices, 8);
        short[] indices = new short[]{0, 1, 2, 0, 2, 3};
        ShortBuffer indexBuf = DisplayUtil.toShortBuffer(indices);
        float[] texCoords = new float[]{0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F};
        FloatBuffer textureBuf = DisplayUtil.toFloatBuffer(texCoords, 8);
        gl.glEnableClientState(32884);
        gl.glEnableClientState(32888);
        gl.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // Premultiplied-alpha blending (GL_ONE, GL_ONE_MINUS_SRC_ALPHA) so transparent parts of
        // the marker let the map show through.
        gl.glBlendFunc(1, 771);
        gl.glEnable(3042);
        gl.glActiveTexture(33984);
        gl.glBindTexture(3553, textureId);
        // Wrap mode GL_REPEAT on both axes; texture coordinates stay within 0..1, so the image
        // appears once.
        gl.glTexParameterx(3553, 10242, 10497);
        gl.glTexParameterx(3553, 10243, 10497);
        gl.glTexCoordPointer(2, 5126, 0, textureBuf);
        gl.glVertexPointer(2, 5126, 0, vertexBuf);
        gl.glDrawElements(5, 6, 5123, indexBuf);
        // Client arrays and texturing are switched off again so layer drawing in the next frame
        // starts from the same state.
        gl.glDisableClientState(32884);
        gl.glDisableClientState(32888);
        gl.glShadeModel(7425);
        gl.glDisable(3553);
        gl.glDisable(3008);
        gl.glPopMatrix();

    }

    @Override
    public final double getLocalUnitsPerPixel() {
        return this.localUnitsPerPixel;
    }

    @Override
    public final double getZoom() {
        return this.zoom;
    }

    @Override
    public final void layerChanged(Layer2... l) {
        // Only the argument is checked; a changed layer needs no list update because each frame
        // redraws the layers from the list.
        Intrinsics.checkParameterIsNotNull(l, "l");
    }

    @Override
    public final void layerCreated(Layer2... l) {
        Intrinsics.checkParameterIsNotNull(l, "l");
        // With no scene loaded there is no layer list to keep; setProject fills the list again
        // when a scene arrives.
        if (this.map == null) {
            return;
        }

        Object lock = layersLock;
        synchronized (lock) {
            for (int index = 0; index < l.length; ++index) {
                Layer2 layer = l[index];
                ArrayList current = this.layers;
                if (current == null) {
                    Intrinsics.throwNpe();
                }

                // The contains check stops a layer from being added twice, so repeated events for
                // one layer stay harmless.
                if (!current.contains(layer)) {
                    this.layers.add(layer);
                }
            }

            ArrayList list = this.layers;
            if (list == null) {
                Intrinsics.throwNpe();
            }

            // The list is sorted after each addition so draw order follows MultiComparator(6) and
            // not the order in which layers arrived.
            if (list.size() > 1) {
                MultiComparator comparator = new MultiComparator(6);
                if (list.size() > 1) {
                    Collections.sort(list, comparator);
                }
            }

        }
    }

    @Override
    public final void layerDeleted(Layer2... l) {
        Intrinsics.checkParameterIsNotNull(l, "l");
        if (this.map == null) {
            return;
        }

        Object lock = layersLock;
        synchronized (lock) {
            for (int index = 0; index < l.length; ++index) {
                Layer2 layer = l[index];
                ArrayList list = this.layers;
                if (list == null) {
                    Intrinsics.throwNpe();
                }

                // Removes the first equal entry; a layer that is not in the list is ignored.
                list.remove(layer);
            }

        }
    }

    @Override
    public final float getBearing() {
        return this.bearing;
    }

    @Override
    public final boolean onZoom(boolean in) {
        // Steps zoom by zoomFactor and refuses the step if it would leave [minZoom, maxZoom].
        // Example: zoom 9.5 and factor 1.1 give 10.45 > 10, so zoom stays 9.5 and false is
        // returned.
        boolean zoomed = true;
        if (in) {
            double z = this.zoom * this.zoomFactor;
            if (z <= this.maxZoom) {
                this.zoom = z;
            } else {
                zoomed = false;
            }
        } else {
            double z = this.zoom / this.zoomFactor;
            if (z >= this.minZoom) {
                this.zoom = z;
            } else {
                zoomed = false;
            }
        }

        // The scene options are written even when the step was refused, so they always match the
        // current zoom; options.unitsPerPixel is map units per pixel at this zoom.
        if (this.map != null) {
            GraphicsContext options = this.map.options;
            options.zoom = (float) this.zoom;
            options.unitsPerPixel = this.localUnitsPerPixel / this.zoom;
        }

        return zoomed;
    }

    @Override
    public final boolean[] setZoom(double newZoom) {
        double min = this.minZoom;
        double max = this.maxZoom;
        // A request outside [minZoom, maxZoom] leaves zoom unchanged; the result then reports
        // which zoom direction to disable.
        if (newZoom <= max && min <= newZoom) {
            this.zoom = newZoom;
        }

        // Index 0 becomes false when the request exceeds maxZoom and index 1 when it is below
        // minZoom; a request exactly at a limit leaves both true.
        boolean[] buttonStates = new boolean[]{true, true};
        if (newZoom < min) {
            buttonStates[1] = false;
        } else if (newZoom > max) {
            buttonStates[0] = false;
        }

        // Options are written only after setupProjection has set biasSet, since their units depend
        // on the fitted projection.
        if (this.map != null && this.map.options.biasSet) {
            GraphicsContext options = this.map.options;
            double currentZoom = this.zoom;
            options.zoom = (float) currentZoom;
            options.unitsPerPixel = this.localUnitsPerPixel / currentZoom;
        }

        return buttonStates;
    }

    @Override
    public final void centerOnVertex(Point2D cntr) {
        Intrinsics.checkParameterIsNotNull(cntr, "cntr");
        // Stores the point relative to the scene origin; it needs a loaded map and takes effect in
        // the next frame's translate in setupProjection.
        this.originOffsetX = cntr.getX() - this.map.options.minValue;
        this.originOffsetY = cntr.getY() - this.map.options.maxValue;

        if (this.textureState == null) {
            Intrinsics.throwNpe();
        }

    }

    @Override
    public final boolean needToPan(Point2D ocntr) {
        Intrinsics.checkParameterIsNotNull(ocntr, "ocntr");
        boolean needsPan = false;
        GraphicsContext options = this.map.options;
        // Until setupProjection has run, options.unitsPerPixel is not valid, so no pan is
        // reported.
        if (options.initialized) {
            double dx = ocntr.getX() - this.map.options.minValue;
            double dy = ocntr.getY() - this.map.options.maxValue;
            double unitsPerPixel = options.unitsPerPixel;
            double viewSpanX = this.viewWidth * unitsPerPixel;
            double divisor = this.zoom * 2;
            // Half the visible span in map units is the view size times unitsPerPixel divided by 2
            // × zoom.
            float halfSpanY = (float) (unitsPerPixel * this.viewHeight / divisor);
            // pan once the point leaves the inner 90% of the visible area
            double marginX = (float) (viewSpanX / divisor) * 0.9;
            double marginY = halfSpanY * 0.9;
            double offsetX = this.originOffsetX;
            if (!(dx < offsetX - marginX) && !(dx > offsetX + marginX)) {
                double offsetY = this.originOffsetY;
                if (!(dy < offsetY - marginY) && !(dy > offsetY + marginY)) {
                    return false;
                }
            }

            needsPan = true;
        }

        return needsPan;
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        Intrinsics.checkParameterIsNotNull(gl, "gl");

        try {
            // Passing false loads only cache entries that have no GL texture yet, so each frame
            // loads only textures added since the last one.
            loadTextures(gl, false);
            Vertex3D userLocation = new Vertex3D();
            double orientation = 0.0;

            // The user position and map.scale are read together; with no position, the marker is
            // drawn at (0, 0) with heading 0.
            if (map != null && map.getPosition() != null) {
                userLocation.setVertex(map.getPosition());
                orientation = map.scale;
            }

            // The projection is rebuilt every frame, so changes to view size, zoom, bounds and
            // offset show up without an explicit refresh.
            setupProjection(gl, orientation);
            RenderFactory current = this.textureState;
            if (current == null) {
                Intrinsics.throwNpe();
            }

            gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            // Clears colour and depth (GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT). Depth testing
            // is then turned off, so layers cover each other purely by list order.
            gl.glClear(16640);
            gl.glDisable(2929);
            gl.glDepthFunc(515);
            if (this.map != null) {
                if (this.layers != null) {
                    Object lock = layersLock;
                    // The whole walk holds layersLock, so layer events from other threads wait
                    // until the frame's layers are drawn.
                    synchronized (lock) {
                        Iterator iterator = this.layers.iterator();
                        Intrinsics.checkExpressionValueIsNotNull(iterator, "iterator(...)");

                        while (iterator.hasNext()) {
                            String name;
                            Object next = iterator.next();
                            Intrinsics.checkExpressionValueIsNotNull(next, "next(...)");
                            Layer2 layer = (Layer2) next;

                            // Each layer has its own catch, so one failing layer is logged and the
                            // rest of the frame is still drawn.
                            try {
                                this.drawLayer(gl, layer);
                            } catch (Throwable e) {
                                name = layer.getName();
                                // Layers without a name are identified in the log by their owner.
                                if (name == null) {
                                    name = ((Layer) layer).owner.toString();
                                }

                                Log.e("com.dratalia.smartsuite.graphics.g", "Error drawing layer '" + name + "'", e);
                            }
                        }

                    }
                }

                if (this.m_showUserLocation) {
                    // The marker is drawn after all layers so it stays on top.
                    this.drawUserLocation(gl, userLocation, orientation);
                }
            }
        } catch (Exception e) {
            // Anything else that fails is logged and the frame is abandoned, so the GL thread
            // keeps running.
            Log.e("com.dratalia.smartsuite.graphics.g", "OpenGL rendering loop error", e);
        }


    }

    @Override
    public final void onScroll(float dx, float dy) {
        // Scrolling is ignored while the view auto-pans, because the view is then moved to follow
        // the position.
        if (!this.view.autoPan && this.map != null) {
            double upp = this.localUnitsPerPixel / this.zoom;
            // Screen pixels are turned into map units; dy is negated because screen Y grows
            // downward and map Y grows upward.
            Vertex3D dl = new Vertex3D(dx * upp, -dy * upp, 0.0D);
            Matrix4 matrix = new Matrix4();
            matrix.setIdentity();
            double centerX = this.originOffsetX + this.map.options.minValue;
            double centerY = this.originOffsetY + this.map.options.maxValue;
            // The matrix maps the delta from view axes to map axes around the current centre, so
            // the result is the new absolute centre.
            matrix.translate(centerX, centerY);
            double rad;
            // The isNorthUp() result picks the angle: the model rotation when true, otherwise the
            // negative bearing, in radians. With north up and no model, only the translation is
            // applied.
            if (Z1_2.a.isNorthUp()) {
                if (this.map.getModel() != null) {
                    rad = this.map.getModel().rotation;
                    matrix.setRotationZ(rad);
                }
            } else {
                rad = -Math.toRadians((double) this.bearing);
                matrix.setRotationZ(rad);
            }

            Point2D moved = matrix.transform(dl);
            // The new centre is stored relative to the scene origin again.
            this.originOffsetX = moved.getX() - this.map.options.minValue;
            this.originOffsetY = moved.getY() - this.map.options.maxValue;

            if (this.textureState == null) {
                Intrinsics.throwNpe();
            }

        }

    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        Intrinsics.checkParameterIsNotNull(gl, "gl");
        // The size is kept for getAspectRatio, needToPan and setupProjection, which runs on the
        // next frame.
        this.viewWidth = width;
        this.viewHeight = height;
        if (this.textureState == null) {
            Intrinsics.throwNpe();
        }

        gl.glViewport(0, 0, width, height);
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Intrinsics.checkParameterIsNotNull(gl, "gl");
        Intrinsics.checkParameterIsNotNull(config, "config");
        // A new surface has a new GL context, so earlier texture names are invalid; the marker
        // texture is loaded again and its name is put where drawUserLocation reads it.
        int textureId = TextureHelper.loadTexture(gl, this.m_context, this.userLocationTextureId);
        RenderFactory renderFactory = this.textureState;
        if (renderFactory == null) {
            Intrinsics.throwNpe();
        }

        renderFactory.count = textureId;
        // Passing true reloads every cache entry, not just those with no texture yet.
        this.loadTextures(gl, true);
        ProjectGLView glView = this.view;
        BoundaryOverlay loadCallback = glView.loadCallback;
        PointList messageQueue = glView.messageQueue;
        if (loadCallback != null) {
            Object lock = surfaceLock;
            synchronized (lock) {
                Iterator iterator = loadCallback.layerImages.iterator();
                Intrinsics.checkExpressionValueIsNotNull(iterator, "iterator(...)");

                // images must be assigned to texture slots again on the new surface
                while (iterator.hasNext()) {
                    PageImage image = (PageImage) iterator.next();
                    if (image.isAssigned()) {
                        image.assignedIndex = -1;
                    }
                }

                // When a project is loaded, an ImageLoadTask reloads the images for its scene and
                // reports to the same callback.
                AppApplication proj = this.project;
                if (proj != null) {
                    ProjectGLView view = this.view;
                    String title = this.m_context.getString(R.string.label_loading_images);
                    ImageLoadTask task = new ImageLoadTask(proj, null, view, 0, title);
                    task.setListener(view.loadCallback);
                    task.execute(new TerrainSceneBase[]{proj.project});
                }
            }
        }

        if (messageQueue != null) {
            Object lock = surfaceLock;
            synchronized (lock) {
                PageImage image;
                // The queue's source scene may also hold an extent image whose slot must be
                // cleared for the same reason.
                TerrainSceneBase scene = (KmzPlanLoader) messageQueue.source;
                if (scene != null) {
                    image = scene.extentProvider;
                } else {
                    image = null;
                }

                if (image != null && image.isAssigned()) {
                    image.assignedIndex = -1;
                }

            }
        }

    }

    @Override
    public final void setLimitedScroll(boolean limited) {
    }

    @Override
    public final void setOrigin(Point2D org) {
        Intrinsics.checkParameterIsNotNull(org, "org");
        double offset;
        // With no map the offset falls back to 0, so the origin is treated as the view centre.
        if (this.map == null) {
            offset = 0.0;
        } else {
            offset = org.getX() - this.map.options.minValue;
        }

        this.originOffsetX = offset;
        if (this.map == null) {
            offset = 0.0;
        } else {
            offset = org.getY() - this.map.options.maxValue;
        }

        this.originOffsetY = offset;

        if (this.textureState == null) {
            Intrinsics.throwNpe();
        }

    }

    @Override
    public final synchronized void setProject(AppApplication application) {
        Intrinsics.checkParameterIsNotNull(application, "app");
        this.project = application;
        KmzPlanLoader scene = application.project;

        if (this.map != scene) {
            this.map = scene;
            // Zoom and the layer list are reset before the new scene's state is read in.
            zoom = 1.0;
            Object lock = layersLock;
            synchronized (lock) {
                ArrayList list = this.layers;
                if (list == null) {
                    Intrinsics.throwNpe();
                }

                list.clear();
            }

            BoundsTracker tracker = this.map;
            if (tracker != null) {
                // The view starts at the middle of the scene bounds. Example: X bounds 100..300
                // give 200; with options.minValue 150 the offset becomes 50.
                BoundingBox bbox = tracker.getBounds();
                double center = bbox.min.getX();
                double maxValue = bbox.max.getX();
                center = (center + maxValue) / 2.0;
                this.originOffsetX = center - this.map.options.minValue;
                center = bbox.min.getY();
                maxValue = bbox.max.getY();
                center = (center + maxValue) / 2.0;
                this.originOffsetY = center - this.map.options.maxValue;

                if (this.textureState == null) {
                    Intrinsics.throwNpe();
                }

                GraphicsContext options = this.map.options;
                // A scene whose options were set up by an earlier setupProjection keeps its scale,
                // zoom limit and zoom.
                if (options.initialized) {
                    this.localUnitsPerPixel = options.unitsPerPixel;
                    this.maxZoom = options.maxZoom;
                    this.zoom = options.zoom;
                }

                // The layer tree is flattened into the list under layersLock. The lock is released
                // between the clear and the refill, so a frame in between draws no layers.
                synchronized (lock) {
                    ArrayList list = this.layers;
                    KmzPlanLoader current = this.map;
                    if (current == null) {
                        Intrinsics.throwNpe();
                    }

                    flattenLayers(list, current.rootLayers);
                }
            }

        }
    }

    /**
     * Syncs TextureCache with GL: marked textures are deleted first, then each entry that has no
     * texture, or every entry when load is true, is loaded and its GL name is written back. It
     * must run on the GL thread.
     */
    public final void loadTextures(GL10 gl, boolean load) {
        TextureCache cache = TextureCache.INSTANCE;
        if (cache == null) {
            Intrinsics.throwNpe();
        }

        // The cache lock is held for the whole walk, so the key set is not changed while it is
        // iterated.
        synchronized (cache) {
            cache.deleteMarked(gl);
            Set keys;
            synchronized (cache) {
                keys = cache.textures.keySet();
            }

            Iterator iterator = keys.iterator();

            while (iterator.hasNext()) {
                Integer key = (Integer) iterator.next();
                if (key == null) {
                    Intrinsics.throwNpe();
                }

                TextureEntry text = cache.getEntry(key);
                int textureId = text.glTextureId;
                if (textureId == 0 || load) {
                    // positive keys are resource ids, the others are loaded from the entry's file
                    if (key > 0) {
                        textureId = TextureHelper.loadTexture(gl, this.m_context, key);
                    } else {
                        File f = text.file;
                        int sample = text.sourceType;
                        FileInputStream fis = null;

                        try {
                            BitmapFactory.Options o = new BitmapFactory.Options();
                            fis = new FileInputStream(f);
                            // Decoding as RGB_565 with inSampleSize set to the entry's sourceType
                            // uses less memory for large images; the bitmap is then downscaled
                            // before upload and recycled after.
                            o.inPreferredConfig = Bitmap.Config.RGB_565;
                            o.inSampleSize = sample;
                            Bitmap bm = BitmapFactory.decodeStream(fis, null, o);
                            if (bm != null) {
                                Bitmap wrong = DisplayUtil.downscaleBitmap(bm);
                                textureId = TextureHelper.createTexture(gl, wrong);
                                wrong.recycle();
                            }
                        } catch (Throwable e) {
                            // On failure the entry keeps its earlier texture id, 0 if it had none,
                            // so a later call with load false tries it again.
                            Log.e("com.dratalia.smartsuite.graphics.g", "Can't load texture: " + f.getPath() + " sample=" + sample, e);
                        } finally {
                            // The stream is closed in finally whether decoding succeeded or not; a
                            // failure to close is ignored.
                            if (fis != null) {
                                try {
                                    fis.close();
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }

                    synchronized (cache) {
                        ((TextureEntry) cache.textures.get(key)).glTextureId = textureId;
                    }
                }
            }
        }
    }

    /**
     * Builds the orthographic projection that fits the scene bounds with a margin, sets the zoom
     * limits, then applies zoom, rotation and centre offset to the modelview. Nothing is done
     * until the options have biasSet.
     */
    public final void setupProjection(GL10 gl, double scale) {
        if (this.map != null) {

            if (!this.map.options.biasSet) {
                return;
            }

            BoundingBox bbox = this.map.getBounds();
            double originX = this.map.options.minValue;
            double originY = this.map.options.maxValue;
            Vertex3D min = bbox.min;
            Vertex3D max = bbox.max;
            // Width over height of the map bounds, compared with the view's aspect ratio to choose
            // whether width or height fills the view.
            double mapRatio = (max.getX() - min.getX()) / (max.getY() - min.getY());
            boolean fillWidth = false;
            double right;
            double left;
            double top;
            double bottom;

            // fit the map bounds to the view, along the side that limits it
            if (this.getAspectRatio() > 1.0D) {
                if (this.getAspectRatio() < mapRatio) {
                    fillWidth = true;
                    right = max.getX() - originX;
                    left = min.getX() - originX;
                    top = right / this.getAspectRatio();
                    bottom = left / this.getAspectRatio();
                } else {
                    top = max.getY() - originY;
                    bottom = min.getY() - originY;
                    right = this.getAspectRatio() * top;
                    left = this.getAspectRatio() * bottom;
                }
            } else if (this.getAspectRatio() < 1.0D) {
                if (this.getAspectRatio() > mapRatio) {
                    top = max.getY() - originY;
                    bottom = min.getY() - originY;
                    right = this.getAspectRatio() * top;
                    left = this.getAspectRatio() * bottom;
                } else {
                    fillWidth = true;
                    right = max.getX() - originX;
                    left = min.getX() - originX;
                    top = right / this.getAspectRatio();
                    bottom = left / this.getAspectRatio();
                }
            } else {
                fillWidth = true;
                right = max.getX() - originX;
                left = min.getX() - originX;
                top = max.getX() - originX;
                bottom = min.getX() - originX;
            }

            // The 1.28 factor adds a 28% margin on every side of the fitted bounds.
            double margin = 1.28D;
            right *= margin;
            left *= margin;
            top *= margin;
            bottom *= margin;

            double absLeft = Math.abs(left);
            double absRight = Math.abs(right);
            // Full extent is twice the larger absolute bound, at least 1, so a tiny or empty map
            // cannot cause a division by zero or a zero scale.
            double width = (absLeft < absRight ? absRight : absLeft) * 2.0D;
            if (width < 1.0D) {
                width = 1.0D;
            }

            double absTop = Math.abs(top);
            double absBottom = Math.abs(bottom);
            double height = (absTop < absBottom ? absBottom : absTop) * 2.0D;
            if (height < 1.0D) {
                height = 1.0D;
            }

            double minSize;
            // minSize is the smallest span, in map units, that maxZoom may show; a modified map
            // allows closer zoom.
            if (this.map.modified) {
                minSize = 1.524D;
            } else {
                minSize = 5.0D;
            }

            // Continuing the example: width 1024 and height 512 over 2000 px give 0.512 units per
            // pixel, and maxZoom = 512 / 5 = 102.4 for an unmodified map.
            if (fillWidth) {
                this.localUnitsPerPixel = width / (double) this.viewWidth;
                this.maxZoom = height / minSize;
                this.minZoom = 5.0E-5D;
            } else {
                this.localUnitsPerPixel = height / (double) this.viewHeight;
                this.maxZoom = width / minSize;
                this.minZoom = 5.0E-5D;
            }

            GraphicsContext options = this.map.options;
            // Zoom is reused once the options have been initialized; the first call resets it to 1
            // and stores that.
            if (options.initialized) {
                this.zoom = (double) options.zoom;
            } else {
                this.zoom = 1.0D;
                options.zoom = (float) 1.0D;
            }

            if (this.textureState == null) {
                Intrinsics.throwNpe();
            }

            options.unitsPerPixel = this.localUnitsPerPixel / this.zoom;
            options.maxZoom = (float) this.maxZoom;
            gl.glMatrixMode(5889);
            gl.glLoadIdentity();
            // Left and right come from the fitted bounds; the near and far values are opposite to
            // the usual order, and depth testing is off while drawing.
            gl.glOrthof((float) left, (float) right, (float) bottom, (float) top, 10000.0F, -10000.0F);
            gl.glMatrixMode(5888);
            gl.glLoadIdentity();
            // Zoom scales the modelview, so map units per pixel become localUnitsPerPixel / zoom,
            // the value written to options.unitsPerPixel.
            gl.glScalef((float) this.zoom, (float) this.zoom, 1.0F);
            options.initialized = true;
            // While auto-panning, the bearing follows the orientation passed in from onDrawFrame.
            if (this.m_autopan) {
                this.bearing = (float) scale;
            }

            double rotation = this.map.getModel() != null ? Math.toDegrees(this.map.getModel().rotation) : 0.0D;
            // Unless isNorthUp() returns true, the bearing is subtracted so the view turns with
            // it, wrapped once; 10° of model rotation with bearing 30 gives -20, then 340.
            if (!Z1_2.a.isNorthUp()) {
                rotation -= (double) this.bearing;
                if (rotation > 360.0D) {
                    rotation -= (double) 360;
                } else if (rotation < 0.0D) {
                    rotation += 360.0D;
                }
            }

            float angle = (float) rotation;
            float offsetX = (float) this.originOffsetX;
            float offsetY = (float) this.originOffsetY;
            gl.glRotatef(angle, 0.0F, 0.0F, -1.0F);
            // Rotation is applied before the translate, so the map turns about the stored centre,
            // which the translate moves to local zero.
            gl.glTranslatef(-offsetX, -offsetY, 0.0F);
        }
    }

    @Override
    public final Point2D getOrigin() {
        // Unlike getCenter, which returns null without a map, this returns (0, 0).
        double originX = 0.0;
        double originY = 0.0;
        if (this.map != null) {
            originX = this.originOffsetX + this.map.options.minValue;
            originY = this.originOffsetY + this.map.options.maxValue;
        }

        return new Point2D(originX, originY);
    }

    @Override
    public final Point2D getCenter() {
        if (this.map == null) {
            return null;
        } else {
            double centerX = this.originOffsetX + this.map.options.minValue;
            double centerY = this.originOffsetY + this.map.options.maxValue;
            return new Point2D(centerX, centerY);
        }
    }

    @Override
    public final double getDefaultZoom() {
        // setProject and setupProjection also start zoom at 1.
        return 1.0;
    }

    @Override
    public final float getMinZoom() {
        return (float) this.minZoom;
    }

    @Override
    public final float getMaxZoom() {
        return (float) this.maxZoom;
    }

    @Override
    public final void resetView() {
    }

    @Override
    public final void setUserLocationTextureID(int id) {
        this.userLocationTextureId = id;
    }

    @Override
    public final void setZoomFactor(float factor) {
        this.zoomFactor = factor;
    }

    /**
     * Sets default camera limits until setupProjection replaces them, and takes the shared
     * RenderFactory from a static field, failing at once if it has not been set.
     */
    public ProjectRenderer(Context context, ProjectGLView view) {
        super(context);

        this.view = view;
        this.zoom = 1.0D;
        // Each zoom step changes zoom by 10%.
        this.zoomFactor = 1.1D;
        this.maxZoom = 10.0D;
        this.minZoom = 5.0E-4D;
        this.layers = new ArrayList();
        this.userLocationTextureId = R.drawable.user_placemark;
        RenderFactory renderFactory = android.support.v4.media.session.a_2.a;
        if (renderFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("m_gc");
            throw null;
        }

        this.textureState = renderFactory;
    }
}
