package app.filebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.access.AccessManager;
import app.access.LoginOp;
import app.dialog.ConfirmEntryDialog;
import app.dialog.MessageDialogFragment;
import app.files.RemoteFileClient;
import app.files.ServerClient;
import app.remote.RemoteFile;
import com.dratalia.activity.access.SaveShareUploadActivity;
import com.dratalia.activity.access.TabbedFilelistActionBar;
import com.dratalia.beltedor.BelteDorActivity;
import com.dratalia.beltedor.R;
import com.dratalia.location.LocationManager;
import com.dratalia.widget.ProjectSpinner;
import com.google.android.gms.internal.measurement.Z1_2;
import dratalia.export.DrataliaFiles;
import dratalia.export.ProjectCacheManager;
import servers.AccessServer;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import testshadows.BackgroundTasks;
import testshadows.RealTabHost;

/** The file browser's access tab against the access stand-in, from the plan screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class AccessTabTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    AccessServer server;
    File root = DrataliaFiles.storageRoot;

    @Before
    public void start() throws Exception {
        ProjectCacheManager.instance = null;
        AccessManager.instance = null;
        Z1_2.a = null; // the start makes its settings anew
        ReflectionHelpers.setStaticField(LocationManager.class, "s_instance", null);
        DrataliaFiles.storageRoot = temp.newFolder("root");
        DrataliaFiles.trackDir = DrataliaFiles.accessDir = DrataliaFiles.conxDir = DrataliaFiles.unusedDir = null;
        DrataliaFiles.lastAnnouncementFile = null;
        server = new AccessServer(0);
        System.setProperty("access.host", "127.0.0.1");
        System.setProperty("access.port", String.valueOf(server.getPort()));
        // Another user puts the project and its job files on the server through the app's client.
        LoginOp.primaryHost = LoginOp.secondaryHost = "127.0.0.1";
        LoginOp.primaryPort = LoginOp.secondaryPort = server.getPort();
        ServerClient other = new LoginOp("Login", null, "office", "desk", "office", "pw", null).execute(null);
        other.createMonitor().addProject("Quarry", null, 0, 0, 0, 0, 0);
        other.disconnect();
        upload("pit.kmz", kmz());
        upload("haul.adf", new byte[0]);
    }

    /** A plan with one line, as a KMZ. */
    static byte[] kmz() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("doc.kml"));
            zip.write(("<kml xmlns=\"http://www.opengis.net/kml/2.2\"><Document><Placemark><name>Pit</name>"
                    + "<LineString><coordinates>10.0,50.0,100 10.001,50.0,101</coordinates></LineString>"
                    + "</Placemark></Document></kml>").getBytes("UTF-8"));
        }
        return bytes.toByteArray();
    }

    /** What another user does on the server: puts a file into the project's job files. */
    void upload(String name, byte[] content) throws Exception {
        ServerClient other = new LoginOp("Login", null, "office", "desk", "office", "pw", null).execute(null);
        RemoteFileClient files = other.createTask();
        RemoteFile jobFiles = android.support.v4.media.session.a_2.a(files, "/Projects/Quarry/Job Files", true);
        File file = temp.newFile();
        Files.write(file.toPath(), content);
        files.uploadFile(jobFiles, name, file, null);
        other.disconnect();
    }

    @After
    public void stop() throws Exception {
        // The app's tasks (the upload screen's sign-in and listing) end before the server goes.
        BackgroundTasks.awaitEnd();
        SaveShareUploadActivity.listLoaded = ProjectSpinner.loaded = false;
        System.clearProperty("access.host");
        System.clearProperty("access.port");
        server.close();
        // The next tests keep their own storage root and sign-in.
        DrataliaFiles.storageRoot = root;
        DrataliaFiles.trackDir = DrataliaFiles.accessDir = DrataliaFiles.conxDir = DrataliaFiles.unusedDir = null;
        DrataliaFiles.lastAnnouncementFile = null;
        AccessManager.instance = null;
        ProjectCacheManager.instance = null;
        Z1_2.a = null;
        ReflectionHelpers.setStaticField(LocationManager.class, "s_instance", null);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** The shown sign-in dialog. */
    static ConfirmEntryDialog loginDialog() {
        ConfirmEntryDialog shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ConfirmEntryDialog && dialog.isShowing()) {
                shown = (ConfirmEntryDialog) dialog;
            }
        }
        return shown;
    }

    static void signIn(String user, String password) throws InterruptedException {
        ConfirmEntryDialog login = loginDialog();
        login.firstField.setText(user);
        login.secondField.setText(password);
        login.okButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The plan screen's "reload" item opens the file browser for plans. */
    static TabbedFilelistActionBar openBrowser(BelteDorActivity plan) {
        return browserOf(plan).get();
    }

    static ActivityController<TabbedFilelistActionBar> browserOf(BelteDorActivity plan) {
        shadowOf(plan).clickMenuItem(R.id.reload_plan);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(plan).getNextStartedActivityForResult().intent;
        ActivityController<TabbedFilelistActionBar> browser = Robolectric.buildActivity(TabbedFilelistActionBar.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return browser;
    }

    /** Signs in on the access tab, opens the project and downloads pit.kmz; the browser hands it back. */
    static File download(TabbedFilelistActionBar browser) throws Exception {
        browser.tabHost.getTabWidget().getChildTabViewAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        signIn("surveyor", "secret");
        FileBrowserFragment tab = (FileBrowserFragment) browser.getSupportFragmentManager().findFragmentByTag("access");
        waitFor(() -> tab.folderList.getCount() == 1);
        assertEquals("Quarry", tab.folderList.getItemAtPosition(0).toString());
        tab.folderList.performItemClick(null, 0, 0);
        waitFor(() -> tab.fileList.getAdapter() != null && tab.fileList.getCount() == 2);
        int pit = tab.itemsB[0].toString().contains("pit") ? 0 : 1;
        tab.fileList.performItemClick(null, pit, 0);
        waitFor(browser::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(browser).getResultCode());
        return new File(shadowOf(browser).getResultIntent().getStringExtra("Choice"));
    }

    // The project's job files are listed after sign-in; the tapped one is downloaded into the
    // access cache and handed back to the plan screen, which opens it.
    @Test
    public void signInListDownloadAndOpen() throws Exception {
        BelteDorActivity plan = Robolectric.buildActivity(BelteDorActivity.class).setup().get();
        TabbedFilelistActionBar browser = openBrowser(plan);
        File choice = download(browser);
        assertEquals(new File(DrataliaFiles.getAccessDir(), "Quarry/pit.kmz").getCanonicalPath(), choice.getCanonicalPath());
        Intent result = shadowOf(browser).getResultIntent();
        shadowOf(plan).receiveResult(browser.getIntent(), Activity.RESULT_OK, result);
        waitFor(() -> plan.project != null && plan.project.getFileName().endsWith("pit.kmz"));
    }

    // A plan downloaded from the access project, with a note taken on it: the plan screen's upload
    // item opens the save/share/upload screen, which lists the server's projects with the plan's own
    // chosen, and its OK exports the session and queues the upload into that project.
    @Test
    public void uploadItemOfADownloadedPlanQueuesTheSessionForItsProject() throws Exception {
        SaveShareUploadActivity.listLoaded = ProjectSpinner.loaded = false; // a new process
        BelteDorActivity plan = Robolectric.buildActivity(BelteDorActivity.class).setup().get();
        TabbedFilelistActionBar browser = openBrowser(plan);
        download(browser);
        shadowOf(plan).receiveResult(browser.getIntent(), Activity.RESULT_OK, shadowOf(browser).getResultIntent());
        waitFor(() -> plan.project != null && plan.project.hasBounds());

        // a fix opens the session; a tap and a note
        Location fix = new Location("gps");
        fix.setLatitude(50.0);
        fix.setLongitude(10.0005);
        Bundle extras = new Bundle();
        extras.putString("FixType", "FIXED");
        fix.setExtras(extras);
        LocationManager gps = LocationManager.GetInstance(plan);
        gps.reportPosition(gps.getCurrentProvider(), fix);
        long now = SystemClock.uptimeMillis();
        plan.onSingleTapUp(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, plan.glView.getWidth() / 2f, plan.glView.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
        plan.infoFragment.noteButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.text_edit_field)).setText("Bench");
        ShadowDialog.getLatestDialog().findViewById(R.id.text_edit_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Upload: the screen offers the server's projects, the plan's own chosen
        shadowOf(plan).clickMenuItem(R.id.upload_bry);
        ShadowActivity.IntentForResult toScreen = shadowOf(plan).getNextStartedActivityForResult();
        assertEquals(101, toScreen.requestCode);
        SaveShareUploadActivity screen = Robolectric.buildActivity(SaveShareUploadActivity.class, toScreen.intent).setup().get();
        waitFor(() -> SaveShareUploadActivity.listLoaded);
        assertEquals(1, screen.projectSpinner.getCount());
        assertEquals("Quarry", screen.projectSpinner.getSelectedItem().toString());
        screen.okButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        shadowOf(plan).receiveResult(toScreen.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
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
    }

    // A wrong password brings the sign-in back with the server's refusal and lists nothing; "Log
    // in again" asks anew, and the right password lists the project.
    @Test
    public void wrongPasswordAsksAgainAndReloginSignsInAnew() throws Exception {
        BelteDorActivity plan = Robolectric.buildActivity(BelteDorActivity.class).setup().get();
        TabbedFilelistActionBar browser = openBrowser(plan);
        browser.tabHost.getTabWidget().getChildTabViewAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmEntryDialog first = loginDialog();
        signIn("office", "wrong");
        waitFor(() -> loginDialog() != null && loginDialog() != first);
        assertEquals("Invalid user name or password STORAGE", loginDialog().warningView.getText().toString());
        FileBrowserFragment tab = (FileBrowserFragment) browser.getSupportFragmentManager().findFragmentByTag("access");
        assertEquals(0, tab.folderList.getCount());
        signIn("office", "pw");
        waitFor(() -> tab.folderList.getCount() == 1);
        assertNotNull(shadowOf(browser).getOptionsMenu().findItem(R.id.menu_tb_relogin));
        shadowOf(browser).clickMenuItem(R.id.menu_tb_relogin);
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmEntryDialog again = loginDialog();
        assertEquals("office", again.firstField.getText().toString());
        again.okButton.performClick();
        waitFor(() -> AccessManager.instance.session != null && !AccessManager.instance.connectInProgress);
        assertEquals(1, tab.folderList.getCount());
    }

    // The browser is built anew with its saved state (the device turned): the signed-in
    // project list comes back.
    @Test
    public void theProjectListComesBackWhenTheBrowserIsRebuilt() throws Exception {
        BelteDorActivity plan = Robolectric.buildActivity(BelteDorActivity.class).setup().get();
        ActivityController<TabbedFilelistActionBar> controller = browserOf(plan);
        controller.get().tabHost.getTabWidget().getChildTabViewAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        signIn("surveyor", "secret");
        FileBrowserFragment tab = (FileBrowserFragment) controller.get().getSupportFragmentManager().findFragmentByTag("access");
        waitFor(() -> tab.folderList.getCount() == 1);
        controller.recreate();
        FileBrowserFragment rebuilt = (FileBrowserFragment) controller.get().getSupportFragmentManager().findFragmentByTag("access");
        assertEquals("Quarry", rebuilt.folderList.getItemAtPosition(0).toString());
    }

    // A project added on the New-file tab without signing in is not queued: the reason is shown
    // and no project is offered.
    @Test
    public void aProjectAddedWithoutSignInIsRefused() throws Exception {
        BelteDorActivity plan = Robolectric.buildActivity(BelteDorActivity.class).setup().get();
        TabbedFilelistActionBar browser = openBrowser(plan);
        browser.tabHost.getTabWidget().getChildTabViewAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NewFileFragment tab = (NewFileFragment) browser.getSupportFragmentManager().findFragmentByTag("newfile");
        loginDialog().findViewById(R.id.login_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        tab.addProjectButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        browser.getSupportFragmentManager().executePendingTransactions();
        tab.newProjectDialog.nameField.setText("Dam");
        tab.newProjectDialog.okButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, tab.projectSpinner.getCount());
        MessageDialogFragment error = (MessageDialogFragment) browser.getSupportFragmentManager().findFragmentByTag("Error dialog");
        String shown = ((TextView) error.getDialog().findViewById(android.R.id.message)).getText().toString();
        assertTrue(shown, shown.startsWith("No user credentials available"));
    }

    // On the local tab, "Download" on a downloaded access file finds the newer copy on the server
    // and, once confirmed, fetches it; "Upload" puts the file into the uploader's queue for the
    // project's job files.
    @Test
    public void cachedAccessFileIsCheckedAgainstTheServerAndUploaded() throws Exception {
        BelteDorActivity plan = Robolectric.buildActivity(BelteDorActivity.class).setup().get();
        File choice = download(openBrowser(plan));
        byte[] newer = {7, 7, 7};
        Thread.sleep(10);
        upload("pit.kmz", newer);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the host's storage
        TabbedFilelistActionBar browser = openBrowser(plan);
        ListView files = ((app.gps.FileListFragment) browser.getSupportFragmentManager().findFragmentByTag("local")).fileList;
        files.measure(500, 500);
        files.layout(0, 0, 500, 500);
        contextItem(files, 1);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "A newer pit.kmz is on the server. Download it?".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> choice.length() == newer.length);

        contextItem(files, 3);
        Intent upload;
        do {
            upload = shadowOf(browser.getApplication()).getNextStartedService();
        } while (!"Upload".equals(upload.getStringExtra("com.dratalia.access.service.method")));
        assertEquals(":1:Quarry:Job Files", upload.getStringExtra("com.dratalia.access.service.arg1"));
        assertEquals("pit.kmz", upload.getStringExtra("com.dratalia.access.service.arg2"));
    }

    /** Long-presses the list's first file and picks the context menu's item. */
    static void contextItem(ListView files, int item) {
        files.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
