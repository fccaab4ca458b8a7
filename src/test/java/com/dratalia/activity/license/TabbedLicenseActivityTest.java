package com.dratalia.activity.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.access.AccessManager;
import app.activity.ProjectMapActivityTest;

import com.dratalia.beltedor.BelteDorActivity;
import com.dratalia.beltedor.R;

import com.dratalia.location.LocationManager;

import licensecheck.LicenseManager;
import licensing.dialogs.LicenseListFragment;
import servers.AccessServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import dratalia.export.DrataliaFiles;
import dratalia.export.ProjectCacheManager;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import testshadows.RealTabHost;

/**
 * The licence check at the start, against the access server stand-in, which has no licence to
 * give: the plan screen sends the signed-in user to the licence screen, which lists none, and
 * leaving it without a licence ends the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class TabbedLicenseActivityTest {
    AccessServer server;

    @After
    public void stop() throws Exception {
        ProjectMapActivityTest.stopAfterTheApp(server);
    }

    @Test
    public void refusedLicenceLeadsToTheLicenceScreenAndLeavingItEndsTheApp() throws Exception {
        ProjectCacheManager.instance = null;
        // The app starts as in a new process: its own storage root (without one the start waits for a
        // picked root), no saved sign-in, no access manager left by other tests.
        DrataliaFiles.trackDir = DrataliaFiles.accessDir = DrataliaFiles.conxDir = DrataliaFiles.unusedDir = null;
        DrataliaFiles.lastAnnouncementFile = null;
        DrataliaFiles.storageRoot = java.nio.file.Files.createTempDirectory("licence-screen").toFile();
        AccessManager.instance = null;
        ReflectionHelpers.setStaticField(LocationManager.class, "s_instance", null);
        server = new AccessServer(0);
        System.setProperty("access.host", "127.0.0.1");
        System.setProperty("access.port", Integer.toString(server.getPort()));
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        BelteDorActivity plan = Robolectric.buildActivity(BelteDorActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog login = ShadowDialog.getLatestDialog();
        ((TextView) login.findViewById(R.id.login_user)).setText("surveyor");
        ((TextView) login.findViewById(R.id.login_password)).setText("secret");
        login.findViewById(R.id.login_ok).performClick();
        ShadowActivity shadowPlan = shadowOf(plan);
        for (int i = 0; i < 200 && shadowPlan.peekNextStartedActivityForResult() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ShadowActivity.IntentForResult started = shadowPlan.getNextStartedActivityForResult();
        assertEquals(TabbedLicenseActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(4, started.requestCode);

        TabbedLicenseActivity licences = Robolectric.buildActivity(TabbedLicenseActivity.class, started.intent).setup().get();
        LicenseListFragment list = (LicenseListFragment) licences.getSupportFragmentManager()
                .findFragmentByTag(licences.getString(R.string.tab_title_licenses));
        for (int i = 0; i < 200 && list.licenses == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, list.licenses.size());
        assertEquals("", list.errorMessage);
        assertNull(LicenseManager.getInstance().getCheckedOutLicense(false));
        assertFalse(licences.isFinishing());

        shadowPlan.receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertTrue(plan.isFinishing());
    }
}
