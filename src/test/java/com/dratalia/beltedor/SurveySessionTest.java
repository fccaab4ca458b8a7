package com.dratalia.beltedor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import app.access.AccessManager;
import app.drawing.layers.GeometryLayer;
import app.model.survey.FileMarker;
import com.dratalia.activity.access.SaveUploadActivity;
import com.dratalia.geometry.Vertex3D;
import com.dratalia.location.LocationManager;
import dratalia.export.DrataliaFiles;
import servers.AccessServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.regex.Pattern;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import testshadows.HostSurface;
import testshadows.RealTabHost;

/** A survey session on an open plan: track, note and photo, saved through the save screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostSurface.class, RealTabHost.class, RealTabHost.RealTabSpec.class})
public class SurveySessionTest {
    AccessServer server;
    static int fixes;

    @Before
    public void freshProcess() throws Exception {
        new OpenPlanTest().freshProcess();
        server = new AccessServer(0);
        System.setProperty("access.host", "127.0.0.1");
        System.setProperty("access.port", Integer.toString(server.getPort()));
    }

    @After
    public void stop() throws Exception {
        AccessManager.instance = null;
        server.close();
        System.clearProperty("access.host");
        System.clearProperty("access.port");
        ReflectionHelpers.setStaticField(LocationManager.class, "s_instance", null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void fix(BelteDorActivity activity, double lat, double lon) {
        Location fix = new Location("gps");
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setAltitude(100.0);
        // a fix every ten seconds, at walking pace
        fix.setTime(1_700_000_000_000L + 10_000L * fixes++);
        Bundle extras = new Bundle();
        extras.putString("FixType", "FIXED");
        fix.setExtras(extras);
        // the GPS device's part: its fix goes to every listener of the app's location manager
        LocationManager manager = LocationManager.GetInstance(activity);
        try {
            manager.reportPosition(manager.getCurrentProvider(), fix);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** A control point of the plan, as the plan view draws it. */
    static Vertex3D point(BelteDorActivity activity, String name) {
        GeometryLayer layer = (GeometryLayer) OpenPlanTest.child(OpenPlanTest.root(activity, "Control"), name);
        return (Vertex3D) layer.vertices.get(0);
    }

    /** The longitude and latitude of the exported placemark that follows the given text. */
    static double[] coordinates(String kml, String after) {
        int start = kml.indexOf("<coordinates>", kml.indexOf(after)) + "<coordinates>".length();
        String[] lonLat = kml.substring(start, kml.indexOf("</coordinates>", start)).split(",");
        return new double[] {Double.parseDouble(lonLat[0]), Double.parseDouble(lonLat[1])};
    }

    static void waitFor(java.util.function.BooleanSupplier done, int tenths) throws InterruptedException {
        for (int i = 0; i < tenths && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
    }

    static void button(android.view.View button) {
        button.performClick();
        idle();
    }

    // Track, note and photo on a plan opened from the storage root, saved through the save screen
    // into a project made there: the exported KMZ holds them and goes to the uploader; sharing the
    // local plan then sends that KMZ through the file provider.
    @Test
    public void sessionSavedThroughTheSaveScreenAndShared() throws Exception {
        // the device has a camera
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        BelteDorActivity activity = OpenPlanTest.start();
        // the start's licence check signs in (the access stand-in refuses the licence; the plan
        // screen stays)
        Dialog login = ShadowDialog.getLatestDialog();
        ((TextView) login.findViewById(R.id.login_user)).setText("surveyor");
        ((TextView) login.findViewById(R.id.login_password)).setText("secret");
        login.findViewById(R.id.login_ok).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null, 100);
        assertEquals(4, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        File kmz = new File(DrataliaFiles.storageRoot, "session.kmz");
        OpenPlanTest.writeKmz(kmz, OpenPlanTest.KML);
        OpenPlanTest.open(activity, kmz);
        // the render thread draws the plan once the view has its surface
        waitFor(() -> activity.glView.viewPair.mapLayer.localUnitsPerPixel != 0, 100);

        fix(activity, 50.0005, 10.0005);
        button(activity.infoFragment.trackButton);
        for (int i = 1; i <= 4; i++) {
            fix(activity, 50.0005 + i * 0.0001, 10.0005);
        }
        button(activity.infoFragment.trackButton);

        PlanViewTest.tap(activity, point(activity, "CP2"), 0);
        button(activity.infoFragment.noteButton);
        Dialog note = ShadowDialog.getLatestDialog();
        ((EditText) note.findViewById(R.id.text_edit_field)).setText("Pothole");
        note.findViewById(R.id.text_edit_ok).performClick();
        idle();

        // a camera app takes the photo into the file the app hands it
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        PlanViewTest.tap(activity, point(activity, "CP1"), 0);
        button(activity.infoFragment.cameraButton);
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        File photo = ((FileMarker) activity.getTracker().photos.get(0)).file;
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        idle();
        // the photo shows where it was taken: a tap on CP1 opens it
        PlanViewTest.tap(activity, point(activity, "CP1"), 0);
        Intent shown = shadowOf(activity).getNextStartedActivity();
        while (shown != null && !Intent.ACTION_VIEW.equals(shown.getAction())) {
            shown = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("image/jpeg", shown.getType());

        // Save, "Save it before closing?" Save: the save screen, where a new project is made
        shadowOf(activity).clickMenuItem(R.id.save_active);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentForResult saveScreen = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(101, saveScreen.requestCode);
        SaveUploadActivity screen = Robolectric.buildActivity(SaveUploadActivity.class, saveScreen.intent).setup().get();
        shadowOf(screen).clickMenuItem(R.id.action_new_project);
        idle();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.save_upload_name)).setText("Road");
        name.findViewById(R.id.save_upload_save).performClick();
        waitFor(() -> screen.projectSpinner.getCount() > 0, 100);
        screen.uploadButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent saved = shadowOf(screen).getResultIntent();
        shadowOf(activity).receiveResult(saveScreen.intent, Activity.RESULT_OK, saved);
        File exported = new File(activity.getCacheDir(), saved.getStringExtra("*param*filename"));
        Intent upload = null;
        for (int i = 0; i < 100 && upload == null; i++) {
            waitFor(() -> false, 1);
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                if ("Upload".equals(started.getStringExtra("com.dratalia.access.service.method"))) {
                    upload = started;
                }
            }
        }

        String kml;
        try (ZipFile zip = new ZipFile(exported)) {
            kml = new String(zip.getInputStream(zip.getEntry("doc.kml")).readAllBytes(), "UTF-8");
        }
        assertTrue(kml.contains("<name>Road</name>"));
        assertTrue(kml.contains("<name>Track 1</name>"));
        assertTrue(kml.contains("<gx:coord>10.000500 50.000900 100</gx:coord>"));
        assertTrue(kml.contains("<br>Pothole]]>"));
        assertTrue(kml.contains("<name>Photo 1</name>"));
        assertTrue(kml.contains(photo.getName()));
        // the note and the photo are where they were tapped: CP2 and CP1
        assertArrayEquals(new double[] {10.002, 50.002}, coordinates(kml, "<br>Pothole]]>"), 1e-7);
        assertArrayEquals(new double[] {10.0, 50.0}, coordinates(kml, "<name>Photo 1</name>"), 1e-7);
        // no compass: the photo has no heading (the look-at's 0 is every placemark's)
        assertFalse(Pattern.compile("<heading>(?!0</heading>)").matcher(kml).find());
        // the upload reaches the uploader's job queue
        assertNotNull(upload);
        assertEquals("job.upload.kmz", upload.getStringExtra("com.dratalia.access.service.type"));

        // the plan of the storage root is local: its share sends the saved KMZ
        shadowOf(activity).clickMenuItem(R.id.actionbar_share_kmz);
        idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        while (chooser != null && !Intent.ACTION_CHOOSER.equals(chooser.getAction())) {
            chooser = shadowOf(activity).getNextStartedActivity();
        }
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.dratalia.beltedor.file_provider/cache/" + exported.getName(), uri.toString());
    }
}
