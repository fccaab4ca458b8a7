package com.dratalia.access.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import app.access.AccessManager;
import app.cache.CacheInfo;
import app.deferred.JobDatabase;
import app.deferred.KmzUploadJob;
import app.filebrowser.FileListFragment;
import app.filebrowser.SentJobsFragment;
import app.files.RemoteFileClient;
import app.files.ServerClient;
import com.dratalia.activity.access.TabbedFilelistActionBar;
import com.dratalia.activity.access.TabbedJobsActionBar;
import com.dratalia.beltedor.OpenPlanTest;
import com.dratalia.beltedor.R;
import com.google.android.gms.internal.measurement.Z1_2;
import dratalia.export.DrataliaFiles;
import dratalia.export.ProjectCacheManager;
import metadata.FileMetadata;
import prefs.PrefsEditor;
import servers.AccessServer;
import testshadows.BackgroundTasks;
import testshadows.RealTabHost;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Vector;
import java.util.zip.ZipInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Background uploads against the access stand-in, on the port where the upload worker connects:
 * the file screen queues them, the service sends them, the jobs screen shows them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class AccessServiceTest {
    AccessServer server;
    ServiceController<AccessService> service;
    Application app;

    @Before
    public void start() throws Exception {
        // A new process with its own storage root, its settings and the access manager that the
        // plan screen makes at its start; the stand-in where access.host points.
        DrataliaFiles.trackDir = DrataliaFiles.accessDir = DrataliaFiles.conxDir = DrataliaFiles.unusedDir = null;
        DrataliaFiles.lastAnnouncementFile = null;
        DrataliaFiles.storageRoot = Files.createTempDirectory("uploads").toFile();
        server = new AccessServer(34015);
        System.setProperty("access.host", "127.0.0.1");
        System.setProperty("access.port", "34015");
        app = RuntimeEnvironment.getApplication();
        Z1_2.a = new PrefsEditor(0);
        Z1_2.a.sharedPrefs = PreferenceManager.getDefaultSharedPreferences(app);
        ProjectCacheManager.instance = null;
        ProjectCacheManager.getInstance(app);
        AccessManager.instance = new AccessManager(app, "BelteDor");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void stop() throws Exception {
        // The app's tasks (the session's closing, a sign-in) end before the server goes.
        BackgroundTasks.awaitEnd();
        if (service != null) {
            service.destroy();
        }
        AccessManager.instance = null;
        Z1_2.a = null;
        server.close();
        System.clearProperty("access.host");
        System.clearProperty("access.port");
    }

    /** Android's part: the service intents the app sent reach the service, made anew once it stopped. */
    private void deliverServiceIntents() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent sent; (sent = shadowOf(app).getNextStartedService()) != null; ) {
            if (service != null && shadowOf(service.get()).isStoppedBySelf()) {
                service.destroy();
                service = null;
            }
            if (service == null) {
                service = Robolectric.buildService(AccessService.class, sent).create();
            }
            service.withIntent(sent).startCommand(0, 1);
        }
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The office's own client, signed in to the access server. */
    private static ServerClient signedInOffice() throws Exception {
        ServerClient office = new ServerClient(34015, "office", "127.0.0.1");
        office.connect();
        office.authenticate("office", "secret");
        return office;
    }

    @Test
    public void aLocalFileUploadReachesTheServerAndShowsAsSent() throws Exception {
        // On the server, project Quarry, made by the office.
        ServerClient office = signedInOffice();
        CacheInfo quarry = office.createMonitor().addProject("Quarry", null, 1, 0, 0, 0, 0);
        // On the device, a file of Quarry's Design folder, downloaded in an earlier session.
        ProjectCacheManager cache = ProjectCacheManager.getInstanceWithoutContext();
        FileMetadata project = new FileMetadata(quarry, 0);
        cache.updateProject(project);
        File notes = new File(cache.accessDir, "Quarry/notes.txt");
        notes.getParentFile().mkdirs();
        Files.write(notes.toPath(), "rock face".getBytes());
        cache.cacheFile(app, project, "notes.txt", "Design");

        // The user signs in on the access tab, goes back to the local tab and uploads the file.
        TabbedFilelistActionBar files = Robolectric.buildActivity(TabbedFilelistActionBar.class,
                new Intent(app, TabbedFilelistActionBar.class).putExtra("*param*extension", "txt")).setup().get();
        files.tabHost.getTabWidget().getChildTabViewAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog login = ShadowDialog.getLatestDialog();
        ((TextView) login.findViewById(R.id.login_user)).setText("surveyor");
        ((TextView) login.findViewById(R.id.login_password)).setText("secret");
        login.findViewById(R.id.login_ok).performClick();
        waitFor(() -> AccessManager.instance.session != null);
        deliverServiceIntents();
        files.tabHost.getTabWidget().getChildTabViewAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = ((FileListFragment) files.getSupportFragmentManager().findFragmentByTag("local")).fileList;
        list.getChildAt(0).performLongClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(3);
        deliverServiceIntents();

        // The worker sends it to Quarry's Design folder, whole.
        JobDatabase jobs = new JobDatabase(app);
        jobs.openDatabase();
        waitFor(() -> jobs.getActiveJobs().isEmpty());
        RemoteFileClient officeFiles = office.createTask();
        File back = File.createTempFile("back", ".txt");
        officeFiles.downloadFile(officeFiles.getStoredFile("/Projects/Quarry/Design/notes.txt"), back);
        assertArrayEquals(Files.readAllBytes(notes.toPath()), Files.readAllBytes(back.toPath()));
        office.disconnect();

        // The jobs screen's sent tab lists it as sent.
        TabbedJobsActionBar screen = Robolectric.setupActivity(TabbedJobsActionBar.class);
        screen.tabHost.getTabWidget().getChildTabViewAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SentJobsFragment sent = (SentJobsFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(app.getString(R.string.tab_title_sent));
        assertEquals(1, sent.listView.getCount());
        assertEquals("Sent", ((TextView) sent.listView.getChildAt(0).findViewById(R.id.transfer_status)).getText());
    }

    @Test
    public void aTrackKmzReachesTheServerWithItsNamesInUtf8() throws Exception {
        ServerClient office = signedInOffice();
        CacheInfo quarry = office.createMonitor().addProject("Quarry", null, 1, 0, 0, 0, 0);
        String kml = "<kml><Document><Placemark><name>Böschung Süd</name></Placemark></Document></kml>";
        File kmz = File.createTempFile("track", ".kmz");
        OpenPlanTest.writeKmz(kmz, kml);

        new KmzUploadJob(1, System.currentTimeMillis(), kmz, ":" + quarry.handle + ":Quarry:Tracks", "track.kmz")
                .execute(office, new Vector(), null);

        RemoteFileClient officeFiles = office.createTask();
        File back = File.createTempFile("back", ".kmz");
        officeFiles.downloadFile(officeFiles.getStoredFile("/Projects/Quarry/Tracks/track.kmz"), back);
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(back.toPath()))) {
            assertEquals("doc.kml", zip.getNextEntry().getName());
            assertEquals(kml + "\n", new String(zip.readAllBytes(), StandardCharsets.UTF_8));
        }
        office.disconnect();
    }

    @Test
    public void aTrackKmzOfAProjectNotOnTheServerMakesTheProjectAndLandsInItsTracks() throws Exception {
        // On the device, project Site of an earlier session; the server has no such project.
        FileMetadata site = new FileMetadata();
        site.handle = 7;
        site.name = "Site";
        ProjectCacheManager.getInstanceWithoutContext().updateProjects(Collections.singletonList(site));
        ServerClient office = signedInOffice();
        File kmz = File.createTempFile("track", ".kmz");
        OpenPlanTest.writeKmz(kmz, "<kml><Document/></kml>");

        new KmzUploadJob(1, System.currentTimeMillis(), kmz, ":7:Site:Tracks", "track.kmz")
                .execute(office, new Vector(), null);

        assertNotNull(office.createTask().getStoredFile("/Projects/Site/Tracks/track.kmz"));
        office.disconnect();
    }
}
