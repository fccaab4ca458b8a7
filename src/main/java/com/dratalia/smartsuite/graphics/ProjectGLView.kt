/*
 * Shows a project map in an OpenGL view, turns touch gestures and zoom buttons into camera
 * changes, and starts throttled background tile loads when the view moves. The init block sets up
 * EGL, installs the MapRenderer as the GL renderer, starts the render thread, and then builds the
 * zoom controls and the gesture listener. Touch input goes either to the gesture detector (one
 * pointer) or to a multi-touch classifier in onTouchEvent that zooms, rotates or tilts through the
 * renderer's render worker. Both the map layer and the boundary layer are always centered, zoomed
 * and auto-panned together so they stay aligned.
 */
package com.dratalia.smartsuite.graphics

import android.app.ActivityManager
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import com.dratalia.geometry.GeometryException
import com.dratalia.geometry.Point2D
import com.dratalia.geometry.Vertex3D
import com.dratalia.beltedor.BelteDorActivity
import app.ui.ProjectGestureListener
import app.ui.ToggleListener
import gl.PointList
import render.gl.RenderFactory
import app.kmz.KmzPlanLoader
import app.drawing.layers.Layer2
import app.drawing.layers.LayerListener
import app.model.survey.Project
import app.render.Project3DRenderWorker
import surfaces.SurfaceFactory
import com.dratalia.beltedor.R
import app.task.ImageLoadTask
import app.model.project.AppApplication
import render.DisplayUtil
import app.ui2.ZoomActionListener
import app.ui2.ZoomControls
import kotlin.math.abs
import kotlin.math.acos

/**
 * Acts as the listener for its own zoom controls, gestures, layer changes and the auto-pan toggle,
 * so every input path ends in the shared viewPair renderer followed by a requestRender call.
 */
open class ProjectGLView(@JvmField val context: Context, attrs: AttributeSet) : BaseGLView(context, attrs), ZoomActionListener,
    GestureDetector.OnGestureListener, LayerListener, ToggleListener {
    @JvmField
    val controller: ZoomControls
    /**
     * Serves as the GL renderer of this view; its mapLayer and boundaryLayer are moved in step,
     * and its renderWorker holds the zoom and tilt state.
     */
    @JvmField
    val viewPair: MapRenderer
    @JvmField
    val touchHandler: ProjectGestureListener
    @JvmField
    var owner: BelteDorActivity? = null
    @JvmField
    var project: AppApplication? = null
    @JvmField
    var drawing: KmzPlanLoader? = null

    /**
     * Time in milliseconds of the last accepted startLoad call; a later call without force is
     * refused until 500 ms have passed.
     */
    @JvmField
    var lastLoadTime: Long = 0

    /**
     * Held so the next accepted startLoad call can cancel it before a new task is started.
     */
    @JvmField
    var pendingLoadTask: ImageLoadTask? = null
    /**
     * One-shot flag: lets the next centerOn call move the camera even when auto pan is off, and is
     * cleared by that call.
     */
    @JvmField
    var centerPending = false
    @JvmField
    var displayMetrics: DisplayMetrics? = null
    @JvmField
    var autoPan = true
    @JvmField
    var zoomScale = 1.0
    /**
     * startLoad refuses to load while this is null or reports pending, so at most one load runs
     * through this callback at a time.
     */
    @JvmField
    var loadCallback: BoundaryOverlay? = BoundaryOverlay(null, this)
    @JvmField
    var messageQueue = PointList(12, null)

    override fun onCenterClicked() {
        // Both layers get the same factor so the boundary overlay keeps lining up with the map.
        viewPair.mapLayer.setZoomFactor(DEFAULT_SCALE)
        viewPair.boundaryLayer.setZoomFactor(DEFAULT_SCALE)
        // setZoom returns two flags, whether zooming in and whether zooming out is still possible,
        // and these drive the two buttons.
        val result = viewPair.renderWorker.setZoom(1.0)
        controller.setZoomInEnabled(result[0])
        controller.setZoomOutEnabled(result[1])
        viewPair.renderWorker.resetView()

        // get the current location and view center on it
        val project: Project? = drawing
        val p = viewPair
        if (project != null && project.position != null) {
            drawing!!.refresh()
            val m = drawing!!.model
            var found = false
            if (m != null && m.active && autoPan) {
                // auto pan is on; center on the current location only when it lies
                // within the drawing bounds plus a buffer
                val ec = drawing!!.position
                val bb = drawing!!.bounds

                // buffer of a quarter of the bounds' size on each side
                val dx = abs(bb.max.x - bb.min.x) / 4
                val dy = abs(bb.max.y - bb.min.y) / 4
                if (ec.x >= bb.min.x - dx && ec.x <= bb.max.x + dx && ec.y >= bb.min.y - dy && ec.y <= bb.max.y + dy) {
                    found = true
                    val glo = drawing!!.position
                    p.mapLayer.centerOnVertex(glo)
                    p.boundaryLayer.centerOnVertex(glo)
                }
            }
            // Falls back to the drawing's center when auto pan is off, the model is inactive, or
            // the location lies outside the widened bounds.
            if (!found) {
                val pos = drawing!!.center
                p.mapLayer.centerOnVertex(pos)
                p.boundaryLayer.centerOnVertex(pos)
            }
        }
        // Clearing the initialized flag marks the recentered camera as the baseline view state.
        val r = p.mapLayer.map
        if (r != null) {
            r.options.initialized = false
        }
        requestRender()
    }

    fun centerOn(vertex: Point2D) {
        // The camera moves only under auto pan or a pending one-shot request, but a forced tile
        // load is started either way.
        if (autoPan || centerPending) {
            viewPair.mapLayer.centerOnVertex(vertex)
            viewPair.boundaryLayer.centerOnVertex(vertex)
        }
        startLoad(vertex, true)
        centerPending = false
    }

    /**
     * Returns false when nothing is loaded, no plan is open, the callback is missing or
     * busy, or the last load was under 500 ms ago without force. A null vertex still restarts the
     * throttle and cancels the pending task, then returns true without starting a new load.
     */
    fun startLoad(vertex: Point2D?, force: Boolean): Boolean {
        if (drawing == null || !project!!.isReady()) return false

        val time = System.currentTimeMillis()
        val td = time - lastLoadTime

        // unless forced, don't reload unless load callback is ready and more than 500 ms since last load
        if (loadCallback == null || (td < 500 && !force) || loadCallback!!.pending) return false
        // Set before the null-vertex check, so a cancel-only call still restarts the 500 ms
        // window.
        lastLoadTime = time

        // cancel any pending tasks
        pendingLoadTask?.let {
            // Passing false lets a task that is already running finish its current work rather
            // than being interrupted.
            it.cancel(false)
        }

        if (vertex == null) return true
        val source = project!!

        val pol = context.getString(R.string.title_loading_tiles)
        val loadTask = ImageLoadTask(source, null, this, 0, pol)
        loadTask.setListener(loadCallback)

        loadTask.execute(source.project)
        // Kept so the next accepted call can cancel this load.
        pendingLoadTask = loadTask
        return true
    }

    fun pauseRendering() {
        // Asks the render thread to leave its paused state and draw one frame, then blocks the
        // caller on the shared thread-manager lock until a frame is complete, the thread is no
        // longer paused, or it has exited.
        val thread = glThread!!
        val lock = BaseGLView.threadManager
        synchronized(lock) {
            thread.requestPaused = false
            thread.renderRequested = true
            thread.renderComplete = false
            (lock as Object).notifyAll()
            // wait until the render thread has drawn a frame or exited
            while (!thread.exited && thread.paused && !thread.renderComplete) {
                try {
                    (lock as Object).wait()
                } catch (ex: InterruptedException) {
                    // Puts the interrupt flag back so callers further up can still see the
                    // interruption.
                    Thread.currentThread().interrupt()
                }
            }
        }

        if (controller.controlsEnabled)
            // When the controls are enabled, posts a delayed message to their handler 100 ms after
            // the frame request.
            controller.handler.sendEmptyMessageDelayed(6, 100)
    }

    override fun layerChanged(vararg layers: Layer2) {
        // Each layer event is forwarded to the renderer and followed by an explicit redraw
        // request.
        viewPair.layerChanged(*layers)
        requestRender()
    }

    override fun layerCreated(vararg layers: Layer2) {
        viewPair.layerCreated(*layers)
        requestRender()
    }

    override fun layerDeleted(vararg layers: Layer2) {
        viewPair.layerDeleted(*layers)
        requestRender()
    }

    override fun onToggled(state: Boolean) {
        // auto pan changed
        if (state == autoPan) return
        // The new state is pushed to both layers so they keep following, or stop following, the
        // location together.
        autoPan = state
        viewPair.mapLayer.setAutoPan(autoPan)
        viewPair.boundaryLayer.setAutoPan(autoPan)
    }

    override fun onDetachedFromWindow() {
        // Hides the zoom controls before the view leaves the window.
        controller.setControlsShown(false)
        super.onDetachedFromWindow()
    }

    override fun onDown(e: MotionEvent): Boolean {
        // Returning true is required for GestureDetector to keep delivering the scroll, long-press
        // and tap callbacks that follow.
        return true
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // don't pass to the gesture listener
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        owner?.onLongPress(e)
    }

    override fun onScroll(e1:MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // With auto pan on, the scroll is consumed without moving the camera; otherwise the owner
        // activity may claim the scroll first.
        if (autoPan || owner?.onScroll(e1, e2, distanceX, distanceY) == true) return true
        viewPair.renderWorker.onScroll(distanceX, distanceY)

        // Uses the non-forced path, so a steady drag starts at most one tile load every 500 ms.
        startLoad(viewPair.mapLayer.origin, false)
        requestRender()
        return false
    }

    override fun onShowPress(e: MotionEvent) {}
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        if (owner != null) {
            return owner!!.onSingleTapUp(e)
        }
        return false
    }

    override fun onTouchEvent(me: MotionEvent): Boolean {
        var reverse = 0
        val t = touchHandler
        // Any touch makes the zoom controls visible.
        controller.setControlsShown(true)
        // A single pointer clears all multi-touch state and is left to the gesture detector, which
        // calls back into the onScroll, onLongPress and onSingleTapUp methods of this view.
        if (me.pointerCount < 2) {
            t.multiTouch = false
            t.lastDistance = 0.0
            t.origin = null
            t.zooming = false
            t.tilting = false
            t.rotating = false
            return t.detector.onTouchEvent(me)
        }
        val action = me.action and MotionEvent.ACTION_MASK

        t.multiTouch = true
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
            t.zooming = false
            t.tilting = false
            t.rotating = false
            t.multiTouch = false
            return true
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN
            || action == MotionEvent.ACTION_MOVE
        ) {
            // A new second pointer resets the gesture and records the start positions, their
            // distance, their midpoint and the unit axis between them, which the later zoom,
            // rotate and tilt steps compare against.
            if (action != MotionEvent.ACTION_MOVE) {
                t.zooming = false
                t.tilting = false
                t.rotating = false
                t.anchor = Point2D(me.getX(0).toDouble(), me.getY(0).toDouble())
                t.pivot = Point2D(me.getX(1).toDouble(), me.getY(1).toDouble())
                t.lastDistance = ProjectGestureListener.pointerDistance(me).toDouble()
                t.origin = t.anchor.midPoint(t.pivot)
                try {
                    val d = Point2D.Subtract(t.pivot, t.anchor)
                    d.normalize()
                    t.axis = Vertex3D(d.x, d.y, 0.0)
                    t.previousAngle = 0.0
                } catch (ex: GeometryException) {
                    // If the normalize call throws, the axis and the previous angle keep their old
                    // values, and the other fields set above still apply.
                    Log.e("B1.l", "Error setting up for rotation", ex)
                }
                return true
            }
        } else return true
        val e0 = Point2D(me.getX(0).toDouble(), me.getY(0).toDouble())
        val e1 = Point2D(me.getX(1).toDouble(), me.getY(1).toDouble())
        val delta = e0.distance(e1)
        // A gesture type is chosen only once per gesture; after that, each move event goes
        // straight to the active branch.
        if (!(t.tilting || t.zooming || t.rotating)) {
            var pinch = false
            if (me.pointerCount == 2) {
                val dm = ProjectGestureListener.pointerDistance(me)
                val e0x = t.anchor.x.toFloat() - me.getX(0)
                val e0y = t.anchor.y.toFloat() - me.getY(0)
                val e1x = t.pivot.x.toFloat() - me.getX(1)
                val e1y = t.pivot.y.toFloat() - me.getY(1)

                // pinch start
                if (abs(dm - t.lastDistance).toFloat() > t.touchSlop && e0y * e1y <= 0 && e0x * e1x <= 0) {
                    // pinch
                    t.zooming = true
                    t.rotating = true
                    t.tilting = false
                    pinch = true
                }
            }
            if (!pinch) {
                if (t.rotate(e0, e1)) {
                    // check for rotation
                    t.zooming = true
                    t.rotating = true
                    t.tilting = false
                } else if (me.pointerCount == 2) {
                    val e0x = t.anchor.x.toFloat() - me.getX(0)
                    val e0y = t.anchor.y.toFloat() - me.getY(0)
                    val e1x = t.pivot.x.toFloat() - me.getX(1)
                    val e1y = t.pivot.y.toFloat() - me.getY(1)
                    val ap0x = abs(e0x.toDouble()).toFloat()
                    val ap0y = abs(e0y.toDouble()).toFloat()
                    val ap1x = abs(e1x.toDouble()).toFloat()
                    val ap1y = abs(e1y.toDouble()).toFloat()
                    // A tilt needs at least one pointer to move past the slop on some axis, with
                    // both pointers moving the same way on both x and y.
                    if ((ap0x > t.touchSlop || ap0y > t.touchSlop || ap1x > t.touchSlop || ap1y > t.touchSlop) && e0y * e1y > 0 && e0x * e1x > 0) {
                        // both pointers moved the same way: tilt
                        t.tilting = true
                        t.zooming = false
                        t.rotating = false
                    }
                }
            }
        }
        val z = t.glView
        if (t.rotating || t.zooming) {
            // The zoom ratio is the new pointer spacing over the last one; fingers going from 200
            // px to 220 px apart give 1.1, so the render worker's zoom is multiplied by 1.1.
            val zm = delta / t.lastDistance
            t.lastDistance = delta
            val cp = e0.midPoint(e1)
            Point2D.Subtract(cp, t.origin)
            t.origin = cp
            val mapWidth = z.viewPair.renderWorker.getZoom() * zm
            val result = z.viewPair.renderWorker.setZoom(mapWidth)
            z.controller.setZoomInEnabled(result[0])
            z.controller.setZoomOutEnabled(result[1])
            // This view is itself registered as a zoom listener in init, so it receives this
            // onDismiss call too.
            for (zoom in z.controller.zoomListeners) zoom.onDismiss()
            System.currentTimeMillis()
            val activity = z.owner
            if (activity != null) {
                val s = activity.glView.viewPair
                // When tilt is off, the owner's map view is scaled as well: zoomFactor is divided
                // by the ratio and zoomLevel is multiplied by it. Neither is changed if the new
                // level falls outside the map layer's min and max zoom; for example, level 10 at
                // ratio 1.1 becomes 11 only if 11 is in range.
                if (!s.tiltEnabled) {
                    val projectView = activity.mapView
                    if (projectView != null) {
                        val factor = zm.toFloat()
                        var rv = projectView.zoomFactor
                        rv /= factor
                        val new_scale = projectView.zoomLevel * factor
                        if (new_scale >= projectView.renderer.mapLayer.minZoom && new_scale <= projectView.renderer.mapLayer.maxZoom) {
                            projectView.zoomFactor = rv
                            projectView.zoomLevel = new_scale
                            projectView.updateOverlay(rv.toDouble())
                        }
                    }
                }
            }
            // Called again so the rotation tracking follows the current pointer positions.
            t.rotate(e0, e1)
            return true
        } else if (t.tilting) {
            val tm = t.view
            tm.width
            t.viewHeight = tm.height
            val up: Point2D
            val df: Point2D
            val oldDot: Double
            val angle: Double
            var tr = 1
            val yo: Double
            up = Point2D(0.0, 1.0)
            df = Point2D.Subtract(t.anchor, e0)
            try {
                df.normalize()
                // Flipping df into the upper half-plane keeps the acos angle from vertical between
                // 0 and 90 degrees; tr records whether a flip happened.
                if (df.y < 0) {
                    df.y *= -1.0
                    tr = -1
                } else {
                    tr = 1
                }
            } catch (ex: Exception) {
                // error in calculation (e.g., points in the same spot).
                return true
            }
            oldDot = Point2D.DotProduct(up, df)
            angle = acos(oldDot)
            // The vertical drag as a fraction of the view height; 100 px in a 1000 px view gives
            // 0.1.
            yo = abs(t.anchor.y - e0.y) / t.viewHeight

            // only mostly vertical drags tilt the view
            if (angle < Math.PI / 4 && yo > 0) {
                // tr stays 1 when the anchor was at or below the new point on screen, meaning the
                // finger moved up. In that case the sign becomes -1, so a 0.1 upward drag lowers
                // tilt by 9 degrees.
                if (tr == 1) reverse = 1
                val renderer = z.viewPair
                val enabled = renderer.tiltEnabled
                if (enabled) {
                    if (enabled) {
                        val ro = renderer.renderWorker as Project3DRenderWorker
                        val sign = if (reverse != 0) -1 else 1
                        ro.tilt += (sign * yo * 90).toFloat()
                        val base = Project3DRenderWorker.baseTilt
                        val p_ = ro.tilt + base
                        // The sum of tilt and baseTilt is kept within 0 to 70 degrees.
                        if (p_ < 0)
                            ro.tilt = -base
                        else if (p_ > 70.0)
                            ro.tilt = 70f - base // maximum tilt angle
                    }
                    z.requestRender()
                }
            }
            // Advancing the anchor after every move makes each tilt step depend only on the
            // movement since the last event.
            t.anchor = e0
            return true
        }
        return true
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun onDismiss() {
    }

    override fun onZoom(zoom_in: Boolean) {
        var zoomEnabled = true
        if (viewPair != null) {
            // The render worker reports whether zooming further in the same direction is still
            // possible; the button for the opposite direction is always enabled again.
            zoomEnabled = viewPair.renderWorker.onZoom(zoom_in)
            requestRender()
        }
        if (zoom_in) {
            controller.setZoomInEnabled(zoomEnabled)
            controller.setZoomOutEnabled(true)
            return
        }
        controller.setZoomInEnabled(true)
        controller.setZoomOutEnabled(zoomEnabled)
    }

    companion object {
        @JvmField
        val renderLock = Any()
        /**
         * Zoom factor given to both layers when the view is recentered.
         */
        private const val DEFAULT_SCALE = 1.1f
    }

    init {
        val ac = context
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        ac.deviceConfigurationInfo.reqGlEsVersion
        android.support.v4.media.session.a_2.a = RenderFactory()

        // configure the EGL setup and start the render thread
        val chooser = EglConfigChooser(this, 8, 16)
        if (glThread != null) {
            throw IllegalStateException("setRenderer has already been called for this instance.")
        }
        eglConfigChooser = chooser
        viewPair = MapRenderer(context, this)
        if (glThread != null) {
            throw IllegalStateException("setRenderer has already been called for this instance.")
        }
        // Fallback EGL, context and surface factories are used only where none was set before.
        if (eglConfigChooser == null) {
            eglConfigChooser = FallbackConfigChooser(this, 0, 16)
        }
        if (eglContextFactory == null) {
            eglContextFactory = PointList(11, this)
        }
        if (eglWindowSurfaceFactory == null) {
            eglWindowSurfaceFactory = SurfaceFactory(13)
        }
        // The renderer has to be in place before the render thread starts, because that thread
        // draws through it.
        glRenderer = viewPair
        val thread = GLThread(thisWeakRef)
        glThread = thread
        thread.start()
        // The render mode is set right after the thread starts, before any render request.
        thread.setRenderMode(0)

        controller = ZoomControls(this)

        val controlsContext = controller.context
        // Control padding is given in dp and turned into pixels: 10 dp horizontally and 90 dp
        // vertically.
        controller.paddingH = DisplayUtil.dpToPx(controlsContext, 10f).toInt()
        controller.paddingV = DisplayUtil.dpToPx(controlsContext, 90f).toInt()

        // register for zoom control events
        val listeners = controller.zoomListeners
        // The contains check keeps this view from being registered twice and so getting each zoom
        // event twice.
        if (!listeners.contains(this)) {
            listeners.add(this)
        }
        controller.setZoomInEnabled(true)
        controller.setZoomOutEnabled(true)

        // get gesture handler
        touchHandler = ProjectGestureListener(context, this, this)
    }
}
