package com.dratalia.beltedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import app.access.AccessManager;
import app.gps.GpsFragment;
import app.gps.GpsSetupActivity;
import app.gps.configure.GpsConfigureDialog;
import com.dratalia.beltedor.view.LengthDistanceInfoView;
import com.dratalia.location.GPSDataStatus;
import com.dratalia.location.LocationManager;
import dratalia.export.DrataliaFiles;
import dratalia.export.ProjectCacheManager;

import com.dratalia.activity.access.TabbedFilelistActionBar;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import testshadows.RealTabHost;
import org.robolectric.util.ReflectionHelpers;

/** The plan screen's GPS: fixes of each device kind reaching its views, and the GPS screens that choose the device. */
@RunWith(RobolectricTestRunner.class)
public class PlanScreenGpsTest {

    @Before
    public void newProcess() {
        ProjectCacheManager.instance = null;
        AccessManager.instance = null;
        ReflectionHelpers.setStaticField(LocationManager.class, "s_instance", null);
        DrataliaFiles.storageRoot = new File(RuntimeEnvironment.getApplication().getFilesDir(), "root");
        DrataliaFiles.storageRoot.mkdirs();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void closeDevice() {
        LocationManager.GetInstance().closeProvider();
        ReflectionHelpers.setStaticField(LocationManager.class, "s_instance", null);
        DrataliaFiles.storageRoot = null;
    }

    private static BelteDorActivity startPlanScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        BelteDorActivity activity = Robolectric.buildActivity(BelteDorActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static LengthDistanceInfoView distanceView(BelteDorActivity activity) {
        return (LengthDistanceInfoView) activity.findViewById(R.id.length_distance_info_view);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Location systemFix(double latitude, int satellites) {
        Location fix = new Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(10.0005);
        fix.setTime(System.currentTimeMillis());
        Bundle extras = new Bundle();
        extras.putInt("satellites", satellites);
        fix.setExtras(extras);
        return fix;
    }

    private static void locate(Context context, Location fix) {
        android.location.LocationManager system = (android.location.LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(system).simulateLocation(fix);
        idle();
    }

    // The system's GPS fix (its satellite count an int extra) shows its fix type and satellites.
    @Test
    public void builtInFixReachesThePlanScreensViews() {
        BelteDorActivity activity = startPlanScreen();
        locate(activity, systemFix(50.0005, 7));

        assertEquals("AUTONOMOUS", activity.autoPanView.statusText.getText().toString());
        assertEquals("7", activity.autoPanView.detailText.getText().toString());
        assertEquals(GPSDataStatus.AUTONOMOUS, distanceView(activity).fixStatus);
    }

    // The settings item opens the GPS tab listing the built-in device; its configuration is kept
    // and applying it restarts the device, whose fixes the tab then shows.
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void gpsTabListsConfiguresAndAppliesTheBuiltInDevice() {
        BelteDorActivity plan = startPlanScreen();
        shadowOf(plan).clickMenuItem(R.id.preferences);
        ShadowActivity.IntentForResult started = shadowOf(plan).getNextStartedActivityForResult();
        BelteDorTabbedSettingsActivity settings = Robolectric.buildActivity(BelteDorTabbedSettingsActivity.class, started.intent).setup().get();
        idle();
        GpsFragment gps = (GpsFragment) settings.getSupportFragmentManager().findFragmentByTag("GPS");
        assertEquals(1, gps.deviceSpinner.getCount());
        assertEquals("Internal GPS (BuiltIn)", gps.deviceSpinner.getSelectedItem().toString());

        gps.configButton.performClick();
        idle();
        GpsConfigureDialog configure = gps.configDialog;
        configure.nameField.setText("Phone GPS");
        configure.saveButton.performClick();
        idle();
        assertEquals("Phone GPS (BuiltIn)", gps.deviceSpinner.getSelectedItem().toString());

        gps.applyButton.performClick();
        idle();
        assertEquals("Phone GPS", LocationManager.GetInstance().getCurrentDevice().getName());
        locate(settings, systemFix(50.001, 9));
        assertEquals("Phone GPS: AUTONOMOUS 9", gps.statusText.getText().toString());
    }

    /** The GPS screen as the plan screen opens it when its device fails. */
    private static GpsFragment openGpsScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GpsSetupActivity.class)
                .putExtra("*param*internal-gps-only", 1)
                .putExtra("*param*error-device-name", "Internal GPS")
                .putExtra("*param*error-message", "The GPS did not start");
        GpsSetupActivity activity = Robolectric.buildActivity(GpsSetupActivity.class, intent).setup().get();
        idle();
        return (GpsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static void choose(GpsFragment gps, String device) {
        for (int i = 0; i < gps.deviceSpinner.getCount(); i++) {
            if (gps.deviceSpinner.getItemAtPosition(i).toString().equals(device)) {
                gps.deviceSpinner.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError(device + " is not listed");
    }

    /** Idles the main thread until the plan screen's GPS status shows the text, for up to ten seconds. */
    private static void waitForStatus(BelteDorActivity plan, String text) throws InterruptedException {
        for (int i = 0; i < 100 && !plan.autoPanView.statusText.getText().toString().equals(text); i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals(text, plan.autoPanView.statusText.getText().toString());
    }

    // The playback device, given a GPX track from the file list, plays its points to the plan screen.
    @Test
    public void gpxTrackPlayedBackIntoThePlanScreen() throws Exception {
        BelteDorActivity plan = startPlanScreen();
        File track = new File(DrataliaFiles.storageRoot, "walk.gpx");
        Files.write(track.toPath(), ("<gpx><trk><trkseg><trkpt lat=\"50.0005\" lon=\"10.0005\"><ele>100</ele></trkpt>"
                + "<trkpt lat=\"50.0006\" lon=\"10.0006\"><ele>101</ele></trkpt></trkseg></trk></gpx>").getBytes(StandardCharsets.UTF_8));
        GpsFragment gps = openGpsScreen();
        choose(gps, "Playback (Playback)");
        gps.configButton.performClick();
        ShadowActivity shadow = shadowOf(gps.getActivity());
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(TabbedFilelistActionBar.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals("gpx", pick.intent.getStringExtra("*param*extension"));
        shadow.receiveResult(pick.intent, -1, new Intent().putExtra("Choice", track.getPath()));
        idle();
        choose(gps, track.getAbsolutePath() + " (Playback)");
        assertTrue(gps.applyButton.isEnabled());
        gps.applyButton.performClick();
        waitForStatus(plan, "AUTONOMOUS");
        assertEquals(GPSDataStatus.AUTONOMOUS, distanceView(plan).fixStatus);
    }
}
