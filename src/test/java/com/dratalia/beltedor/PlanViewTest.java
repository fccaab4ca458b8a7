package com.dratalia.beltedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import app.drawing.layers.GeometryLayer;
import app.drawing.layers.Layer2;
import app.kmz.MeasureFragment;
import app.model.project.PolylineEditor;
import app.storage.FileStore;
import com.dratalia.geometry.IndexedVertex;
import com.dratalia.geometry.Point2D;
import com.dratalia.geometry.Polygon;
import com.dratalia.geometry.Vertex3D;
import com.dratalia.smartsuite.graphics.ProjectRenderer;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import dratalia.export.DrataliaFiles;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import testshadows.HostSurface;

/**
 * The plan view with a KMZ open, as a user works it: the view gets its surface from the host
 * (HostSurface, and the host's EGL on the test class path), its render thread tells the renderer
 * the view's size, so taps land on the plan where they are made; the map under it is the maps
 * service stand-in's, whose camera follows the plan view's controls.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostSurface.class})
public class PlanViewTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private static final String KML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<kml xmlns=\"http://www.opengis.net/kml/2.2\"><Document><name>Site</name>"
            + "<Placemark><name>Edge</name><LineString><coordinates>"
            + "10.0,50.0,100 10.001,50.0,101 10.001,50.001,102</coordinates></LineString></Placemark>"
            // a site around the line, so that it shows clear of the view's corner buttons
            + "<Placemark><name>Site</name><LineString><coordinates>"
            + "9.998,49.998,100 9.998,50.003,100 10.003,50.003,100</coordinates></LineString></Placemark>"
            + "<Placemark><name>Corner</name><LineString><coordinates>"
            + "10.002,50.002,100 10.003,50.003,100</coordinates></LineString></Placemark>"
            + "</Document></kml>";

    private BelteDorActivity activity;
    private ProjectRenderer plan;

    // The plan is opened, then the device's GPS gives a fix on the line's first point.
    @Before
    public void openPlan() throws Exception {
        new OpenPlanTest().freshProcess();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        DrataliaFiles.storageRoot = temp.newFolder("root");
        File kmz = new File(temp.getRoot(), "site.kmz");
        OpenPlanTest.writeKmz(kmz, KML);
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(kmz));
        view.setClass(RuntimeEnvironment.getApplication(), BelteDorActivity.class);
        activity = Robolectric.buildActivity(BelteDorActivity.class, view).setup().get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(50.0);
        fix.setLongitude(10.0);
        fix.setAltitude(100.0);
        fix.setTime(System.currentTimeMillis());
        plan = activity.glView.viewPair.mapLayer;
        // the load runs in the background; the render thread draws the plan once it is shown, and
        // its first frame puts the map camera back north up (toggleBearingFollow), before the fix
        for (int i = 0; i < 100 && (edge() == null || activity.mapView.bearingFollowing); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        for (int i = 0; i < 100 && (plan.localUnitsPerPixel == 0 || activity.project.getPosition() == null); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void menu(int id) {
        shadowOf(activity).clickMenuItem(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Polygon edge() {
        if (activity.project == null) {
            return null;
        }
        for (Object layer : activity.project.rootLayers) {
            if ("Edge".equals(((Layer2) layer).getName())) {
                return (Polygon) ((GeometryLayer) layer).segments.get(0);
            }
        }
        return null;
    }

    private void tap(Point2D point, float offset) {
        tap(activity, point, offset);
    }

    /** Taps the plan view where the plan point shows: the view's centre shows the renderer's centre. */
    static void tap(BelteDorActivity activity, Point2D point, float offset) {
        ProjectRenderer plan = activity.glView.viewPair.mapLayer;
        double unitsPerPixel = plan.getLocalUnitsPerPixel() / plan.getZoom();
        Point2D center = plan.getCenter();
        View view = activity.glView;
        float x = (float) (view.getWidth() / 2.0 + (point.getX() - center.getX()) / unitsPerPixel) + offset;
        float y = (float) (view.getHeight() / 2.0 - (point.getY() - center.getY()) / unitsPerPixel) + offset;
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Vertex3D at(Polygon line, int index) {
        return (Vertex3D) line.items.get(index);
    }

    private static double flat(Vertex3D p, Vertex3D q) {
        return Math.hypot(p.getX() - q.getX(), p.getY() - q.getY());
    }

    // Standing on the line's first point shows the position on it.
    @Test
    public void aFixOnAPointOfThePlanShowsThePositionOnIt() {
        Vertex3D a = at(edge(), 0);
        Vertex3D position = activity.project.getPosition();
        assertEquals(a.getX(), position.getX(), 1e-6);
        assertEquals(a.getY(), position.getY(), 1e-6);
    }

    // Three taps on the line's vertices measure its length; a fourth tap and finish measure the
    // area they close, and the saved measure reads back as the tapped plan points.
    @Test
    public void lengthAndAreaByTaps() throws Exception {
        menu(R.id.show_measure_layer);
        Polygon edge = edge();
        Vertex3D a = at(edge, 0);
        Vertex3D b = at(edge, 1);
        Vertex3D c = at(edge, 2);
        Vertex3D d = new Vertex3D(a.getX() + c.getX() - b.getX(), a.getY() + c.getY() - b.getY(), 0.0);
        tap(a, 0);
        tap(b, 0);
        tap(c, 0);
        MeasureFragment measure = activity.measureFragment;
        PolylineEditor current = measure.currentMeasure;
        assertEquals(flat(a, b) + flat(b, c), current.summary.endValue, 0.01);
        tap(d, 0);
        menu(R.id.menu_finishm);
        assertEquals(View.INVISIBLE, measure.infoView.getVisibility());
        assertEquals(flat(a, b) * flat(b, c), Math.abs(current.summary.startValue), 0.1);
        ArrayList saved = new FileStore(activity, activity.project.projectInfo, activity.project.getFileName())
                .loadMeasures(activity.project);
        assertEquals(1, saved.size());
        PolylineEditor read = (PolylineEditor) saved.get(0);
        assertEquals(4, read.path.items.size());
        Vertex3D first = (Vertex3D) ((IndexedVertex) read.path.getAt(0)).vertex;
        assertEquals(a.getX(), first.getX(), 0.01);
        assertEquals(a.getY(), first.getY(), 0.01);
    }

    // With snapping on (button 1010), a tap a few pixels beside the line's vertex lands on it.
    @Test
    public void snappedTapLandsOnTheVertex() {
        menu(R.id.show_measure_layer);
        View snap = activity.glView.controller.container.findViewById(1010);
        snap.performClick();
        assertTrue(activity.measureFragment.snapEnabled);
        Vertex3D b = at(edge(), 1);
        tap(b, 6);
        Vertex3D point = (Vertex3D) ((IndexedVertex) activity.measureFragment.currentMeasure.path.getAt(0)).vertex;
        assertEquals(b.getX(), point.getX(), 1e-9);
        assertEquals(b.getY(), point.getY(), 1e-9);
    }

    // The map is framed on the plan's place; a zoom button brings it closer, and a tap on a
    // layer's row moves it onto that layer.
    @Test
    public void zoomAndLayerRowMoveTheMapCamera() {
        GoogleMap map = activity.mapView.mapController;
        CameraPosition framed = map.getCameraPosition();
        assertEquals(50.0, framed.target.latitude, 1e-5);
        assertEquals(10.0, framed.target.longitude, 1e-5);
        activity.glView.controller.zoomInButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(map.getCameraPosition().zoom > framed.zoom);
        menu(R.id.show_layer_tree);
        ListView tree = activity.treeView;
        int row = 0;
        while (!"Corner".equals(((Layer2) activity.treeItems.get(row)).getName())) {
            row++;
        }
        tree.performItemClick(tree.getChildAt(row - tree.getFirstVisiblePosition()), row, row);
        shadowOf(Looper.getMainLooper()).idle();
        CameraPosition corner = map.getCameraPosition();
        assertEquals(50.0025, corner.target.latitude, 1e-5);
        assertEquals(10.0025, corner.target.longitude, 1e-5);
        assertTrue(corner.zoom > framed.zoom + 1);
    }
}
