package com.dratalia.beltedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import app.drawing.layers.Layer;
import com.dratalia.smartsuite.graphics.MapRenderer;
import com.dratalia.activity.access.TabbedFilelistActionBar;
import app.drawing.layers.Layer2;

import com.dratalia.smartsuite.graphics.DrataliaMapView;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import testshadows.HostSurface;

/** The plan screen: its start, opening a KMZ plan the way a VIEW intent does, and its menu. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostSurface.class})
public class PlanScreenTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private static final String KML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<kml xmlns=\"http://www.opengis.net/kml/2.2\"><Document><name>Site</name>"
            + "<Placemark><name>Edge</name><description>a &lt; b\nc</description><LineString><coordinates>"
            + "10.0,50.0,100 10.001,50.0,101 10.001,50.001,102</coordinates></LineString></Placemark>"
            + "</Document></kml>";

    // The app's files go under its storage root; the test gives it one folder for the whole run
    // (without one it waits for a picked root, and the app keeps its subfolders across tests).
    @Before
    public void useRoot() {
        // The app's singletons start anew, as in a new process (other tests may have left them set).
        new OpenPlanTest().freshProcess();
    }

    private ActivityController<BelteDorActivity> controller;

    /** Writes a KMZ (a zip holding doc.kml) and opens it as the launcher hands on a VIEW intent. */
    private BelteDorActivity openPlan() throws Exception {
        File kmz = new File(temp.getRoot(), "site.kmz");
        OpenPlanTest.writeKmz(kmz, KML);
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(kmz));
        view.setClass(RuntimeEnvironment.getApplication(), BelteDorActivity.class);
        controller = Robolectric.buildActivity(BelteDorActivity.class, view).setup();
        BelteDorActivity activity = controller.get();
        // the load task reads the file in the background and hands the plan over on the main thread
        for (int i = 0; i < 100 && edge(activity) == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static Layer edge(BelteDorActivity activity) {
        if (activity.project == null) {
            return null;
        }
        for (Object layer : activity.project.rootLayers) {
            if ("Edge".equals(((Layer2) layer).getName())) {
                return (Layer) layer;
            }
        }
        return null;
    }

    private static void menu(BelteDorActivity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The plan screen, as the launcher opens it, starts on its plan view, with the layers in its menu.
    @Test
    public void startShowsThePlanView() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), BelteDorActivity.class);
        BelteDorActivity activity = Robolectric.buildActivity(BelteDorActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gl_view).getVisibility());
        assertTrue(activity.optionsMenu.findItem(R.id.show_layer_tree).isVisible());
    }

    // A KMZ's placemark becomes a layer of the plan, read from the file the intent names, and the
    // plan belongs to the project of that file.
    @Test
    public void opensAKmzPlan() throws Exception {
        BelteDorActivity activity = openPlan();
        assertNotNull(edge(activity));
        assertTrue(activity.project.getFileName().endsWith("site.kmz"));
        assertNotNull(activity.project.projectInfo);
    }

    // The layer tree opens over the plan listing its layers, and the same item closes it.
    @Test
    public void layerTreeToggles() throws Exception {
        BelteDorActivity activity = openPlan();
        menu(activity, R.id.show_layer_tree);
        View tree = activity.treeView;
        assertEquals(View.VISIBLE, tree.getVisibility());
        assertTrue(activity.treeAdapter.getCount() > 0);
        menu(activity, R.id.show_layer_tree);
        assertNull(activity.treeView);
        assertEquals(View.GONE, tree.getVisibility());
    }

    // Turning the device with the layer tree open: the screen (which handles the change itself)
    // keeps its plan and shows the tree again in the landscape place.
    @Test
    public void turningTheDeviceKeepsThePlan() throws Exception {
        BelteDorActivity activity = openPlan();
        Object plan = activity.project;
        menu(activity, R.id.show_layer_tree);
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(activity, controller.get());
        assertSame(plan, activity.project);
        assertSame(activity.findViewById(R.id.tree_landscape), activity.treeView);
        assertEquals(View.VISIBLE, activity.treeView.getVisibility());
    }

    // Once a GPS fix has placed the plan, measuring puts the measure fragment over the plan and
    // makes it the active mode; its Finish item leaves it for the plan's controls and menu.
    @Test
    public void measureOpensAndFinishLeavesItsFragment() throws Exception {
        BelteDorActivity activity = openPlan();
        Location fix = new Location("gps");
        fix.setLatitude(50.0005);
        fix.setLongitude(10.0005);
        fix.setAltitude(100.0);
        activity.onLocationChanged(fix);
        shadowOf(Looper.getMainLooper()).idle();
        menu(activity, R.id.show_measure_layer);
        assertTrue(activity.measureFragment.isAdded());
        assertSame(activity.measureFragment, activity.activeMode);
        assertTrue(activity.optionsMenu.findItem(R.id.menu_finishm).isVisible());
        menu(activity, R.id.menu_finishm);
        assertFalse(activity.measureFragment.isAdded());
        assertSame(activity.infoFragment, activity.activeMode);
        assertTrue(activity.optionsMenu.findItem(R.id.show_measure_layer).isVisible());
    }

    // The active layer's plain-text note (its KML description) is shown as HTML: markup escaped,
    // line breaks kept.
    @Test
    public void textNoteShowsTheActiveLayersNote() throws Exception {
        BelteDorActivity activity = openPlan();
        Layer edge = edge(activity);
        activity.project.setActiveLayer(edge);
        menu(activity, R.id.text_note);
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView web = find(dialog.getWindow().getDecorView());
        assertEquals("a &lt; b<br>c", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // Hiding the map moves the view to the plan's own frame and offers to show it again; showing
    // it goes back to the map's frame.
    @Test
    public void hideAndShowMap() throws Exception {
        BelteDorActivity activity = openPlan();
        MapRenderer renderer = activity.glView.viewPair;
        menu(activity, R.id.hide_map);
        assertSame(renderer.mapLayer, renderer.renderWorker);
        assertTrue(activity.optionsMenu.findItem(R.id.show_map).isVisible());
        assertFalse(activity.optionsMenu.findItem(R.id.hide_map).isVisible());
        menu(activity, R.id.show_map);
        assertSame(renderer.boundaryLayer, renderer.renderWorker);
        assertTrue(activity.optionsMenu.findItem(R.id.hide_map).isVisible());
    }

    // A new project and a reload both go to the file browser: the one for .agt files, the other
    // for plans (.adf, .kmz) with the new-file tab.
    @Test
    public void newProjectAndReloadOpenTheFileBrowser() throws Exception {
        BelteDorActivity activity = openPlan();
        ShadowActivity shadow = shadowOf(activity);
        menu(activity, R.id.new_project);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(TabbedFilelistActionBar.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("agt", started.intent.getStringExtra("*param*extension"));
        assertEquals(0, started.requestCode);
        menu(activity, R.id.reload_plan);
        started = shadow.getNextStartedActivityForResult();
        assertEquals("adf,kmz", started.intent.getStringExtra("*param*extension"));
        assertTrue(started.intent.getBooleanExtra("New", false));
    }

    // Launch angles starts TrackManager, where installed, on the open plan's file.
    @Test
    public void launchAnglesStartsTrackManager() throws Exception {
        BelteDorActivity activity = openPlan();
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.dratalia.trackmanager";
        info.activityInfo.name = "com.dratalia.trackmanager.Main";
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.dratalia.trackmanager");
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(main, info);
        menu(activity, R.id.launch_angles);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName("com.dratalia.trackmanager", "com.dratalia.trackmanager.Main"), started.getComponent());
        assertEquals(activity.project.file.getAbsolutePath(), started.getStringExtra("com.dratalia.smartsuite.file.path"));
    }

    // The map-type button steps road map -> satellite -> none -> road map, showing each one's icon.
    @Test
    public void mapTypeButtonCycles() throws Exception {
        BelteDorActivity activity = openPlan();
        DrataliaMapView map = activity.mapView;
        ImageButton button = activity.glView.controller.container.findViewById(1003); // the zoom controls' window
        assertEquals(R.drawable.ic_motioncursor, shadowOf(button.getDrawable()).getCreatedFromResId());
        int[] mapTypes = {2, 0, 1}; // the map service's satellite, none, road map
        int[] icons = {R.drawable.ic_edit, R.drawable.ic_mapcursor, R.drawable.ic_motioncursor};
        for (int i = 0; i < 3; i++) {
            button.performClick();
            assertEquals(mapTypes[i], map.mapController.getMapType());
            assertEquals(icons[i], shadowOf(button.getDrawable()).getCreatedFromResId());
        }
    }
}
