package com.dratalia.activity.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.access.AccessManager;

import com.dratalia.beltedor.R;

import licensecheck.LicenseManager;
import licensing.dialogs.LicenseListFragment;
import servers.AccessServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The licence screen against the access server stand-in, which has no licence to give. */
@RunWith(RobolectricTestRunner.class)
public class TabbedLicenseActivityTest {
    AccessServer server;

    @After
    public void stop() throws Exception {
        AccessManager.instance.disconnect();
        AccessManager.instance = null;
        server.close();
        System.clearProperty("access.host");
        System.clearProperty("access.port");
    }

    @Test
    public void signedInUserGetsNoLicenceAndTheScreenStaysOpen() throws Exception {
        server = new AccessServer(0);
        System.setProperty("access.host", "127.0.0.1");
        System.setProperty("access.port", Integer.toString(server.getPort()));
        // What the plan screen sets up before it sends the user here.
        AccessManager.instance = new AccessManager(RuntimeEnvironment.getApplication(), "BelteDor");
        LicenseManager.getInstance().setProductCode("SPA");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabbedLicenseActivity.class);
        TabbedLicenseActivity activity = Robolectric.buildActivity(TabbedLicenseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog login = ShadowDialog.getLatestDialog();
        ((TextView) login.findViewById(R.id.login_user)).setText("surveyor");
        ((TextView) login.findViewById(R.id.login_password)).setText("secret");
        login.findViewById(R.id.login_ok).performClick();
        LicenseListFragment list = (LicenseListFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(activity.getString(R.string.tab_title_licenses));
        for (int i = 0; i < 200 && list.licenses == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(0, list.licenses.size());
        assertEquals("", list.errorMessage);
        assertNull(LicenseManager.getInstance().getCheckedOutLicense(false));
        assertFalse(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
