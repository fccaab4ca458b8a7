/*
 * Chooses which page image the view origin lies in and queues it together with its nearest child
 * images, then reads any bitmaps they still lack from the project file. The selection runs under
 * the BoundaryOverlay's lock and leaves its result in the overlay's image, layerImages and pending
 * fields. Loading happens outside that lock with a single AdfReader, and each read is reported
 * through ProgressInfoNotifier under this class's tag and the task key. The origin is copied from
 * the render worker when the task is built, so the choice follows the view position at that
 * moment. Images that ran out of memory end up as an OutOfMemoryError in error.
 */
package app.task;

import android.util.Log;

import com.dratalia.geometry.PageImage;
import com.dratalia.geometry.Point2D;
import com.dratalia.smartsuite.graphics.BoundaryOverlay;
import com.dratalia.smartsuite.graphics.DepthEntry;
import com.dratalia.smartsuite.graphics.ProjectGLView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import adf.AdfReader;
import app.kmz.KmzPlanLoader;
import app.model.project.AppApplication;
import app.model.project.TerrainSceneBase;
import app.model.survey.Project;
import app.ui2.ProgressInfoNotifier;

public final class ImageLoadTask extends BaseTask {
    public final String key;
    /**
     * Used only to check that the view still exists before any work is done.
     */
    public final WeakReference viewRef;
    public final KmzPlanLoader document;
    public final BoundaryOverlay scene;
    public final Point2D origin;
    public final PageImage startElement;
    public final ProgressInfoNotifier logger;
    /**
     * Checked before each image read; once true, the remaining images are left unloaded.
     */
    public boolean forceRedraw;
    public final AppApplication workItem;
    public final String tag;


    public ImageLoadTask(AppApplication appApplication, PageImage imageBoundary, ProjectGLView projectGLView, int type, String key) {
        super(type);
        this.workItem = appApplication;
        this.document = appApplication.project;
        this.key = key;
        this.viewRef = new WeakReference<>(projectGLView);
        // A snapshot of the origin; later view movement does not change this task's selection.
        this.origin = projectGLView.viewPair.renderWorker.getOrigin();
        this.startElement = imageBoundary;
        this.scene = projectGLView.loadCallback;
        this.logger = ProgressInfoNotifier.getInstance();
        // Progress messages are scheduled and removed under this tag.
        this.tag = ImageLoadTask.class.getCanonicalName();
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Object[] terrainSceneBaseArr = params;
        // Null is returned when the document, overlay or view is gone. The document is returned
        // when they are present, even if the application is not ready.
        if (this.document != null && this.scene != null && this.viewRef.get() != null) {
            if (this.workItem.isReady()) {
                BoundaryOverlay boundaryOverlay = this.scene;
                PageImage requested = this.startElement;
                Point2D point = this.origin;
                boolean needsLoad = false;
                // Pick the image under the origin and queue it with its nearest neighbours
                synchronized (boundaryOverlay) {
                    double x = point.getX();
                    double y = point.getY();
                    ArrayList images = boundaryOverlay.images;
                    if (images != null) {
                        // With no explicit request, the image containing the origin with the
                        // highest revision wins. Ties go to the later image in the list, except
                        // that meeting the current image stops the search and keeps it. Example:
                        // if B (revision 2) and the current image A (revision 2) are listed as B
                        // then A, and both contain the origin, B is chosen first, then A passes
                        // the >= 2 test and is kept.
                        if (requested == null) {
                            PageImage current = boundaryOverlay.image;
                            int bestUseCount = Integer.MIN_VALUE;
                            for (PageImage candidate : (ArrayList<PageImage>) images) {
                                if (candidate.revision >= bestUseCount) {
                                    Point2D position = new Point2D(x, y);
                                    if (candidate.outline.containsPoint(position)) {
                                        bestUseCount = candidate.revision;
                                        if (candidate == current) {
                                            boundaryOverlay.image = current;
                                            break;
                                        }
                                        boundaryOverlay.image = candidate;
                                    }
                                }
                            }
                        } else {
                            PageImage current = boundaryOverlay.image;
                            // An explicit request moves one revision from the previous image
                            // (never below zero) to the requested one. Later unrequested runs then
                            // favour images that were picked more often.
                            if (current != null && current.revision > 0) {
                                current.revision--;
                            }
                            boundaryOverlay.image = requested;
                            requested.revision++;
                        }
                        PageImage current = boundaryOverlay.image;
                        if (current != null) {
                            boundaryOverlay.addImageBoundary(current);
                            ArrayList layerImages = new ArrayList();
                            ArrayList entries = new ArrayList();
                            layerImages.add(boundaryOverlay.image);
                            // Loading is needed when the main image is unassigned or any queued
                            // neighbour is unassigned.
                            needsLoad = !boundaryOverlay.image.isAssigned();
                            // When one image fills the view, only that image is queued.
                            if (!boundaryOverlay.isViewFillingImage()) {
                                ArrayList neighbors = boundaryOverlay.image.children;
                                if (neighbors != null) {
                                    for (PageImage neighbor : (ArrayList<PageImage>) neighbors) {
                                        // Each child is ranked by the distance from its centre to
                                        // the origin, and the list is sorted in DepthEntry's own
                                        // ordering.
                                        double distance = neighbor.center.distance(point);
                                        DepthEntry entry = new DepthEntry();
                                        entry.image = neighbor;
                                        entry.distance = distance;
                                        entries.add(entry);
                                    }
                                }
                                Collections.sort(entries);
                                int count = 0;
                                int memory = 0;
                                for (DepthEntry entry : (ArrayList<DepthEntry>) entries) {
                                    PageImage neighbor = entry.image;
                                    layerImages.add(neighbor);
                                    needsLoad = needsLoad || !neighbor.isAssigned();
                                    count++;
                                    memory += 262144;
                                    // limit how many neighbouring images are queued
                                    if (count >= 17 || memory >= 4194304) {
                                        break;
                                    }
                                }
                            }
                            // Both the queue and the pending flag are published while the overlay
                            // lock is still held.
                            boundaryOverlay.layerImages = layerImages;
                            boundaryOverlay.pending = needsLoad;
                        }
                    }
                }
                // The reads below run without the overlay lock.
                if (needsLoad) {
                    Project adfDocument = this.document;
                    ProgressInfoNotifier progressInfoNotifier = this.logger;
                    String tag = this.tag;
                    PageImage imageBoundary = null;
                    String failure = null;
                    try {
                        BoundaryOverlay overlay = this.scene;
                        // Without a project file nothing is read and listeners are not notified.
                        if (adfDocument.file != null) {
                            File file = adfDocument.file;
                            AdfReader adfReader = new AdfReader(file);
                            Iterator it = overlay.layerImages.iterator();
                            while (it.hasNext()) {
                                imageBoundary = (PageImage) it.next();
                                if (this.forceRedraw) {
                                    break;
                                }
                                boolean assigned = imageBoundary.isAssigned();
                                String path = imageBoundary.path;
                                // Images that are already assigned, already have a bitmap, or are
                                // marked loaded are skipped. The loaded mark includes images that
                                // failed with OutOfMemoryError.
                                if (assigned || imageBoundary.loaded || imageBoundary.bitmap != null) {
                                    continue;
                                }
                                try {
                                    progressInfoNotifier.schedule(tag, this.key);
                                    adfReader.loadImage(imageBoundary);
                                    progressInfoNotifier.removeTasks(tag);
                                } catch (OutOfMemoryError e) {
                                    imageBoundary.recycle();
                                    imageBoundary.loaded = true;
                                    Log.e("y1.h", "Image too big " + path);
                                    continue;
                                }
                                // A read that returns without a bitmap stops the loop, and its
                                // message is posted after the finally block.
                                if (imageBoundary.bitmap == null) {
                                    failure = "Image " + path + " failed to load";
                                    break;
                                }
                            }
                            if (failure == null) {
                                // Listeners are notified whenever no read failed, including when
                                // forceRedraw ended the loop early.
                                adfDocument.notifyListeners(0);
                            }
                        }
                    } catch (Exception e) {
                        // The flagged mark means an exception is stored for an image only once.
                        if (imageBoundary != null && !imageBoundary.flagged) {
                            this.error = e;
                            imageBoundary.flagged = true;
                        }
                        Log.e(tag, "Exception generating the image surface", e);
                        progressInfoNotifier.schedule(60000L, tag, "Error: " + e.getMessage());
                    } finally {
                        // The progress task is removed here as well, so an exception thrown
                        // between schedule and removeTasks does not leave it showing.
                        progressInfoNotifier.removeTasks(tag);
                    }
                    if (failure != null) {
                        progressInfoNotifier.schedule(60000L, tag, failure);
                    }
                }
                // This runs whether or not loading was needed. Each image marked loaded but not
                // yet flagged replaces error with an OutOfMemoryError naming it, and is then
                // flagged so it is reported once.
                for (PageImage image : (ArrayList<PageImage>) this.scene.layerImages) {
                    if (image.loaded && !image.flagged) {
                        this.error = new OutOfMemoryError(image.getName() + " too large to read into memory");
                        image.flagged = true;
                    }
                }
            }
            return this.document;
        }
        return null;
    }
}
