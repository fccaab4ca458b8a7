package app.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.widget.TextView;

import app.dialog.FilenameDialog;
import app.dialog.MessageDialogFragment;
import app.gps.configure.GpsConfigureDialog;

import com.dratalia.beltedor.R;
import com.dratalia.location.LocationManager;
import com.dratalia.location.core.BuiltInGPSDevice;

import dratalia.export.DrataliaFiles;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The GPS screen as the plan screen opens it when its device fails: the error, the device list,
 * the configure dialog and a recorded track.
 */
@RunWith(RobolectricTestRunner.class)
public class GpsSetupActivityTest {

    @After
    public void forgetRoot() {
        DrataliaFiles.storageRoot = null;
        // The screen listens to the one LocationManager; other tests get a fresh one.
        ReflectionHelpers.setStaticField(LocationManager.class, "s_instance", null);
    }

    @Test
    public void failedDeviceIsListedConfiguredAndRecordsATrack() throws Exception {
        File root = new File(RuntimeEnvironment.getApplication().getFilesDir(), "root");
        root.mkdirs();
        DrataliaFiles.storageRoot = root;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The marker file shows the record button.
        new File(root, "EggMan.txt").createNewFile();
        LocationManager.GetInstance(RuntimeEnvironment.getApplication()).setProvider(new BuiltInGPSDevice());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GpsSetupActivity.class)
                .putExtra("*param*internal-gps-only", 1)
                .putExtra("*param*error-device-name", "Internal GPS")
                .putExtra("*param*error-message", "The GPS did not start");
        GpsSetupActivity activity = Robolectric.buildActivity(GpsSetupActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GpsFragment gps = (GpsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);

        MessageDialogFragment error = (MessageDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Error dialog");
        assertEquals("The GPS did not start", ((TextView) error.getDialog().findViewById(android.R.id.message)).getText().toString());
        // the failed device and the playback device
        assertEquals(2, gps.deviceSpinner.getCount());

        gps.configButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GpsConfigureDialog configure = gps.configDialog;
        configure.nameField.setText("Rover");
        configure.getDialog().findViewById(R.id.device_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Rover (BuiltIn)", gps.deviceSpinner.getSelectedItem().toString());

        gps.recordButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FilenameDialog name = gps.recordDialog;
        name.filenameField.setText("walk");
        name.okButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.record_button_stop_text), gps.recordButton.getText().toString());
        // a fix of the built-in GPS while recording is a point of the track
        Location fix = new Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(47.25);
        fix.setLongitude(8.125);
        shadowOf((android.location.LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        gps.recordButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String track = new String(Files.readAllBytes(new File(root, "walk.gpx").toPath()), StandardCharsets.UTF_8);
        assertTrue(track, track.contains("<trkseg>") && track.contains("<trkpt lat=\"47.25000000\" lon=\"8.12500000\">") && track.trim().endsWith("</gpx>"));
        assertEquals(activity.getString(R.string.record_button_record_text), gps.recordButton.getText().toString());
    }
}
