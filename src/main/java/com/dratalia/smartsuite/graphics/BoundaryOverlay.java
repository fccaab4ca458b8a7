/*
 * Builds and maintains the image-boundary overlay of a plan map. The constructor takes the map
 * document's page images and finds or creates the IMAGE_BOUNDARIES group layer. It then draws
 * every page outline into one render batch and keeps the resulting vertices in boundaryOutline as
 * the base drawing. addImageBoundary later swaps the layer's drawables for that base plus one red,
 * thicker outline of a chosen image, or for the base alone when given null. isViewFillingImage
 * compares the visible world span with the extent of the image field, which must be set first.
 */
package com.dratalia.smartsuite.graphics;

import android.support.v4.media.session.a_2;

import com.dratalia.geometry.Document;
import com.dratalia.geometry.PageImage;
import com.dratalia.geometry.Point2D;
import com.dratalia.geometry.Vertex3D;

import java.util.ArrayList;

import render.gl.RenderFactory;
import app.kmz.KmzPlanLoader;
import app.drawing.layers.GroupLayer;
import app.drawing.layers.Layer;
import app.drawing.layers.LayerManager;
import app.model.project.MapLayer;
import render.RenderBatch;
import app.task.BaseTask;
import app.task.TaskListener;

public final class BoundaryOverlay implements TaskListener {
    public final KmzPlanLoader map;

    public final ProjectGLView view;
    /**
     * Page images of the map document, or an empty list when the map or its document has none.
     */
    public ArrayList images;
    /**
     * Images drawn as textured quads; MapRenderer reads this list on each frame and in
     * updateImages.
     */
    public ArrayList layerImages;
    /**
     * Vertices of all page outlines built in the constructor, or null when there were no images or
     * no layer manager.
     */
    public ArrayList boundaryOutline;
    public PageImage image;
    public boolean pending;

    public BoundaryOverlay(KmzPlanLoader map, ProjectGLView view) {
        this.images = new ArrayList();
        this.layerImages = new ArrayList();

        this.map = map;
        this.view = view;

        if (this.map != null) {
            this.images = null;
            Document mapModel2 = this.map.model2;
            if (mapModel2 != null) {
                this.images = mapModel2.pages;
            }
            // A document with no page list still leaves an empty, non-null list.
            if (this.images == null) {
                this.images = new ArrayList();
            }
        }

        // try to add a group layer for ourself.
        // When that fails, don't draw boundary layers.
        boolean hasFolder = false;
        // Stays null without a map or layer manager; then no layer is touched and boundaryOutline
        // stays null.
        GroupLayer boundaryLayer = null;

        // if we have a map
        if (map != null ? map.layerManager != null : false) {
            LayerManager layermanager = this.map.layerManager;

            boundaryLayer = layermanager.getFolder(MapLayer.IMAGE_BOUNDARIES);

            // A newly created folder starts with enabled2 false at depth 1; an existing folder
            // keeps its settings.
            if (boundaryLayer == null) {
                boundaryLayer = layermanager.addSimpleLayer(MapLayer.IMAGE_BOUNDARIES,
                        MapLayer.IMAGE_BOUNDARIES.toString(), null);
                boundaryLayer.enabled2 = false;
                boundaryLayer.depth = 1;
            }
            hasFolder = true;
        }

        // if >0 boundaries, create render batch and add it to the boundary layer.
        if (hasFolder) {
            ArrayList outline = null;
            if (this.images != null && this.images.size() != 0) {
                RenderFactory rb = a_2.a;
                RenderBatch batch = rb.createBatch(this.map.options);

                // Every outline in the batch takes the layer style's colour, so one batch draws
                // all pages.
                batch.restoreColor(boundaryLayer.style.colorFor(boundaryLayer));
                for (PageImage currentImage : (ArrayList<PageImage>) this.images) {
                    batch.addPolyline(currentImage.outline);
                }

                outline = batch.collectVertices();
            }
            this.boundaryOutline = outline;
            // The layer gets a fresh list, not boundaryOutline itself, which stays the base that
            // addImageBoundary reuses; with no outlines the layer is hidden instead.
            if (this.map != null & this.boundaryOutline != null) {
                ArrayList arraylist = new ArrayList();
                arraylist.addAll(this.boundaryOutline);
                boundaryLayer.replaceDrawables(arraylist);
                boundaryLayer.setVisible(true);
            }
            else {
                boundaryLayer.hidden = true;
            }
        }
    }

    /**
     * Returns true when the visible world span (the larger of its x and y extents) is more than
     * 0.8 of the image's larger side, and also when either view corner can't be unprojected.
     * Example: the view spans 90 world units and the image's corners span 100 by 60, so 90 / 100 =
     * 0.9 and the result is true.
     */
    public final boolean isViewFillingImage() {
        Point2D worldBottomLeft = this.view.viewPair.unproject(0.0f, 0.0f);
        if (worldBottomLeft == null) {
            return true;
        }
        final int viewWidth = this.view.getWidth();
        final int viewHeight = this.view.getHeight();
        Point2D worldTopRight = this.view.viewPair.unproject(viewWidth, viewHeight);
        if (worldTopRight == null) {
            return true;
        }
        final double worldWidth = Math.max(Math.abs(worldBottomLeft.getX() - worldTopRight.getX()),
                Math.abs(worldBottomLeft.getY() - worldTopRight.getY()));

        final Vertex3D[] points = this.image.getCorners();
        final int numPoints = 4;
        double maxX = -Double.MAX_VALUE, minX = Double.MAX_VALUE, maxY = -Double.MAX_VALUE, minY = Double.MAX_VALUE;

        // find bounds
        for (int i = 0; i < numPoints; i++) {
            double x = points[i].getX();
            double y = points[i].getY();
            if (x < minX) {
                minX = x;
            }
            if (x > maxX) {
                maxX = x;
            }
            if (y < minY) {
                minY = y;
            }
            if (y > maxY) {
                maxY = y;
            }
        }

        double imageWidth = Math.max(Math.abs(maxX - minX), Math.abs(maxY - minY));

        return ((worldWidth / imageWidth) > 0.8);
    }

    /**
     * Expects map and its layer manager to exist. The red outline's vertices come first, followed
     * by the stored base outline; a null image puts back the base outline alone, which clears an
     * earlier highlight.
     */
    public final void addImageBoundary(PageImage image) {
        final ArrayList outline = this.boundaryOutline;
        final KmzPlanLoader model = this.map;
        ArrayList boundaries;
        if (image != null) {
            final RenderFactory renderFactory = a_2.a;
            final RenderBatch batch = renderFactory.createBatch(this.map.options);
            batch.setColor(1.0f, 0.0f, 0.0f, 1.0f);
            batch.lineWidth = 3.0f;
            batch.addPolyline(image.outline);
            final ArrayList build = batch.collectVertices();
            build.addAll(outline);
            boundaries = build;
        } else {
            boundaries = outline;
        }
        if (boundaries != null) {
            final Layer layer = model.layerManager.getFolder(MapLayer.IMAGE_BOUNDARIES);
            if (layer != null) {
                final ArrayList list = new ArrayList();
                list.addAll(boundaries);
                layer.replaceDrawables(list);
            }
        }
    }

    @Override
    public final void onTaskResult(int errorCode, Throwable ex, BaseTask task) {
        this.pending = false;
    }
}
