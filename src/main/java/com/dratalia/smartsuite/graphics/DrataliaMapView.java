/*
 * Keeps a Google map's camera and a tile overlay in step with a survey scene drawn in a GL view.
 * The constructor turns layout attributes into map options, creates the map delegate and registers
 * for onMapReady, which supplies mapController. Zoom input changes zoomLevel and its reciprocal
 * zoomFactor and calls updateOverlay. That method re-frames the map around the scene centre and,
 * once zoomed in far enough, starts a MapTileTask whose result onTaskResult turns into a faded
 * PageImage on the scene. Camera moves are posted to the UI thread as CameraUpdateTask, MapAction
 * or BoundsUpdate runnables.
 */
package com.dratalia.smartsuite.graphics;

import maps.MapDelegate;

import common.Preconditions;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.activity.ProjectMapActivity;
import app.maps.MapAttributes;
import maps.MapCallback;
import app.model.survey.ProjectListener;
import app.model.survey.Project;
import app.survey.AppException;
import app.task.BaseTask;
import app.task.MapTileTask;
import app.task.TaskListener;
import app.ui.ToggleListener;
import app.ui2.ZoomActionListener;
import app.kmz.KmzPlanLoader;
import render.GraphicsContext;

import com.dratalia.geometry.BoundingBox;
import com.dratalia.geometry.GeoPoint;
import com.dratalia.geometry.PageImage;
import com.dratalia.geometry.Point2D;
import com.dratalia.geometry.SurveyModel;
import com.dratalia.geometry.Vertex3D;
import com.google.android.gms.internal.measurement.Z1_2;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import context.PrefsEditor;

import com.google.android.gms.maps.GoogleMap;

import dynamic.DelegateCreatedAction;
import dynamic.RemoteObject;
import dynamic.RemoteObjectStub;

import setup.MapsSetup;

import action.MapAction;

import update.BoundsUpdate;

import camera.CameraUpdates;

import proxy.MapProxy;

import parcels.ParcelWriter;

import java.util.ArrayList;

import util.BitUtils;
import com.dratalia.beltedor.R;

/**
 * All location callbacks, onDismiss and onVisibilityChanged are empty; among the gesture callbacks
 * only onScroll moves the map, onDown returns true and the rest do nothing or return false.
 */
public class DrataliaMapView extends FrameLayout implements MapCallback, LocationListener, ZoomActionListener, ToggleListener, ProjectListener, GestureDetector.OnGestureListener, TaskListener {
    /**
     * Cast from the constructing Context, so inflating the view in any other kind of Context
     * throws; used to post camera runnables to the UI thread and to show toasts.
     */
    public final ProjectMapActivity activity;

    /**
     * Null until onMapReady; onScroll, updateOverlay, setMapType, dropOverlay and the posted
     * camera tasks dereference it without a check.
     */
    public GoogleMap mapController;

    /**
     * Last tile bitmap from a task result; the scene gets an alpha-blended copy, not this bitmap.
     */
    public Bitmap overlayBitmap;
    /**
     * Stored camera that CameraUpdateTask's non-zero mode restores; written by its mode 0, by
     * updateOverlay, by onScroll (target only) and by updateViewBounds when north-up is off.
     */
    public LatLng cameraTarget;
    public float cameraZoom;

    /**
     * Owns the map delegate; when that delegate is still null, the constructor queues this view in
     * pendingCallbacks instead of registering it directly.
     */
    public final MapDelegate lifecycle;
    /**
     * boundsSet turns true once updateViewBounds has framed the scene, after which that framing is
     * not repeated; cameraEnabled, switched by onToggled, gates updateViewBounds and the rotate
     * branch of toggleBearingFollow; bearingFollowing records which branch ran last.
     */
    public boolean boundsSet, cameraEnabled, bearingFollowing;
    /**
     * Forces one updateViewBounds pass even with the camera disabled; that method clears it at its
     * end but not on its early returns.
     */
    public boolean pendingUpdate;

    // zoom related
    public int mapType;

    /**
     * zoomLevel is the user's zoom multiple and zoomFactor its reciprocal, both 1 at start; one
     * zoom-in step gives 1.1 and about 0.909.
     */
    public float zoomFactor = 1.f;
    public float zoomLevel = 1.f;

    /**
     * Factor recorded when the last tile request started; MAX_VALUE means no request yet, so the
     * factor > lastZoomFactor test in updateOverlay cannot drop anything before the first one.
     */
    public double lastZoomFactor = Double.MAX_VALUE;
    /**
     * Its viewPair supplies the scene centre, and each overlay change ends with requestRender on
     * it.
     */
    public ProjectGLView glView;
    /**
     * Overlay opacity on the 0-255 Paint scale; setAlpha overwrites it, so the constructor's
     * setAlpha(0.5F) leaves 127.
     */
    public int overlayAlpha = 50;
    /**
     * Set when a tile request starts and cleared only by dropOverlay; while it is set,
     * updateOverlay neither re-frames the map nor starts another request.
     */
    public boolean overlayPending = false;
    /**
     * overlayBounds is the area the received tile covers; viewBounds is the scene framing that
     * CameraUpdateTask mode 0 fits the camera to and that updateOverlay scales.
     */
    public LatLngBounds overlayBounds, viewBounds;
    /**
     * Its mapLayer provides the min and max zoom limits and the bearing.
     */
    public MapRenderer renderer;
    /**
     * Its model converts between local and geographic coordinates, and its mapImage holds the tile
     * overlay.
     */
    public KmzPlanLoader scene;

    /**
     * Throws IllegalStateException off the main thread, after the delegate has already been
     * created, and ClassCastException when the context is not a ProjectMapActivity. Without a
     * context or attribute set the delegate receives null options.
     */
    public DrataliaMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Parcelable.Creator creator = GoogleMapOptions.CREATOR;
        GoogleMapOptions options;
        if (context != null && attrs != null) {
            // Each attribute is copied only when hasValue reports it, so unset attributes keep the
            // GoogleMapOptions defaults.
            TypedArray a = context.getResources().obtainAttributes(attrs, MapAttributes.MAP_ATTRIBUTES);
            GoogleMapOptions googleMapOptions = new GoogleMapOptions();
            if (a.hasValue(16)) {
                googleMapOptions.d = a.getInt(16, -1);
            }

            if (a.hasValue(26)) {
                googleMapOptions.b = a.getBoolean(26, false);
            }

            if (a.hasValue(25)) {
                googleMapOptions.c = a.getBoolean(25, false);
            }

            if (a.hasValue(17)) {
                googleMapOptions.g = a.getBoolean(17, true);
            }

            if (a.hasValue(19)) {
                googleMapOptions.k = a.getBoolean(19, true);
            }

            if (a.hasValue(21)) {
                googleMapOptions.r = a.getBoolean(21, true);
            }

            if (a.hasValue(20)) {
                googleMapOptions.h = a.getBoolean(20, true);
            }

            if (a.hasValue(22)) {
                googleMapOptions.j = a.getBoolean(22, true);
            }

            if (a.hasValue(24)) {
                googleMapOptions.i = a.getBoolean(24, true);
            }

            if (a.hasValue(23)) {
                googleMapOptions.f = a.getBoolean(23, true);
            }

            if (a.hasValue(13)) {
                googleMapOptions.l = a.getBoolean(13, false);
            }

            if (a.hasValue(18)) {
                googleMapOptions.m = a.getBoolean(18, true);
            }

            if (a.hasValue(0)) {
                googleMapOptions.n = a.getBoolean(0, false);
            }

            if (a.hasValue(4)) {
                googleMapOptions.o = a.getFloat(4, Float.NEGATIVE_INFINITY);
            }

            if (a.hasValue(3)) {
                googleMapOptions.p = a.getFloat(3, Float.POSITIVE_INFINITY);
            }

            if (a.hasValue(1)) {
                googleMapOptions.s = a.getColor(1, GoogleMapOptions.v);
            }

            if (a.hasValue(15)) {
                String mapId = a.getString(15);
                // A null or empty string leaves this option unset.
                if (mapId != null && !mapId.isEmpty()) {
                    googleMapOptions.t = mapId;
                }
            }


            if (a.hasValue(14)) {
                googleMapOptions.u = a.getInt(14, 0);
            }
            Float neLat = null;
            Float neLng = null;
            Float swLat = null;
            Float swLng = null;
            // The bounds and camera groups each obtain their own TypedArray over the same
            // attributes and recycle it when done.
            TypedArray boundsArray = context.getResources().obtainAttributes(attrs, MapAttributes.MAP_ATTRIBUTES);
            if (boundsArray.hasValue(11)) {
                neLat = boundsArray.getFloat(11, 0.0F);
            }

            if (boundsArray.hasValue(12)) {
                neLng = boundsArray.getFloat(12, 0.0F);
            }

            if (boundsArray.hasValue(9)) {
                swLat = boundsArray.getFloat(9, 0.0F);
            }

            if (boundsArray.hasValue(10)) {
                swLng = boundsArray.getFloat(10, 0.0F);
            }

            boundsArray.recycle();
            LatLngBounds latLngBounds = null;
            // Bounds are set only when all four corner values are present; a partial set leaves
            // the option null.
            if (neLat != null && neLng != null && swLat != null && swLng != null) {
                LatLng southwest = new LatLng(neLat, neLng);
                LatLng northeast = new LatLng(swLat, swLng);
                latLngBounds = new LatLngBounds(southwest, northeast);
            }

            googleMapOptions.q = latLngBounds;
            TypedArray cameraArray = context.getResources().obtainAttributes(attrs, MapAttributes.MAP_ATTRIBUTES);
            float cameraLat = 0.0F;
            float cameraLng = 0.0F;
            float cameraZoom = 0.0F;
            float cameraBearing = 0.0F;
            float cameraTilt = 0.0F;
            if (cameraArray.hasValue(5)) {
                cameraLat = cameraArray.getFloat(5, 0.0F);
            }

            if (cameraArray.hasValue(6)) {
                cameraLng = cameraArray.getFloat(6, 0.0F);
            }

            // Missing camera values fall back to 0, so a layout without them starts at latitude 0,
            // longitude 0 and zoom 0.
            LatLng latLng = new LatLng(cameraLat, cameraLng);
            if (cameraArray.hasValue(8)) {
                cameraZoom = cameraArray.getFloat(8, 0.0F);
            }

            if (cameraArray.hasValue(2)) {
                cameraBearing = cameraArray.getFloat(2, 0.0F);
            }

            if (cameraArray.hasValue(7)) {
                cameraTilt = cameraArray.getFloat(7, 0.0F);
            }

            cameraArray.recycle();
            googleMapOptions.e = new CameraPosition(latLng, cameraZoom, cameraTilt, cameraBearing);
            a.recycle();
            options = googleMapOptions;
        } else {
            options = null;
        }

        this.lifecycle = new MapDelegate(this, context, options);
        this.setClickable(true);
        this.boundsSet = false;
        this.cameraEnabled = true;
        this.bearingFollowing = true;
        this.mapType = 2;
        this.zoomFactor = 1.0F;
        this.zoomLevel = 1.0F;
        this.lastZoomFactor = Double.MAX_VALUE;
        this.overlayAlpha = 50;
        this.overlayPending = false;

        this.activity = (ProjectMapActivity) context;
        // StrictMode is relaxed to permitAll only while the delegate is created, and the finally
        // block restores the previous policy even if creation throws.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
        StrictMode.ThreadPolicy newPolicy = (new StrictMode.ThreadPolicy.Builder(oldPolicy)).permitAll().build();
        StrictMode.setThreadPolicy(newPolicy);
        try {
            lifecycle.execute(new DelegateCreatedAction(this.lifecycle, 0));
            PrefsEditor createdDelegate = (PrefsEditor) this.lifecycle.delegate;
            // With no delegate the view shows the unavailable message and still finishes
            // construction.
            if (createdDelegate == null) {
                MapDelegate.showUnavailableMessage(this);
            }
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
        // Synchronising on MapsSetup.class serialises this call with any other code that locks the
        // same class.
        synchronized (MapsSetup.class) {
            MapsSetup.initialize(context);
        }

        // Through the override below this also sets overlayAlpha to 127.
        this.setAlpha(0.5F);
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("getMapAsync() must be called on the main thread");
        } else {
            PrefsEditor readyDelegate = (PrefsEditor) this.lifecycle.delegate;

            // If the delegate exists the callback is registered now; otherwise it waits in
            // pendingCallbacks. In both cases onMapReady is where mapController gets set.
            if (readyDelegate != null) {
                readyDelegate.addMapCallback(this);
            } else {
                this.lifecycle.pendingCallbacks.add(this);
            }
        }
    }

    @Override
    public void onTaskResult(int taskId, Throwable exception, BaseTask result) {
        // Id 100 matches the MapTileTask started in updateOverlay; other ids are ignored.
        if (taskId == 100) {
            // If dropOverlay cleared overlayPending while the tile was loading, the result is
            // discarded and the scene image cleared.
            if (!overlayPending) {
                scene.mapImage = null;
                glView.requestRender();
            } else {
                // A failed task, or a missing bitmap or bounds, ends in dropOverlay just as
                // zooming out does.
                MapTileTask tileTask = exception == null ? (MapTileTask) result : null;
                overlayBitmap = tileTask != null ? tileTask.image : null;
                overlayBounds = tileTask != null ? tileTask.bounds : null;
                if (overlayBitmap != null && overlayBounds != null) {
                    // The tile corners are taken in radians, north-east giving the top edge and
                    // south-west the bottom. Each corner is converted into the model's local frame
                    // so that the image quad lines up with the survey geometry.
                    double lat1 = Math.toRadians(overlayBounds.northeast.latitude);
                    double lng2 = Math.toRadians(overlayBounds.northeast.longitude);
                    double lat2 = Math.toRadians(overlayBounds.southwest.latitude);
                    double lng1 = Math.toRadians(overlayBounds.southwest.longitude);
                    GeoPoint tr = new GeoPoint(lat1, lng2, 0.0D);
                    GeoPoint tl = new GeoPoint(lat1, lng1, 0.0D);
                    GeoPoint br = new GeoPoint(lat2, lng2, 0.0D);
                    GeoPoint bl = new GeoPoint(lat2, lng1, 0.0D);
                    SurveyModel localModel = scene.getModel();
                    Vertex3D trl = new Vertex3D();
                    Vertex3D tll = new Vertex3D();
                    Vertex3D brl = new Vertex3D();
                    Vertex3D bll = new Vertex3D();
                    localModel.computeLocal(trl, tr);
                    localModel.computeLocal(tll, tl);
                    localModel.computeLocal(brl, br);
                    localModel.computeLocal(bll, bl);
                    // Corners are passed as top-left, top-right, bottom-right, bottom-left.
                    PageImage pageImage = new PageImage("Map", 100001, tll, trl, brl, bll);
                    Bitmap image = overlayBitmap;
                    int alpha = overlayAlpha;
                    // The tile is redrawn onto a transparent ARGB_8888 bitmap through a Paint
                    // carrying overlayAlpha, so alpha 127 gives about half opacity; this copy
                    // becomes the scene image.
                    Bitmap alphaImage = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvasMarker = new Canvas(alphaImage);
                    canvasMarker.drawARGB(0, 0, 0, 0);
                    Paint paint = new Paint();
                    paint.setAlpha(alpha);
                    canvasMarker.drawBitmap(image, 0.0F, 0.0F, paint);
                    if (pageImage.bitmap != null)
                        pageImage.recycle();
                    pageImage.bitmap = alphaImage;
                    scene.mapImage = pageImage;
                    glView.requestRender();
                } else {
                    // No tile arrived: as when zooming out.
                    dropOverlay();
                }
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        this.mapController = map;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Requires onMapReady to have run. A camera update is built from the scroll distances
        // through the factory's binder (transaction 3) and then applied with transaction 4 on the
        // map delegate; RemoteException is rethrown as AppException.
        GoogleMap map = this.mapController;

        RemoteObject cameraUpdate;
        try {
            com.google.android.gms.internal.measurement.w_2 factory = CameraUpdates.delegate;
            Preconditions.checkNotNull(factory, "CameraUpdateFactory is not initialized");
            Parcel data = factory.d();
            data.writeFloat(distanceX);
            data.writeFloat(distanceY);
            Parcel reply = factory.c(data, 3);
            cameraUpdate = RemoteObjectStub.fromBinder(reply.readStrongBinder());
            reply.recycle();
            // The reply must yield a non-null update before it is applied.
            Preconditions.requireNonNull(cameraUpdate);
        } catch (RemoteException ex) {
            throw new AppException(ex);
        }

        try {
            MapProxy mapProxy = map.delegate;
            Parcel data = mapProxy.d();
            ParcelWriter.writeInterface(data, cameraUpdate);
            mapProxy.F(data, 4);
        } catch (RemoteException ex) {
            throw new AppException(ex);
        }

        // After the move cameraTarget follows the visible region's centre, so a later restore
        // returns here; returning false reports the event as not consumed.
        cameraTarget = mapController.getProjection().getVisibleRegion().latLngBounds.getCenter();

        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }


    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onCenterClicked() {
        // Resets both values to 1, for example after two zoom-ins (1.21 and about 0.826), and
        // re-frames with factor 1.
        zoomFactor = zoomLevel = 1.f;
        updateOverlay(zoomFactor);
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onZoom(boolean in) {
        // Each step multiplies or divides by 1.1, which keeps zoomFactor the reciprocal of
        // zoomLevel. A step that would leave the mapLayer's zoom range is ignored: at zoomLevel
        // 1.9 with a max of 2, a zoom-in to 2.09 is refused.
        if (in) {
            if (zoomLevel * 1.1f <= renderer.mapLayer.getMaxZoom()) {
                zoomFactor /= 1.1f;
                zoomLevel *= 1.1f;
                updateOverlay(zoomFactor);
            }
        } else if (zoomLevel / 1.1f >= renderer.mapLayer.getMinZoom()) {
                zoomFactor *= 1.1f;
                zoomLevel /= 1.1f;
                updateOverlay(zoomFactor);
            }
    }

    public void toggleBearingFollow() {
        // In north-up mode a following camera is reset once to the stored target and zoom with
        // zero bearing. Otherwise, when the camera is enabled, a MapAction (mode 7) turns it to
        // the mapLayer's bearing. The flag changes only together with a posted runnable.
        if (Z1_2.a.isNorthUp()) {
            if (bearingFollowing) {
                activity.runOnUiThread(new CameraUpdateTask(this, 1));
                bearingFollowing = false;
            }
        } else {
            if (cameraEnabled) {
                float bearing = renderer.mapLayer.getBearing();
                CameraPosition pos = new CameraPosition(cameraTarget, cameraZoom, 0.f, bearing);
                activity.runOnUiThread(new MapAction(this, 7, pos));
                bearingFollowing = true;
            }
        }
    }

    /** Drops the tile overlay and restores the stored map type on the controller. */
    private void dropOverlay() {
        // Clearing the flag first makes onTaskResult discard a tile that arrives later.
        overlayPending = false;
        scene.mapImage = null;
        this.glView.requestRender();
        // change map type
        int typeIndex = BitUtils.ordinal(mapType);
        if (typeIndex != 0) {
            if (typeIndex != 1) {
                if (typeIndex == 2) {
                    this.mapController.setMapType(2);
                    mapType = 3;
                }
            } else {
                this.mapController.setMapType(1);
                mapType = 2;
            }
        } else {
            this.mapController.setMapType(0);
            mapType = 1;
        }
    }

    // Update view, models, etc. for overlays etc.
    public void updateOverlay(double factor) {
        // Does nothing until the GL view, its renderer pair and a scene centre exist.
        if (glView != null) {
            MapRenderer textureViewPair = glView.viewPair;
            if (textureViewPair != null && textureViewPair.mapLayer.getCenter() != null) {
                float maxZ;
                try {
                    // A float read from the map delegate (transaction 2) sets the threshold: tiles
                    // are requested once the camera zoom exceeds maxZ - 0.5, for example 20.5 when
                    // the value is 21.
                    com.google.android.gms.internal.measurement.w_2 mapProxy = mapController.delegate;
                    Parcel reply = mapProxy.c(mapProxy.d(), 2);
                    maxZ = reply.readFloat();
                    reply.recycle();
                } catch (RemoteException ex) {
                    throw new AppException(ex);
                }
                // Zooming out grows the factor, so going past the factor at which the pending tile
                // was requested drops it.
                if (overlayPending && factor > lastZoomFactor) {
                    dropOverlay();
                }

                Point2D center = glView.viewPair.mapLayer.getCenter();
                Vertex3D location = new Vertex3D(center.getX(), center.getY(), 0);
                GeoPoint geoPoint = new GeoPoint();
                SurveyModel localModel = scene.getModel();
                // The visible region's centre is the fallback; with an active model the renderer
                // centre is projected to latitude and longitude instead.
                LatLng coords = mapController.getProjection().getVisibleRegion().latLngBounds.getCenter();
                if (localModel.active) {
                    localModel.projectPoint(location, geoPoint);
                    double lat = Math.toDegrees(geoPoint.x);
                    double lng = Math.toDegrees(geoPoint.y);
                    coords = new LatLng(lat, lng);
                }

                // The bounds are scaled about the centre in screen space: with viewBounds spanning
                // 800 by 600 pixels and factor 0.5, the new box is 400 by 300 pixels around the
                // projected centre. Screen y grows downward, so pr1 (x + w/2, y - h/2) is the
                // north-east corner and pr0 the south-west; both are converted back to LatLng for
                // BoundsUpdate.
                if (!this.overlayPending) {
                    // Falls back to the current visible region when no scene framing has been
                    // computed yet.
                    if (viewBounds == null)
                        viewBounds = mapController.getProjection().getVisibleRegion().latLngBounds;
                    Point p1 = mapController.getProjection().toScreenLocation(viewBounds.northeast);
                    Point p0 = mapController.getProjection().toScreenLocation(viewBounds.southwest);
                    double deltaX = Math.abs(p1.x - p0.x);
                    double deltaY = Math.abs(p1.y - p0.y);
                    double scale = factor;
                    int w = (int) Math.abs((p1.x - p0.x) * scale);
                    int h = (int) Math.abs((p1.y - p0.y) * scale);
                    Point projected = mapController.getProjection().toScreenLocation(coords);
                    int projX = projected.x;
                    int projY = projected.y;
                    Point pr1 = new Point(projX + w / 2, projY - h / 2);
                    Point pr0 = new Point(projX - w / 2, projY + h / 2);
                    LatLng p1LatLng = mapController.getProjection().fromScreenLocation(pr1);
                    LatLng p0LatLng = mapController.getProjection().fromScreenLocation(pr0);
                    activity.runOnUiThread(new BoundsUpdate(this, p1LatLng, p0LatLng, 1));
                    // cameraZoom is read right after posting the update, so if that runnable has
                    // not run yet it holds the zoom from before the move.
                    cameraTarget = coords;
                    float currZoom = mapController.getCameraPosition().zoom;
                    cameraZoom = currZoom;
                }

                // No new request starts while overlayPending is set, and none while mapType is 1.
                // The controller is switched to map type 0 while the overlay is shown, and
                // dropOverlay sets it again later. The zoom is truncated, so 20.7 requests level
                // 20.
                if (mapController.getCameraPosition().zoom > (maxZ - .5f) && !overlayPending && mapType != 1) {
                    overlayPending = true;
                    mapController.setMapType(0);

                    int zoom = (int) mapController.getCameraPosition().zoom;

                    MapTileTask tileTask = new MapTileTask(100);
                    tileTask.mapType = mapType;
                    tileTask.setListener(this);
                    TileRequest tileRequest = new TileRequest();
                    tileRequest.center = coords;
                    tileRequest.zoom = zoom;
                    tileTask.execute(new TileRequest[]{tileRequest});
                    // A later, larger factor (zooming out) then drops this overlay.
                    lastZoomFactor = factor;
                    Toast toast = Toast.makeText(activity, activity.getString(R.string.map_tiles_loading), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 400);
                    toast.show();
                }
            }
        }
    }

    public void updateViewBounds(Point2D projectCenter) {
        // Runs while the camera is enabled, when an update is pending, or until the bounds have
        // been set once.
        if (this.cameraEnabled || this.pendingUpdate || !this.boundsSet) {
            SurveyModel localModel = this.scene.getModel();
            LatLng latLng;
            if (!this.boundsSet) {
                BoundingBox box = this.scene.getBounds();
                // An empty scene leaves min.x at MAX_VALUE, and the method returns before anything
                // changes, so the next call tries again.
                if (box.min.getX() == Double.MAX_VALUE) {
                    return;
                }

                Point2D c = this.scene.getCenter();
                // The box is widened to 1.28 times its size about the scene centre: a 100 by 50
                // unit extent gets half-sizes 64 and 32, so it becomes 128 by 64.
                double deltaX = (1.28D * (box.max.getX() - box.min.getX())) / 2.0D;
                double deltaY = (1.28D * (box.max.getY() - box.min.getY())) / 2.0D;
                box.min = new Vertex3D(c.getX() - deltaX, c.getY() - deltaY, box.min.getZ());
                box.max = new Vertex3D(c.getX() + deltaX, c.getY() + deltaY, box.max.getZ());
                Vertex3D p0 = new Vertex3D(box.min.getX(), box.max.getY(), 0.0D);
                Vertex3D p1 = new Vertex3D(box.max.getX(), box.max.getY(), 0.0D);
                Vertex3D p2 = new Vertex3D(box.max.getX(), box.min.getY(), 0.0D);
                Vertex3D p3 = new Vertex3D(box.min.getX(), box.min.getY(), 0.0D);
                GeoPoint gp0 = new GeoPoint();
                GeoPoint gp1 = new GeoPoint();
                GeoPoint gp2 = new GeoPoint();
                GeoPoint gp3 = new GeoPoint();
                localModel.projectPoint(p0, gp0);
                localModel.projectPoint(p1, gp1);
                localModel.projectPoint(p2, gp2);
                localModel.projectPoint(p3, gp3);
                // If any projected corner is invalid nothing is framed and boundsSet stays false.
                if (!gp0.isValid() || !gp1.isValid() || !gp2.isValid() || !gp3.isValid()) {
                    return;
                }

                LatLng lla = null;
                lla = new LatLng(Math.toDegrees(gp0.x), Math.toDegrees(gp0.y));
                LatLng llb = new LatLng(Math.toDegrees(gp1.x), Math.toDegrees(gp1.y));
                LatLng llc = new LatLng(Math.toDegrees(gp2.x), Math.toDegrees(gp2.y));
                // Width and height come from Z1_2.c over the top edge (gp0 to gp1) and the right
                // edge (gp1 to gp2). Z1_2.d then offsets the projected centre by half of each with
                // 90, -90, 0 and 180, and these four results give the corners of viewBounds.
                double width = Z1_2.c(lla, llb);
                double height = Z1_2.c(llb, llc);
                GeoPoint centerGeo = new GeoPoint();
                localModel.projectPoint(this.scene.getCenter(), centerGeo);
                double widthOver2 = width / 2.0D;
                double heightOver2 = height / 2.0D;
                LatLng center = new LatLng(Math.toDegrees(centerGeo.x), Math.toDegrees(centerGeo.y));
                LatLng east = Z1_2.d(center, widthOver2, 90.0D);
                LatLng west = Z1_2.d(center, widthOver2, -90.0D);
                LatLng north = Z1_2.d(center, heightOver2, 0.0D);
                LatLng south = Z1_2.d(center, heightOver2, 180.0D);
                LatLng nw = new LatLng(north.latitude, west.longitude);
                LatLng ne = new LatLng(north.latitude, east.longitude);
                LatLng se = new LatLng(south.latitude, east.longitude);
                LatLng sw = new LatLng(south.latitude, west.longitude);
                LatLngBounds.Builder latLngBounds = LatLngBounds.builder();
                latLngBounds.include(nw);
                latLngBounds.include(ne);
                latLngBounds.include(se);
                latLngBounds.include(sw);
                viewBounds = latLngBounds.build();
                // The posted mode-0 task fits the camera to viewBounds and stores the resulting
                // target and zoom; setting boundsSet makes this framing a one-time step.
                activity.runOnUiThread(new CameraUpdateTask(this, 0));

                this.boundsSet = true;

            }

            // Each qualifying call then recentres on projectCenter, through a MapAction (mode 6)
            // in north-up mode and otherwise by updating only cameraTarget.
            Vertex3D location = new Vertex3D(projectCenter);
            GeoPoint geoPoint = new GeoPoint();
            localModel.projectPoint(location, geoPoint);
            double lat = Math.toDegrees(geoPoint.x);
            double lng = Math.toDegrees(geoPoint.y);
            latLng = new LatLng(lat, lng);

            if (Z1_2.a.isNorthUp()) {
                activity.runOnUiThread(new MapAction(this, 6, latLng));
            } else {
                this.cameraTarget = latLng;
            }
        }
        // Also cleared when the guard above fails, but not after the early returns.
        this.pendingUpdate = false;
    }

    @Override
    public void onProjectChanged(Project project, int action) {
        // Action 6 with an active model recomputes viewBounds the same way as updateViewBounds,
        // but without the corner validity check, without moving the camera and without touching
        // boundsSet; the next updateOverlay scales these bounds.
        if (action == 6 && project != null) {
            SurveyModel localModel = scene.getModel();
            if (localModel.active) {
                BoundingBox box = this.scene.getBounds();
                Point2D c = this.scene.getCenter();
                double deltaX = (1.28D * (box.max.getX() - box.min.getX())) / 2.0D;
                double deltaY = (1.28D * (box.max.getY() - box.min.getY())) / 2.0D;
                box.min = new Vertex3D(c.getX() - deltaX, c.getY() - deltaY, box.min.getZ());
                box.max = new Vertex3D(c.getX() + deltaX, c.getY() + deltaY, box.max.getZ());
                Vertex3D p0 = new Vertex3D(box.min.getX(), box.max.getY(), 0.0D);
                Vertex3D p1 = new Vertex3D(box.max.getX(), box.max.getY(), 0.0D);
                Vertex3D p2 = new Vertex3D(box.max.getX(), box.min.getY(), 0.0D);
                Vertex3D p3 = new Vertex3D(box.min.getX(), box.min.getY(), 0.0D);
                GeoPoint gp0 = new GeoPoint();
                GeoPoint gp1 = new GeoPoint();
                GeoPoint gp2 = new GeoPoint();
                GeoPoint gp3 = new GeoPoint();
                localModel.projectPoint(p0, gp0);
                localModel.projectPoint(p1, gp1);
                localModel.projectPoint(p2, gp2);
                localModel.projectPoint(p3, gp3);
                LatLng lla = new LatLng(Math.toDegrees(gp0.x), Math.toDegrees(gp0.y));
                LatLng llb = new LatLng(Math.toDegrees(gp1.x), Math.toDegrees(gp1.y));
                LatLng llc = new LatLng(Math.toDegrees(gp2.x), Math.toDegrees(gp2.y));
                double width = Z1_2.c(lla, llb);
                double height = Z1_2.c(llb, llc);
                GeoPoint centerGeo = new GeoPoint();
                localModel.projectPoint(this.scene.getCenter(), centerGeo);
                double widthOver2 = width / 2.0D;
                double heightOver2 = height / 2.0D;
                LatLng center = new LatLng(Math.toDegrees(centerGeo.x), Math.toDegrees(centerGeo.y));
                LatLng east = Z1_2.d(center, widthOver2, 90.0D);
                LatLng west = Z1_2.d(center, widthOver2, -90.0D);
                LatLng north = Z1_2.d(center, heightOver2, 0.0D);
                LatLng south = Z1_2.d(center, heightOver2, 180.0D);
                LatLng nw = new LatLng(north.latitude, west.longitude);
                LatLng ne = new LatLng(north.latitude, east.longitude);
                LatLng se = new LatLng(south.latitude, east.longitude);
                LatLng sw = new LatLng(south.latitude, west.longitude);
                LatLngBounds.Builder latLngBounds = LatLngBounds.builder();
                latLngBounds.include(nw);
                latLngBounds.include(ne);
                latLngBounds.include(se);
                latLngBounds.include(sw);
                viewBounds = latLngBounds.build();
            }
        }
    }

    public void setMapType(int type) {
        // A call with the current value changes nothing. The result is copied into
        // scene.options.mapType when both exist; an index outside 0-2 leaves mapType and the
        // controller unchanged but still copies the old value.
        if (mapType != type) {
            int typeIndex = BitUtils.ordinal(type);
            if (typeIndex != 0) {
                if (typeIndex != 1) {
                    if (typeIndex == 2) {
                        this.mapController.setMapType(2);
                        mapType = 3;
                    }
                } else {
                    this.mapController.setMapType(1);
                    mapType = 2;
                }
            } else {
                this.mapController.setMapType(0);
                mapType = 1;
            }

            if (scene != null) {
                GraphicsContext options = scene.options;
                if (options != null)
                    options.mapType = mapType;
            }
        }
    }

    public void setZoomLevel(float z) {
        // Values outside the mapLayer's zoom range are ignored; z = 2 gives zoomFactor 0.5, which
        // re-frames the map to half the bounds' screen size.
        if (z >= renderer.mapLayer.getMinZoom() && z <= renderer.mapLayer.getMaxZoom()) {
            zoomFactor = 1 / z;
            zoomLevel = z;
            updateOverlay(zoomFactor);
        }
    }

    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);
        // Keeps overlayAlpha in step with the view alpha: 0.5 gives (int) 127.5 = 127, which the
        // next tile result uses.
        overlayAlpha = (int) (alpha * 255);
    }

    @Override
    public void onToggled(boolean status) {
        // Only cameraEnabled changes here; nothing is moved or redrawn.
        if (status == cameraEnabled)
            return;
        cameraEnabled = status;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {

    }
}
