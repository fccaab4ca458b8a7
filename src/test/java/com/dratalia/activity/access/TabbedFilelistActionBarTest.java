package com.dratalia.activity.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TabWidget;

import app.access.AccessManager;
import app.filebrowser.FileBrowserFragment;
import app.projects.ProjectsFragment;

import com.google.android.gms.internal.measurement.Z1_2;

import dratalia.export.DrataliaFiles;
import dratalia.export.ProjectCacheManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PrefsEditor;
import org.robolectric.annotation.Config;
import testshadows.BackgroundTasks;
import testshadows.RealTabHost;

/** The file screens as the plan screen's "new project" item opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class TabbedFilelistActionBarTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** The access tab's sign-in (a sign-in saved by an earlier start is used at once) ends with the test. */
    @After
    public void stop() throws Exception {
        BackgroundTasks.awaitEnd();
    }

    @Test
    public void theFileListShowsTheTabsOfBothCloudServices() throws Exception {
        // A new process: its own storage root, no cache or access manager left by other tests.
        DrataliaFiles.storageRoot = temp.newFolder("root");
        DrataliaFiles.trackDir = DrataliaFiles.accessDir = DrataliaFiles.conxDir = DrataliaFiles.unusedDir = null;
        ProjectCacheManager.instance = null;
        // What the plan screen sets up at its start: the settings, the project cache, the access manager.
        Application app = RuntimeEnvironment.getApplication();
        Z1_2.a = new PrefsEditor(0);
        Z1_2.a.sharedPrefs = PreferenceManager.getDefaultSharedPreferences(app);
        Z1_2.a.putInt("CloudService", 2);
        ProjectCacheManager.getInstance(app);
        AccessManager.instance = new AccessManager(app, "BelteDor");

        Intent intent = new Intent(app, TabbedFilelistActionBar.class).putExtra("*param*extension", "agt");
        TabbedFilelistActionBar screen = Robolectric.buildActivity(TabbedFilelistActionBar.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Local, access, cloud projects and new file; the access tab shows the access server's
        // files, the next the cloud projects.
        TabWidget tabs = screen.tabHost.getTabWidget();
        assertEquals(4, tabs.getTabCount());
        tabs.getChildTabViewAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("access") instanceof FileBrowserFragment);
        tabs.getChildTabViewAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("conx") instanceof ProjectsFragment);
        Z1_2.a = null; // the next start makes its own settings
    }
}
