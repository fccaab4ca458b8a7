package com.dratalia.beltedor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.location.Location;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import app.access.AccessManager;
import app.filebrowser.CheckedFile;
import app.gps.FileListFragment;
import app.storage.FileStore;
import com.dratalia.activity.access.TabbedFilelistActionBar;
import app.drawing.layers.GroupLayer;
import app.drawing.layers.Layer;
import app.drawing.layers.Layer2;
import com.dratalia.location.LocationManager;
import com.google.android.gms.internal.measurement.AdfWriter;
import dratalia.export.DrataliaFiles;
import dratalia.export.JobFile;
import dratalia.export.ProjectCacheManager;

import metadata.FileMetadata;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import testshadows.RealTabHost;

/** Opening plans the way the plan screen's reload item does: the file browser hands back a file. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class OpenPlanTest {
    public static final String KML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<kml xmlns=\"http://www.opengis.net/kml/2.2\"><Document><name>Site</name>"
            + "<Style id=\"red\"><LineStyle><color>ff0000ff</color></LineStyle></Style>"
            + "<Style id=\"green\"><LineStyle><color>ff00ff00</color></LineStyle>"
            + "<PolyStyle><color>8000ff00</color></PolyStyle></Style>"
            + "<StyleMap id=\"pad\"><Pair><key>normal</key><styleUrl>#green</styleUrl></Pair>"
            + "<Pair><key>highlight</key><styleUrl>#red</styleUrl></Pair></StyleMap>"
            + "<Folder><name>Control</name>"
            + "<Placemark><name>CP1</name><description>Nail in curb</description><styleUrl>#red</styleUrl>"
            + "<Point><coordinates>10.0,50.0,100</coordinates></Point></Placemark>"
            + "<Placemark><name>CP2</name><Point><coordinates>10.002,50.002,101</coordinates></Point></Placemark>"
            + "</Folder>"
            + "<Folder><name>Design</name>"
            + "<Placemark><name>Curb</name><styleUrl>#red</styleUrl><LineString><coordinates>"
            + "10.0005,50.0005,100 10.0015,50.0005,100</coordinates></LineString></Placemark>"
            + "<Placemark><name>Pad</name><description><![CDATA[<p>Pad at <b>101.5</b></p>]]></description>"
            + "<styleUrl>#pad</styleUrl><Polygon><outerBoundaryIs><LinearRing><coordinates>"
            + "10.0005,50.001,101 10.0015,50.001,101 10.0015,50.0015,101 10.0005,50.001,101"
            + "</coordinates></LinearRing></outerBoundaryIs><innerBoundaryIs><LinearRing><coordinates>"
            + "10.0008,50.0011,101 10.0012,50.0011,101 10.0012,50.0013,101 10.0008,50.0011,101"
            + "</coordinates></LinearRing></innerBoundaryIs></Polygon></Placemark>"
            + "</Folder>"
            + "<Placemark><name>Edge</name><styleUrl>#red</styleUrl><LineString><coordinates>"
            + "10.0,50.0,100 10.002,50.0,100</coordinates></LineString></Placemark>"
            + "</Document></kml>";

    // A new process: the app's singletons start anew under a storage root of the test's own.
    @Before
    public void freshProcess() {
        ProjectCacheManager.instance = null;
        AccessManager.instance = null;
        ReflectionHelpers.setStaticField(LocationManager.class, "s_instance", null);
        // the run's own root (none of an earlier run's files), whatever root and subfolders the tests
        // before left (a deleted temp folder's)
        DrataliaFiles.trackDir = DrataliaFiles.accessDir = DrataliaFiles.conxDir = DrataliaFiles.unusedDir = null;
        DrataliaFiles.storageRoot = new File(System.getProperty("java.io.tmpdir"),
                "plan-screen-root-" + ProcessHandle.current().pid());
        DrataliaFiles.storageRoot.mkdirs();
    }

    public static void writeKmz(File kmz, String kml) throws Exception {
        kmz.getParentFile().mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(kmz))) {
            zip.putNextEntry(new ZipEntry("doc.kml"));
            zip.write(kml.getBytes("UTF-8"));
        }
    }

    /** Starts the plan screen and lets the cache's start-up pass over the project folders end. */
    static BelteDorActivity start() throws InterruptedException {
        BelteDorActivity activity = Robolectric.buildActivity(BelteDorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("DB Cleaner".equals(thread.getName())) {
                thread.join();
            }
        }
        return activity;
    }

    /**
     * Picks Reload plan on the plan screen, taps the plan's row on the file browser's local tab (each
     * row shown as the list shows it) and hands the browser's result back.
     */
    public static void open(BelteDorActivity activity, File plan) throws Exception {
        Object before = activity.project;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the device's storage
        shadowOf(activity).clickMenuItem(R.id.reload_plan);
        ShadowActivity.IntentForResult started = null;
        for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            started = next;
        }
        TabbedFilelistActionBar browser = Robolectric.buildActivity(TabbedFilelistActionBar.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = ((FileListFragment) browser.getSupportFragmentManager().findFragmentByTag("local")).fileList;
        for (int i = 0; i < rows.getCount() && !browser.isFinishing(); i++) {
            rows.getAdapter().getView(i, null, rows);
            if (((CheckedFile) rows.getItemAtPosition(i)).file.getCanonicalPath().equals(plan.getCanonicalPath())) {
                rows.performItemClick(null, i, i);
            }
        }
        shadowOf(activity).receiveResult(started.intent, shadowOf(browser).getResultCode(), shadowOf(browser).getResultIntent());
        for (int i = 0; i < 100 && (activity.project == before || !activity.project.hasBounds()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Layer root(BelteDorActivity activity, String name) {
        for (Object layer : activity.project.rootLayers) {
            if (name.equals(((Layer2) layer).getName())) {
                return (Layer) layer;
            }
        }
        return null;
    }

    static Layer child(Layer parent, String name) {
        for (Object layer : parent.children) {
            if (name.equals(((Layer2) layer).getName())) {
                return (Layer) layer;
            }
        }
        return null;
    }

    /** The layer tree's row that shows the layer (a row's tag is its layer). */
    static View row(ListView tree, Layer layer) {
        for (int i = 0; i < tree.getChildCount(); i++) {
            if (tree.getChildAt(i).getTag() == layer) {
                return tree.getChildAt(i);
            }
        }
        return null;
    }

    // A KMZ of the storage folder belongs to the default project; its folders are layers holding
    // their placemarks' layers, coloured by their styles, and a long press on a layer in the tree
    // shows its HTML description.
    @Test
    public void opensAKmzWithFoldersStylesAndNotes() throws Exception {
        BelteDorActivity activity = start();
        File kmz = new File(DrataliaFiles.storageRoot, "design.kmz");
        writeKmz(kmz, KML);
        open(activity, kmz);
        assertSame(ProjectCacheManager.getInstanceWithoutContext().defaultProject, activity.project.projectInfo);

        Layer control = root(activity, "Control");
        Layer design = root(activity, "Design");
        Layer edge = root(activity, "Edge");
        assertTrue(control instanceof GroupLayer);
        assertEquals(2, control.children.size());
        Layer pad = child(design, "Pad");
        assertSame(design, pad.parent);
        // red from its Style, the pad's fill from the StyleMap's normal style, CP2 keeps the default
        float[] red = {1, 0, 0, 1};
        assertArrayEquals(red, edge.style.colorFor(edge), 0.01f);
        assertArrayEquals(red, child(design, "Curb").color, 0.01f);
        assertArrayEquals(new float[] {0, 1, 0, 0.5f}, pad.color, 0.01f);
        assertArrayEquals(new float[] {0, 0, 0, 1}, child(control, "CP2").color, 0.01f);
        assertEquals("Nail in curb", child(control, "CP1").label);
        // the plan's bounds cover the Control folder's points
        assertTrue(activity.project.getBounds().max.getX() - activity.project.getBounds().min.getX() > 100);

        shadowOf(activity).clickMenuItem(R.id.show_layer_tree);
        shadowOf(Looper.getMainLooper()).idle();
        // the tree opens with its branches closed; Design's opened, Control's left closed above it
        ListView tree = activity.treeView;
        row(tree, design).findViewById(R.id.layerToggle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View padRow = row(tree, pad);
        tree.getOnItemLongClickListener().onItemLongClick(tree, padRow, tree.getPositionForView(padRow), 0);
        Dialog note = ShadowDialog.getLatestDialog();
        assertEquals("<p>Pad at <b>101.5</b></p>", shadowOf(PlanScreenTest.find(note.getWindow().getDecorView()))
                .getLastLoadDataWithBaseURL().data);
    }

    // A KMZ that is no zip: the plan screen shows the load's error as it shows any task's error.
    @Test
    public void aBrokenKmzShowsTheLoadError() throws Exception {
        BelteDorActivity activity = start();
        File kmz = new File(DrataliaFiles.storageRoot, "broken.kmz");
        try (FileOutputStream out = new FileOutputStream(kmz)) {
            out.write("not a zip".getBytes("UTF-8"));
        }
        open(activity, kmz);
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("File error", shadowOf(error).getTitle().toString());
        assertTrue(shadowOf(error).getMessage().toString().startsWith("Processing error: "));
    }

    // Plans of the storage folder picked one after the other: an ADF written by the app's own
    // writer (its document read and placed), then, from the browser opened again, a KMZ; both are
    // of the default project, in which a fix starts the survey and measuring opens.
    @Test
    public void storageFolderPlansOpenOneAfterTheOther() throws Exception {
        BelteDorActivity activity = start();
        FileMetadata defaultProject = ProjectCacheManager.getInstanceWithoutContext().defaultProject;
        File adf = new File(DrataliaFiles.storageRoot, "empty.adf");
        AdfWriter writer = new AdfWriter(adf);
        writer.write("empty.adf", null, null);
        writer.close();
        open(activity, adf);
        assertEquals(adf, activity.project.file);
        assertNotNull(activity.project.model2);
        assertTrue(activity.project.hasBounds());
        assertSame(defaultProject, activity.project.projectInfo);

        File kmz = new File(DrataliaFiles.storageRoot, "site.kmz");
        writeKmz(kmz, KML);
        open(activity, kmz);
        assertEquals(kmz, activity.project.file);
        assertSame(defaultProject, activity.project.projectInfo);
        SurveySessionTest.fix(activity, 50.0005, 10.0005);
        assertEquals(new FileStore(activity, defaultProject, "site.kmz").storageDir, activity.getTracker().storage.storageDir);
        shadowOf(activity).clickMenuItem(R.id.show_measure_layer);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(activity.measureFragment, activity.activeMode);
    }

    // An ADF plan's survey starts with the first fix: its track button can't be tapped before one,
    // and after fixes from the device's GPS it records a track.
    @Test
    public void adfTrackButtonWaitsForTheFirstFix() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        BelteDorActivity activity = start();
        File adf = new File(DrataliaFiles.storageRoot, "kerb.adf");
        AdfWriter writer = new AdfWriter(adf);
        writer.write("kerb.adf", null, null);
        writer.close();
        open(activity, adf);
        assertFalse(activity.infoFragment.trackButton.isEnabled());

        long now = System.currentTimeMillis();
        gps(activity, 50.0005, 10.0005, now);
        assertTrue(activity.infoFragment.trackButton.isEnabled());
        activity.infoFragment.trackButton.performClick();
        gps(activity, 50.0006, 10.0005, now + 10_000); // ten seconds on, at walking pace
        activity.infoFragment.trackButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getTracker().storage.storageDir.list().length > 0);
    }

    private static void gps(BelteDorActivity activity, double lat, double lon, long time) {
        Location fix = new Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setAltitude(100.0);
        fix.setTime(time);
        PlanScreenGpsTest.locate(activity, fix);
    }

    // A project folder put into Access from outside the app is tracked by its name across starts:
    // after a new start the local tab lists its files under it and a tapped one opens in it, while
    // a storage-root plan still opens in the default project.
    @Test
    public void accessProjectFolderIsListedAfterANewStart() throws Exception {
        File survey = new File(DrataliaFiles.getAccessDir(), "Survey");
        writeKmz(new File(survey, "kerb.kmz"), KML);
        AdfWriter writer = new AdfWriter(new File(survey, "gully.adf"));
        writer.write("gully.adf", null, null);
        writer.close();
        try {
            start();
            freshProcess();
            BelteDorActivity activity = start();
            File root = new File(DrataliaFiles.storageRoot, "site.kmz");
            writeKmz(root, KML);
            open(activity, root);
            assertSame(ProjectCacheManager.getInstanceWithoutContext().defaultProject, activity.project.projectInfo);

            open(activity, new File(survey, "kerb.kmz"));
            assertEquals("Survey", activity.project.projectInfo.name);
            assertEquals(new File(survey, "kerb.kmz"), activity.project.file);
            shadowOf(activity).clickMenuItem(R.id.reload_plan);
            TabbedFilelistActionBar browser = Robolectric.buildActivity(TabbedFilelistActionBar.class,
                    shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ListView rows = ((FileListFragment) browser.getSupportFragmentManager().findFragmentByTag("local")).fileList;
            int listed = 0;
            for (int i = 0; i < rows.getCount(); i++) {
                JobFile row = ((CheckedFile) rows.getItemAtPosition(i)).file;
                if (row.getParentFile().equals(survey)) {
                    assertEquals("Survey", row.job.name);
                    listed++;
                }
            }
            assertEquals(2, listed);
        } finally {
            for (File file : survey.listFiles()) {
                file.delete();
            }
            survey.delete(); // the run's root is shared with the other plan-screen tests
        }
    }
}
