package com.dratalia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.View;

import app.access.AccessManager;
import com.dratalia.beltedor.BelteDorActivity;
import com.dratalia.beltedor.OpenPlanTest;
import com.dratalia.beltedor.R;
import com.dratalia.location.LocationManager;
import dratalia.export.DrataliaFiles;
import dratalia.export.ProjectCacheManager;
import licensecheck.LicenseManager;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import testshadows.BackgroundTasks;

/** The launcher: permissions, the storage folder picked once and kept, then the plan screen. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    // Each start is a new process: no storage root, no singletons.
    @Before
    @After
    public void newProcess() throws InterruptedException {
        // the plan screen's sign-ins end with the process
        BackgroundTasks.awaitEnd();
        DrataliaFiles.rootUri = null;
        DrataliaFiles.storageRoot = DrataliaFiles.accessDir = DrataliaFiles.conxDir = DrataliaFiles.trackDir = null;
        ProjectCacheManager.instance = null;
        AccessManager.instance = null;
        ReflectionHelpers.setStaticField(LicenseManager.class, "instance", null);
        ReflectionHelpers.setStaticField(LocationManager.class, "s_instance", null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PermissionsActivity launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(PermissionsActivity.class.getName(), launch.getComponent().getClassName());
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class, launch).setup().get();
        idle();
        return activity;
    }

    /** The user allows what the system asks for and taps OK on the folder dialog: the picker opens. */
    private Intent allowAndOpenPicker(PermissionsActivity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        assertEquals(DrataliaFiles.rootDocumentUri, picker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI));
        return picker;
    }

    private static Uri pick(PermissionsActivity activity, Intent picker) {
        Uri folder = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:DRATALIA");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(folder));
        idle();
        return folder;
    }

    private static BelteDorActivity planScreen(PermissionsActivity activity) {
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BelteDorActivity.class.getName(), next.getComponent().getClassName());
        BelteDorActivity plan = Robolectric.buildActivity(BelteDorActivity.class, next).setup().get();
        idle();
        return plan;
    }

    // A fresh start asks for the permissions and the folder, and opens the plan screen on it at once.
    @Test
    public void freshStartPicksTheFolderAndOpensThePlanScreen() {
        PermissionsActivity activity = launch();
        Uri folder = pick(activity, allowAndOpenPicker(activity));
        assertEquals(folder, DrataliaFiles.rootUri);
        BelteDorActivity plan = planScreen(activity);
        // the storage root found its folder given: it never waited for one
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Q0.i")) {
            assertFalse(item.msg, item.msg.startsWith("waiting"));
        }
        assertEquals(View.VISIBLE, plan.findViewById(R.id.gl_view).getVisibility());
        assertEquals(folder, DrataliaFiles.rootUri);
    }

    // The next start finds the kept folder and goes straight on to the plan screen, asking nothing.
    @Test
    public void secondStartGoesStraightOn() throws InterruptedException {
        PermissionsActivity first = launch();
        Uri folder = pick(first, allowAndOpenPicker(first));
        newProcess();
        int dialogs = ShadowDialog.getShownDialogs().size();
        PermissionsActivity second = launch();
        assertNull(shadowOf(second).getLastRequestedPermission());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(folder, DrataliaFiles.rootUri);
        planScreen(second);
    }

    // A KMZ opened from another app with the app not running, the folder kept from an earlier start:
    // the launcher takes the VIEW, finds the kept folder and hands the file on, and the plan screen
    // opens it without waiting for a folder.
    @Test
    public void viewFromAnotherAppOpensThePlan() throws Exception {
        PermissionsActivity first = launch();
        pick(first, allowAndOpenPicker(first));
        newProcess();
        File kmz = File.createTempFile("site", ".kmz");
        kmz.deleteOnExit();
        OpenPlanTest.writeKmz(kmz, "<kml xmlns=\"http://www.opengis.net/kml/2.2\"><Document><Placemark><name>Edge</name>"
                + "<LineString><coordinates>10,50,100 10.001,50,100</coordinates></LineString>"
                + "</Placemark></Document></kml>");
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(kmz), "application/vnd.google-earth.kmz");
        ActivityInfo handler = app.getPackageManager().resolveActivity(view, 0).activityInfo;
        assertEquals(PermissionsActivity.class.getName(), handler.name);
        PermissionsActivity launcher = Robolectric.buildActivity(PermissionsActivity.class,
                view.setClassName(app, handler.name)).setup().get();
        idle();
        BelteDorActivity plan = planScreen(launcher);
        for (int i = 0; i < 100 && plan.project == null; i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(plan.project.getFileName().endsWith(kmz.getName()));
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Q0.i")) {
            assertFalse(item.msg, item.msg.startsWith("waiting"));
        }
    }

    // Backing out of the picker explains why a folder is needed; once read, the folder is asked again.
    @Test
    public void cancelledPickExplainsAndAsksAgain() {
        PermissionsActivity activity = launch();
        Intent picker = allowAndOpenPicker(activity);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        idle();
        AlertDialog explanation = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.storage_folder_needed), shadowOf(explanation).getMessage().toString());
        explanation.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(again != explanation && again.isShowing());
        assertNull(DrataliaFiles.rootUri);
    }
}
