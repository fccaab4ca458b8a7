package com.dratalia.beltedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import app.dialog.MessageDialogFragment;
import app.gps.GpsFragment;
import app.gps.GpsSetupActivity;
import app.gps.configure.GpsConfigureDialog;
import app.gps.configure.MountDialog;
import app.gps.configure.SettingItem;
import com.dratalia.beltedor.view.LengthDistanceInfoView;
import com.dratalia.location.GPSDataStatus;
import com.dratalia.location.GPSProviderStatus;
import com.dratalia.geometry.Vertex3D;
import com.dratalia.location.LocationManager;
import dratalia.export.DrataliaFiles;

import com.dratalia.activity.access.TabbedFilelistActionBar;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.HashSet;
import java.util.UUID;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import testshadows.HostWithoutGps;
import testshadows.RealTabHost;
import org.robolectric.util.ReflectionHelpers;

/** The plan screen's GPS: fixes of each device kind reaching its views, and the GPS screens that choose the device. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostWithoutGps.class, RealTabHost.class, RealTabHost.RealTabSpec.class})
public class PlanScreenGpsTest {

    @Before
    public void newProcess() {
        new OpenPlanTest().freshProcess();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The plan screen and the GPS screen that it opened, while they are open. */
    private ActivityController<BelteDorActivity> planScreen;
    private ActivityController<GpsSetupActivity> gpsScreen;

    @After
    public void closeDevice() {
        if (gpsScreen != null) {
            gpsScreen.pause();
        }
        LocationManager.GetInstance().closeProvider();
        ReflectionHelpers.setStaticField(LocationManager.class, "s_instance", null);
    }

    private static BelteDorActivity startPlanScreen() {
        return planScreen().get();
    }

    private static ActivityController<BelteDorActivity> planScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<BelteDorActivity> controller = Robolectric.buildActivity(BelteDorActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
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

    static void locate(Context context, Location fix) {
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

    // A plan screen that is closed hears no more fixes; the one opened after it shows them.
    @Test
    public void aClosedPlanScreenHearsNoMoreFixes() {
        ActivityController<BelteDorActivity> closed = planScreen();
        closed.pause().stop().destroy();
        BelteDorActivity next = startPlanScreen();
        locate(next, systemFix(50.0005, 7));

        assertEquals("7", next.autoPanView.detailText.getText().toString());
        assertEquals(GPSDataStatus.UNKNOWN, closed.get().gpsListener.currentStatus);
        assertEquals("", closed.get().autoPanView.detailText.getText().toString());
        assertEquals(GPSDataStatus.UNKNOWN, distanceView(closed.get()).fixStatus);
    }

    // The settings item opens the GPS tab listing the built-in device; its configuration is kept
    // and applying it restarts the device, whose fixes the tab then shows.
    @Test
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

    /**
     * Starts the plan screen on a host whose LocationManager has no "gps" provider (a test of this
     * runs with the HostWithoutGps shadow): the plan screen's built-in GPS fails and it opens the
     * GPS screen, shown here over the paused plan screen.
     */
    private GpsFragment openGpsScreen() throws InterruptedException {
        android.location.LocationManager system = (android.location.LocationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(system).removeProvider(android.location.LocationManager.GPS_PROVIDER);
        planScreen = Robolectric.buildActivity(BelteDorActivity.class,
                RuntimeEnvironment.getApplication().getPackageManager()
                        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())).setup();
        idle();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("DB Cleaner".equals(thread.getName())) {
                thread.join();
            }
        }
        ShadowActivity.IntentForResult started = shadowOf(planScreen.get()).getNextStartedActivityForResult();
        assertEquals(GpsSetupActivity.class.getName(), started.intent.getComponent().getClassName());
        planScreen.pause();
        gpsScreen = Robolectric.buildActivity(GpsSetupActivity.class, started.intent).setup();
        idle();
        return (GpsFragment) gpsScreen.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Back from the GPS screen to the plan screen, which then opens a KMZ plan through the file browser. */
    private BelteDorActivity backToPlanAndOpenAPlan() throws Exception {
        gpsScreen.pause();
        planScreen.resume();
        gpsScreen.stop().destroy();
        gpsScreen = null;
        idle();
        File kmz = new File(DrataliaFiles.storageRoot, "gps-" + System.nanoTime() + ".kmz");
        OpenPlanTest.writeKmz(kmz, OpenPlanTest.KML);
        OpenPlanTest.open(planScreen.get(), kmz);
        return planScreen.get();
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

    /** Idles the main thread until the plan's position differs from the given one, for up to ten seconds. */
    private static Vertex3D nextPosition(BelteDorActivity plan, Vertex3D before) throws InterruptedException {
        for (int i = 0; i < 100 && (plan.project.getPosition() == null || before != null
                && plan.project.getPosition().samePoint(before.getX(), before.getY(), before.getZ(), 1e-6)); i++) {
            Thread.sleep(100);
            idle();
        }
        Vertex3D position = plan.project.getPosition();
        assertTrue("the position moves on from " + before, position != null && (before == null
                || !position.samePoint(before.getX(), before.getY(), before.getZ(), 1e-6)));
        return position;
    }

    /** Chooses the playback device, gives it a GPX track of four points from the file list and applies it. */
    private static void applyTrack(GpsFragment gps) throws Exception {
        File track = new File(DrataliaFiles.storageRoot, "walk.gpx");
        StringBuilder points = new StringBuilder("<gpx><trk><trkseg>");
        for (int i = 0; i < 4; i++) {
            points.append("<trkpt lat=\"50.000").append(5 + i).append("\" lon=\"10.0005\"><ele>100</ele></trkpt>");
        }
        Files.write(track.toPath(), (points + "</trkseg></trk></gpx>").getBytes(StandardCharsets.UTF_8));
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
        idle();
    }

    // The GPS screen that the plan screen opens shows why its built-in GPS failed and lists that
    // device with the playback device; the record button (shown with a marker file) writes the
    // applied device's fixes to a GPX track.
    @Test
    public void gpsScreenShowsTheFailureAndRecordsATrack() throws Exception {
        File marker = new File(DrataliaFiles.storageRoot, "EggMan.txt");
        marker.createNewFile();
        try {
            GpsFragment gps = openGpsScreen();
            MessageDialogFragment error = (MessageDialogFragment) gpsScreen.get().getSupportFragmentManager().findFragmentByTag("Error dialog");
            String shown = ((TextView) error.getDialog().findViewById(android.R.id.message)).getText().toString();
            assertTrue(shown, shown.startsWith("Unable to start the GPS") && shown.contains("\"gps\""));
            assertEquals(2, gps.deviceSpinner.getCount());

            applyTrack(gps);
            gps.recordButton.performClick();
            idle();
            gps.recordDialog.filenameField.setText("recorded");
            gps.recordDialog.okButton.performClick();
            idle();
            assertEquals(gps.getActivity().getString(R.string.record_button_stop_text), gps.recordButton.getText().toString());
            File recorded = new File(DrataliaFiles.storageRoot, "recorded.gpx");
            for (int i = 0; i < 100 && !new String(Files.readAllBytes(recorded.toPath()), StandardCharsets.UTF_8).contains("<trkpt"); i++) {
                Thread.sleep(100);
            }
            gps.recordButton.performClick();
            idle();
            String track = new String(Files.readAllBytes(recorded.toPath()), StandardCharsets.UTF_8);
            assertTrue(track, track.matches("(?s).*<trkpt lat=\"50.000[5-8]0000\" lon=\"10.00050000\"><ele>100.000</ele>.*") && track.trim().endsWith("</gpx>"));
            assertEquals(gps.getActivity().getString(R.string.record_button_record_text), gps.recordButton.getText().toString());
        } finally {
            marker.delete();
        }
    }

    // The playback device plays its track to the plan screen, which keeps following it with a plan open.
    @Test
    public void gpxTrackPlayedBackIntoThePlanScreen() throws Exception {
        applyTrack(openGpsScreen());
        BelteDorActivity plan = backToPlanAndOpenAPlan();
        Vertex3D position = nextPosition(plan, null);
        position = nextPosition(plan, position);
        nextPosition(plan, position);
        assertEquals(GPSDataStatus.AUTONOMOUS, distanceView(plan).fixStatus);
    }

    /** The host's Bluetooth: on, with a bonded GNSS receiver (positioning service) and a bonded headset. */
    private static BluetoothDevice bondReceiver() {
        BluetoothDevice receiver = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(receiver).setName("GNSS Rover");
        shadowOf(receiver).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ClassParameter.from(int.class, BluetoothClass.Service.POSITIONING)));
        BluetoothDevice headset = ShadowBluetoothDevice.newInstance("66:77:88:99:AA:BB");
        shadowOf(headset).setName("Headset");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(new HashSet<BluetoothDevice>(Arrays.asList(receiver, headset)));
        return receiver;
    }

    /** Opens the GPS screen and waits for its device search to list the bonded receiver. */
    private GpsFragment findReceiver() throws InterruptedException {
        GpsFragment gps = openGpsScreen();
        // the found devices are posted to the screen 100 ms apart
        for (int i = 0; i < 100 && gps.deviceSpinner.getCount() < 3; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // the built-in and playback devices and the receiver; the headset only as unidentified
        assertEquals(3, gps.deviceSpinner.getCount());
        gps.autoSelectBox.setChecked(true);
        assertEquals(4, gps.deviceSpinner.getCount());
        choose(gps, "GNSS Rover (NMEA)");
        return gps;
    }

    /** A GGA sentence of a fix at the given latitude (ddmm.mmm), with its checksum. */
    private static byte[] gga(String latitude) {
        String body = "GPGGA,123519," + latitude + ",N,01000.030,E,1,08,0.9,100.0,M,46.9,M,,";
        int sum = 0;
        for (char c : body.toCharArray()) {
            sum ^= c;
        }
        return String.format("$%s*%02X\r\n", body, sum).getBytes(StandardCharsets.US_ASCII);
    }

    // The bonded receiver is found, chosen and applied; the GGA sentences it sends keep moving the
    // plan screen's position with a plan open.
    @Test
    public void bluetoothReceiversGgaReachesThePlanScreen() throws Exception {
        BluetoothDevice receiver = bondReceiver();
        GpsFragment gps = findReceiver();
        assertTrue(gps.applyButton.isEnabled());
        gps.applyButton.performClick();
        idle();
        BelteDorActivity plan = backToPlanAndOpenAPlan();
        OutputStream sent = shadowOf(receiver.createRfcommSocketToServiceRecord(UUID.randomUUID())).getInputStreamFeeder();
        Vertex3D position = null;
        for (String latitude : new String[] {"5000.030", "5000.036", "5000.042"}) {
            // a sentence a second, as a receiver sends them (the plan screen drops fixes reached too fast)
            Thread.sleep(1000);
            sent.write(gga(latitude));
            sent.flush();
            position = nextPosition(plan, position);
        }
        assertEquals("AUTONOMOUS", plan.autoPanView.statusText.getText().toString());
        assertEquals("08-0", plan.autoPanView.detailText.getText().toString());
    }

    // A receiver whose link can't be opened disables its provider; the GPS screen shows why.
    @Test
    public void receiverThatCannotConnectShowsTheProvidersMessage() throws Exception {
        BluetoothDevice receiver = bondReceiver();
        // Robolectric's socket throws the given exception on connect once it is closed
        android.bluetooth.BluetoothSocket link = receiver.createRfcommSocketToServiceRecord(UUID.randomUUID());
        shadowOf(link).setConnectException(new java.io.IOException("Host is down"));
        link.close();
        GpsFragment gps = findReceiver();
        gps.applyButton.performClick();
        for (int i = 0; i < 100 && LocationManager.GetInstance().getProviderStatus() != GPSProviderStatus.DISABLED; i++) {
            Thread.sleep(100);
        }
        idle();
        String shown = ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        assertTrue(shown, shown.startsWith("Open gps connection") && shown.contains("Host is down"));
    }

    // Configure shows the receiver's NTRIP rows; the load button lists the mount points of a caster
    // (a server on this machine answering the source table request), and OK keeps the chosen one
    // where the receiver's provider reads it, and where a new process's GPS screen finds it again.
    @Test
    public void ntripMountPointsLoadFromACaster() throws Exception {
        ServerSocket caster = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Thread answer = new Thread(() -> {
            try (Socket client = caster.accept()) {
                BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.US_ASCII));
                String table = request.readLine().startsWith("GET / ")
                        ? "SOURCETABLE 200 OK\r\nSTR;NEAR;Near;RTCM 3;;2;GPS;NET;DEU;48.1;11.5;0;0;rx;none;B;N;9600;\r\n"
                          + "STR;FAR;Far;RTCM 3;;2;GPS;NET;DEU;52.5;13.4;0;0;rx;none;B;N;9600;\r\nENDSOURCETABLE\r\n"
                        : "ERROR - Bad Request\r\n";
                client.getOutputStream().write(table.getBytes(StandardCharsets.US_ASCII));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        answer.start();
        bondReceiver();
        GpsFragment gps = findReceiver();
        gps.configButton.performClick();
        idle();
        GpsConfigureDialog configure = gps.configDialog;
        row(configure, "ntrip.address").setText("127.0.0.1");
        row(configure, "ntrip.port").setText(Integer.toString(caster.getLocalPort()));
        // Android tells a spinner's listener of its selection once the spinner is laid out, as
        // Robolectric's own spinners do with this setting (else at once, before it has a child view)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            loadAndChooseMount(configure, "FAR");
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        assertEquals("FAR", row(configure, "ntrip.mountpoint").getText().toString());
        configure.saveButton.performClick();
        idle();
        gps.applyButton.performClick();
        idle();
        // the receiver's link is open before the test closes it
        for (int i = 0; i < 100 && LocationManager.GetInstance().getProviderStatus() != GPSProviderStatus.RUNNING; i++) {
            Thread.sleep(100);
        }
        com.dratalia.location.LocationDevice device = LocationManager.GetInstance().getCurrentProvider().getDevice();
        assertEquals("FAR", device.getParameter("ntrip.mountpoint"));
        assertEquals("127.0.0.1", device.getParameter("ntrip.address"));
        caster.close();

        // a new process: the GPS screen that its plan screen opens has the receiver with the mount point
        gpsScreen.pause();
        gpsScreen = null;
        LocationManager.GetInstance().closeProvider();
        new OpenPlanTest().freshProcess();
        gps = findReceiver();
        gps.configButton.performClick();
        idle();
        assertEquals("FAR", row(gps.configDialog, "ntrip.mountpoint").getText().toString());
        assertEquals("127.0.0.1", row(gps.configDialog, "ntrip.address").getText().toString());
    }

    /** Clicks the load button, waits for the mount point list and picks the mount point from it. */
    private static void loadAndChooseMount(GpsConfigureDialog configure, String mount) throws InterruptedException {
        for (Object entry : configure.entries) {
            if ("ntrip.loadButton".equals(((SettingItem) entry).tag)) {
                ((SettingItem) entry).container.performClick();
            }
        }
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof MountDialog); i++) {
            Thread.sleep(100);
            idle();
        }
        MountDialog mounts = (MountDialog) ShadowDialog.getLatestDialog();
        android.widget.Spinner list = (android.widget.Spinner) ((android.view.ViewGroup) mounts.container.getChildAt(0)).getChildAt(1);
        // no mount point, then the caster's two
        assertEquals(3, list.getCount());
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i).toString().equals(mount)) {
                list.setSelection(i);
            }
        }
        idle();
        mounts.dismiss();
        idle();
    }

    private static android.widget.EditText row(GpsConfigureDialog configure, String tag) {
        for (Object entry : configure.entries) {
            SettingItem item = (SettingItem) entry;
            if (tag.equals(item.tag) && ((android.view.ViewGroup) item.container).getChildAt(1) instanceof android.widget.EditText) {
                return (android.widget.EditText) ((android.view.ViewGroup) item.container).getChildAt(1);
            }
        }
        throw new AssertionError(tag + " has no row");
    }
}
