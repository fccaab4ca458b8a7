package com.dratalia.activity.access;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import app.access.AccessManager;

import com.google.android.gms.internal.measurement.Z1_2;

import dratalia.export.ProjectCacheManager;

import java.util.Collections;

import metadata.FileMetadata;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PrefsEditor;
import testshadows.BackgroundTasks;

/** The save, share and upload screen, as the plan screen's upload item opens it. */
@RunWith(RobolectricTestRunner.class)
public class SaveShareUploadActivityTest {
    /** The screen's sign-in and listing, retried while no server answers, end with the test. */
    @After
    public void stop() throws Exception {
        BackgroundTasks.awaitEnd();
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
