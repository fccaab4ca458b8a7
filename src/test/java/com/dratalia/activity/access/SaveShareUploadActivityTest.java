package com.dratalia.activity.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.EditText;

import app.access.AccessManager;
import app.access.LoginOp;
import app.dialog.ConfirmEntryDialog;
import app.files.RemoteFileClient;
import app.files.ServerClient;
import app.filebrowser.FileBrowserFragment;
import app.remote.RemoteFile;

import com.dratalia.beltedor.BelteDorActivity;
import com.dratalia.beltedor.OpenPlanTest;
import com.dratalia.beltedor.R;
import com.dratalia.location.LocationManager;
import com.dratalia.widget.ProjectSpinner;
import com.google.android.gms.internal.measurement.Z1_2;

import dratalia.export.DrataliaFiles;
import dratalia.export.ProjectCacheManager;

import java.io.File;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import metadata.FileMetadata;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import prefs.PrefsEditor;
import servers.AccessServer;
import testshadows.BackgroundTasks;
import testshadows.RealTabHost;

/** The save, share and upload screen, as the plan screen's upload item opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class SaveShareUploadActivityTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    AccessServer server;

    /** The screen's sign-in and listing, retried while no server answers, end with the test. */
    @After
    public void stop() throws Exception {
        BackgroundTasks.awaitEnd();
        if (server != null) {
            AccessManager.instance = null;
            server.close();
            System.clearProperty("access.host");
            System.clearProperty("access.port");
        }
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // A plan downloaded from an access project, with a note taken on it: the upload item's screen
    // lists the server's projects with the plan's own chosen, and its OK exports the session and
    // queues the upload into that project.
    @Test
    public void uploadItemOfADownloadedPlanQueuesTheSessionForItsProject() throws Exception {
        // a new process on its own storage root
        ProjectCacheManager.instance = null;
        AccessManager.instance = null;
        Z1_2.a = null;
        SaveShareUploadActivity.listLoaded = ProjectSpinner.loaded = false;
        ReflectionHelpers.setStaticField(LocationManager.class, "s_instance", null);
        File root = DrataliaFiles.storageRoot;
        DrataliaFiles.storageRoot = temp.newFolder("root");
        DrataliaFiles.trackDir = DrataliaFiles.accessDir = DrataliaFiles.conxDir = DrataliaFiles.unusedDir = null;
        server = new AccessServer(0);
        System.setProperty("access.host", "127.0.0.1");
        System.setProperty("access.port", String.valueOf(server.getPort()));
        try {
            // the office puts the project Quarry and its plan on the server through the app's client
            LoginOp.primaryHost = LoginOp.secondaryHost = "127.0.0.1";
            LoginOp.primaryPort = LoginOp.secondaryPort = server.getPort();
            ServerClient office = new LoginOp("Login", null, "office", "desk", "office", "pw", null).execute(null);
            office.createMonitor().addProject("Quarry", null, 0, 0, 0, 0, 0);
            RemoteFileClient files = office.createTask();
            File plan = temp.newFile();
            OpenPlanTest.writeKmz(plan, "<kml xmlns=\"http://www.opengis.net/kml/2.2\"><Document><Placemark><name>Pit</name>"
                    + "<LineString><coordinates>10.0,50.0,100 10.001,50.0,101</coordinates></LineString>"
                    + "</Placemark></Document></kml>");
            files.uploadFile(android.support.v4.media.session.a_2.a(files, "/Projects/Quarry/Job Files", true), "pit.kmz", plan, null);
            office.disconnect();

            // the plan screen's file browser downloads it from the access tab
            BelteDorActivity activity = Robolectric.buildActivity(BelteDorActivity.class).setup().get();
            shadowOf(activity).clickMenuItem(R.id.reload_plan);
            Intent toBrowser = shadowOf(activity).getNextStartedActivityForResult().intent;
            TabbedFilelistActionBar browser = Robolectric.buildActivity(TabbedFilelistActionBar.class, toBrowser).setup().get();
            browser.tabHost.getTabWidget().getChildTabViewAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (android.app.Dialog login : ShadowDialog.getShownDialogs()) {
                if (login instanceof ConfirmEntryDialog && login.isShowing()) {
                    ((ConfirmEntryDialog) login).firstField.setText("surveyor");
                    ((ConfirmEntryDialog) login).secondField.setText("secret");
                    ((ConfirmEntryDialog) login).okButton.performClick();
                }
            }
            FileBrowserFragment tab = (FileBrowserFragment) browser.getSupportFragmentManager().findFragmentByTag("access");
            waitFor(() -> tab.folderList.getCount() == 1);
            tab.folderList.performItemClick(null, 0, 0);
            waitFor(() -> tab.fileList.getAdapter() != null && tab.fileList.getCount() == 1);
            tab.fileList.performItemClick(null, 0, 0);
            waitFor(browser::isFinishing);
            shadowOf(activity).receiveResult(toBrowser, Activity.RESULT_OK, shadowOf(browser).getResultIntent());
            waitFor(() -> activity.project != null && activity.project.hasBounds());

            // a fix opens the session; a tap and a note
            Location fix = new Location("gps");
            fix.setLatitude(50.0);
            fix.setLongitude(10.0005);
            Bundle extras = new Bundle();
            extras.putString("FixType", "FIXED");
            fix.setExtras(extras);
            LocationManager gps = LocationManager.GetInstance(activity);
            gps.reportPosition(gps.getCurrentProvider(), fix);
            long now = SystemClock.uptimeMillis();
            activity.onSingleTapUp(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, activity.glView.getWidth() / 2f, activity.glView.getHeight() / 2f, 0));
            shadowOf(Looper.getMainLooper()).idle();
            activity.infoFragment.noteButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.text_edit_field)).setText("Bench");
            ShadowDialog.getLatestDialog().findViewById(R.id.text_edit_ok).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // Upload: the screen offers the server's projects, the plan's own chosen
            shadowOf(activity).clickMenuItem(R.id.upload_bry);
            ShadowActivity.IntentForResult toScreen = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(101, toScreen.requestCode);
            SaveShareUploadActivity screen = Robolectric.buildActivity(SaveShareUploadActivity.class, toScreen.intent).setup().get();
            waitFor(() -> SaveShareUploadActivity.listLoaded);
            assertEquals(1, screen.projectSpinner.getCount());
            assertEquals("Quarry", screen.projectSpinner.getSelectedItem().toString());
            screen.okButton.performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            shadowOf(activity).receiveResult(toScreen.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
            Intent upload = null;
            for (int i = 0; i < 100 && upload == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                    if ("Upload".equals(started.getStringExtra("com.dratalia.access.service.method"))) {
                        upload = started;
                    }
                }
            }
            assertNotNull(upload);
            assertEquals(":1:Quarry:Tracks", upload.getStringExtra("com.dratalia.access.service.arg1"));
            assertEquals("pit_UA.kmz", upload.getStringExtra("com.dratalia.access.service.arg2"));
        } finally {
            SaveShareUploadActivity.listLoaded = ProjectSpinner.loaded = false;
            DrataliaFiles.storageRoot = root;
            DrataliaFiles.trackDir = DrataliaFiles.accessDir = DrataliaFiles.conxDir = DrataliaFiles.unusedDir = null;
            ProjectCacheManager.instance = null;
            Z1_2.a = null;
            ReflectionHelpers.setStaticField(LocationManager.class, "s_instance", null);
        }
    }

    @Test
    public void okHandsBackTheNameWithItsExtensionForTheChosenProject() {
        Application app = RuntimeEnvironment.getApplication();
        Z1_2.a = new PrefsEditor(0);
        Z1_2.a.sharedPrefs = PreferenceManager.getDefaultSharedPreferences(app);
        // A cached cloud project; the access server is this machine's.
        FileMetadata site = new FileMetadata();
        site.handle = 7;
        site.name = "Site";
        ProjectCacheManager cache = ProjectCacheManager.getInstance(app);
        cache.updateProjects(Collections.singletonList(site));
        cache.persistLastUsedProject(site);
        System.setProperty("access.host", "127.0.0.1");
        AccessManager.instance = new AccessManager(app, "BelteDor");

        Intent intent = new Intent(app, SaveShareUploadActivity.class)
                .putExtra("*param*projecthandle", 7).putExtra("*param*projectname", "Site")
                .putExtra("*param*filename", "plan_UA.kmz").putExtra("*param*extension*", ".kmz");
        SaveShareUploadActivity screen = Robolectric.buildActivity(SaveShareUploadActivity.class, intent).setup().get();
        assertEquals("plan_UA", screen.fileNameEdit.getText().toString());
        screen.okButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("plan_UA.kmz", shadowOf(screen).getResultIntent().getStringExtra("*param*filename"));
        assertEquals(7, shadowOf(screen).getResultIntent().getIntExtra("*param*projecthandle", 0));
        System.clearProperty("access.host");
        Z1_2.a = null; // the next start makes its own settings
    }
}
