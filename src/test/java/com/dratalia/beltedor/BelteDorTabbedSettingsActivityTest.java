package com.dratalia.beltedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TabWidget;

import app.gps.AboutFragment;
import app.gps.GpsFragment;
import app.kmz.UnitsListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import testshadows.RealTabHost;

/** The settings screen as the plan screen's menu opens it: three tabs, each showing its fragment. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class BelteDorTabbedSettingsActivityTest {

    @Test
    public void tabsShareTheWidthAndKeepTheirFragmentAcrossRecreation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BelteDorTabbedSettingsActivity.class);
        intent.putExtra("*param*internal-gps-only", 2);
        ActivityController<BelteDorTabbedSettingsActivity> controller = Robolectric.buildActivity(BelteDorTabbedSettingsActivity.class, intent).setup();
        BelteDorTabbedSettingsActivity activity = controller.get();

        TabWidget tabs = activity.tabHost.getTabWidget();
        assertEquals(3, tabs.getChildCount());
        int sum = 0;
        for (int i = 0; i < 3; i++) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabs.getChildAt(i).getLayoutParams();
            assertEquals(0f, params.weight, 0f);
            assertTrue(params.width > 0);
            sum += params.width;
        }
        int screen = activity.getResources().getDisplayMetrics().widthPixels;
        assertTrue(sum <= screen && sum > screen - 3);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("GPS") instanceof GpsFragment);

        activity.tabHost.setCurrentTab(1);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("Preferences") instanceof UnitsListFragment);
        activity.tabHost.setCurrentTab(2);
        assertEquals("About", activity.currentTab);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("GPS").isDetached());

        // The selected tab comes back after the activity is made again.
        controller.recreate();
        activity = controller.get();
        assertEquals(2, activity.tabHost.getCurrentTab());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("About") instanceof AboutFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("GPS").isDetached());
    }
}
