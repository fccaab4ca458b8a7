package com.dratalia.activity.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.Window;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.access.AccessManager;
import app.filebrowser.CheckedFile;
import app.filebrowser.FileListFragment;
import app.storage.FileStore;
import com.dratalia.beltedor.BelteDorActivity;
import com.dratalia.beltedor.OpenPlanTest;
import com.dratalia.beltedor.R;
import com.dratalia.beltedor.SurveySessionTest;
import com.dratalia.location.LocationManager;
import dratalia.export.DrataliaFiles;
import dratalia.export.ProjectCacheManager;
import metadata.FileMetadata;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import testshadows.RealTabHost;

/** The file browser's local tab as the plan screen's "reload plan" item opens it: sorting, select and delete. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class LocalFilesTabTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private TabbedFilelistActionBar screen;
    private FileListFragment local;
    private File alphaStore;

    private static File write(File dir, String name, int size, long time) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        file.setLastModified(time);
        return file;
    }

    /**
     * Two plans in the storage folder and a note beside them, two plans of project Alpha that a
     * download cached; the user opens a.kmz from the tab and records a track on it (its tracking
     * data), then opens the plan screen's "reload plan" item again.
     */
    private void openLocalTab() throws Exception {
        ProjectCacheManager.instance = null;
        AccessManager.instance = null;
        ReflectionHelpers.setStaticField(LocationManager.class, "s_instance", null);
        DrataliaFiles.storageRoot = temp.newFolder("root");
        DrataliaFiles.accessDir = null;
        long t = 1_700_000_000_000L;
        write(DrataliaFiles.storageRoot, "c.kmz", 300, t + 1_000_000);
        write(DrataliaFiles.storageRoot, "d.adf", 100, t + 4_000_000);
        write(DrataliaFiles.storageRoot, "notes.txt", 50, t);
        BelteDorActivity plan = Robolectric.buildActivity(BelteDorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FileMetadata alpha = new FileMetadata();
        alpha.name = "Alpha";
        alpha.handle = 7;
        File alphaDir = new File(DrataliaFiles.getAccessDir(), "Alpha");
        File a = new File(alphaDir, "a.kmz");
        OpenPlanTest.writeKmz(a, OpenPlanTest.KML); // larger than c.kmz
        write(alphaDir, "b.adf", 200, t + 2_000_000);
        ProjectCacheManager cache = ProjectCacheManager.getInstance(plan);
        cache.cacheFile(plan, alpha, "a.kmz", "Job Files");
        cache.cacheFile(plan, alpha, "b.adf", "Job Files");
        OpenPlanTest.open(plan, a);
        SurveySessionTest.fix(plan, 50.0005, 10.0005);
        plan.infoFragment.trackButton.performClick();
        SurveySessionTest.fix(plan, 50.0006, 10.0005);
        plan.infoFragment.trackButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        alphaStore = new FileStore(plan, alpha, "a.kmz").storageDir;
        assertTrue(alphaStore.list().length > 0);

        shadowOf(plan).clickMenuItem(R.id.reload_plan);
        ShadowActivity.IntentForResult started = shadowOf(plan).getNextStartedActivityForResult();
        screen = Robolectric.buildActivity(TabbedFilelistActionBar.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        local = (FileListFragment) screen.getSupportFragmentManager().findFragmentByTag("local");
    }

    private List<String> shown() {
        List<String> names = new ArrayList<>();
        ListAdapter adapter = local.fileList.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((CheckedFile) adapter.getItem(i)).file.getName());
        }
        return names;
    }

    /** Chooses the item of the tab's options menu. */
    private List<String> choose(int item) {
        MenuItem menuItem = shadowOf(screen).getOptionsMenu().findItem(item);
        assertTrue(screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menuItem));
        return shown();
    }

    // Each sort item of the tab's menu orders the plans by what it names: the plans of the storage
    // folder (no project) come before Alpha's by type (project), newest first within a project.
    @Test
    public void sortsByEachOrder() throws Exception {
        openLocalTab();
        assertEquals(Arrays.asList("d.adf", "b.adf", "c.kmz", "a.kmz"), shown()); // size at first
        assertEquals(Arrays.asList("a.kmz", "b.adf", "c.kmz", "d.adf"), choose(R.id.menu_sort_by_name));
        assertEquals(Arrays.asList("a.kmz", "d.adf", "b.adf", "c.kmz"), choose(R.id.menu_sort_by_date)); // a.kmz just opened
        assertEquals(Arrays.asList("d.adf", "b.adf", "c.kmz", "a.kmz"), choose(R.id.menu_sort_by_size));
        assertEquals(Arrays.asList("d.adf", "c.kmz", "a.kmz", "b.adf"), choose(R.id.menu_sort_by_type));
        assertFalse(screen.isFinishing());
    }

    // Select, tick two rows, Delete and confirm: both files and a.kmz's tracking data are gone.
    @Test
    public void deletesTheTickedFiles() throws Exception {
        openLocalTab();
        choose(R.id.menu_sort_by_name);
        choose(R.id.menu_select);
        ListView list = local.fileList;
        for (int position : new int[] {0, 2}) {
            list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        }
        local.deleteButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.delete_count_message, 2), shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(new File(DrataliaFiles.getAccessDir(), "Alpha"), "a.kmz").exists());
        assertFalse(new File(DrataliaFiles.storageRoot, "c.kmz").exists());
        assertFalse(alphaStore.exists());
        assertEquals(Arrays.asList("b.adf", "d.adf"), shown());
    }

    // A row's context menu item "Clear data" drops the file's tracking data and keeps the file.
    @Test
    public void clearDataDropsTheTrackingData() throws Exception {
        openLocalTab();
        choose(R.id.menu_sort_by_name);
        ListView list = local.fileList;
        list.measure(480, 800);
        list.layout(0, 0, 480, 800);
        assertTrue(list.showContextMenuForChild(list.getChildAt(0))); // a long press on a.kmz
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, alphaStore.list().length);
        assertTrue(new File(new File(DrataliaFiles.getAccessDir(), "Alpha"), "a.kmz").exists());
    }

    // Delete from a row's context menu, Cancel, then delete another row: only that row's file goes.
    @Test
    public void aCancelledDeleteKeepsItsFile() throws Exception {
        openLocalTab();
        choose(R.id.menu_sort_by_name);
        ListView list = local.fileList;
        for (String name : new String[] {"a.kmz", "c.kmz"}) {
            list.measure(480, 800);
            list.layout(0, 0, 480, 800);
            assertTrue(list.showContextMenuForChild(list.getChildAt(shown().indexOf(name))));
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4); // Delete
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
            confirm.getButton(name.equals("a.kmz") ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(new File(new File(DrataliaFiles.getAccessDir(), "Alpha"), "a.kmz").exists());
        assertFalse(new File(DrataliaFiles.storageRoot, "c.kmz").exists());
    }
}
