package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.access.AccessManager;
import app.deferred.JobDatabase;
import app.deferred.UploadJob;
import com.dratalia.beltedor.BelteDorActivity;
import com.dratalia.beltedor.R;
import com.dratalia.location.LocationManager;
import core.JobFactory;
import dratalia.export.DrataliaFiles;
import dratalia.export.ProjectCacheManager;
import servers.AccessServer;
import testshadows.BackgroundTasks;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Leaving the plan screen with Back. */
@RunWith(RobolectricTestRunner.class)
public class ProjectMapActivityTest {
    AccessServer server;

    @After
    public void stop() throws Exception {
        stopAfterTheApp(server);
    }

    /**
     * Ends a plan-screen test signed in to the access stand-in: the app's tasks (the session's
     * closing, a sign-in) end before the server goes; the next test gets its own access manager and
     * LocationManager, which the plan screen listens to.
     */
    public static void stopAfterTheApp(AccessServer server) throws Exception {
        BackgroundTasks.awaitEnd();
        AccessManager.instance = null;
        server.close();
        System.clearProperty("access.host");
        System.clearProperty("access.port");
        ReflectionHelpers.setStaticField(LocationManager.class, "s_instance", null);
    }

    @Test
    public void backWithAWaitingUploadAsksFirstAndLeaveExits() throws Exception {
        // A new process with its own storage root, signed in to the access stand-in at its start.
        ProjectCacheManager.instance = null;
        AccessManager.instance = null;
        ReflectionHelpers.setStaticField(LocationManager.class, "s_instance", null);
        DrataliaFiles.trackDir = DrataliaFiles.accessDir = DrataliaFiles.conxDir = DrataliaFiles.unusedDir = null;
        DrataliaFiles.lastAnnouncementFile = null;
        DrataliaFiles.storageRoot = Files.createTempDirectory("leaving").toFile();
        server = new AccessServer(0);
        System.setProperty("access.host", "127.0.0.1");
        System.setProperty("access.port", Integer.toString(server.getPort()));
        // An upload left waiting by the last run.
        Context app = RuntimeEnvironment.getApplication();
        File kmz = new File(DrataliaFiles.storageRoot, "plan.kmz");
        Files.write(kmz.toPath(), new byte[] {1, 2, 3});
        JobDatabase jobs = new JobDatabase(app);
        jobs.openDatabase();
        UploadJob waiting = JobFactory.create("job.upload.kmz", "surveyor", "token-surveyor", 1, 1000L, kmz, ":1:Quarry:Tracks", "surveyor", "");
        jobs.addNewJob(waiting);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        BelteDorActivity plan = Robolectric.buildActivity(BelteDorActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog login = ShadowDialog.getLatestDialog();
        ((TextView) login.findViewById(R.id.login_user)).setText("surveyor");
        ((TextView) login.findViewById(R.id.login_password)).setText("secret");
        login.findViewById(R.id.login_ok).performClick();
        for (int i = 0; i < 200 && AccessManager.instance.session == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Back asks whether to leave the running uploads; Wait stays.
        plan.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(plan.getString(R.string.uploads_running_message), shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(plan.isFinishing());
        assertEquals(1, jobs.getActiveJobs().size());

        // Leave drops them and exits.
        plan.onBackPressed();
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // (one task at a time: once the session closes the app ends the process)
        for (int i = 0; i < 100 && !plan.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(jobs.getActiveJobs().isEmpty());
        assertTrue(plan.isFinishing());
    }
}
