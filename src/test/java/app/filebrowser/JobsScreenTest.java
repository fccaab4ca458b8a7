package app.filebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import app.access.AccessManager;
import app.deferred.JobDatabase;
import app.deferred.UploadJob;

import com.dratalia.activity.access.TabbedJobsActionBar;
import com.dratalia.beltedor.R;

import core.JobFactory;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import testshadows.RealTabHost;

/** The jobs screen over the database of background upload jobs. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class JobsScreenTest {
    @Test
    public void theJobsTabListsTheWaitingJobAndPausesAll() throws Exception {
        // The plan screen's start makes the access manager; a kmz upload waits in the database.
        Application app = RuntimeEnvironment.getApplication();
        AccessManager.instance = new AccessManager(app, "BelteDor");
        File kmz = new File(app.getCacheDir(), "plan_UA.kmz");
        Files.write(kmz.toPath(), new byte[] {1, 2, 3});
        JobDatabase jobs = new JobDatabase(app);
        jobs.openDatabase();
        UploadJob job = JobFactory.create("job.upload.kmz", "surveyor", "token", 1, 1000L, kmz, ":7:plan:Tracks", "surveyor", "");
        job.status = 2;
        jobs.addNewJob(job);

        ActivityController<TabbedJobsActionBar> controller = Robolectric.buildActivity(TabbedJobsActionBar.class).setup();
        TabbedJobsActionBar screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        JobListFragment list = (JobListFragment) screen.getSupportFragmentManager().findFragmentByTag(app.getString(R.string.tab_title_jobs));
        assertEquals(1, list.listView.getAdapter().getCount());
        shadowOf(screen).clickMenuItem(R.id.menu_job_pause_all);
        assertEquals(5, ((UploadJob) jobs.getActiveJobs().get(0)).status);
        // leaving the screen closes the list's database
        controller.pause().stop().destroy();
        assertFalse(((SQLiteDatabase) list.jobStore.database).isOpen());
    }
}
