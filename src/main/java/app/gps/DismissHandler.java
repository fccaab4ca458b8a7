/*
 * Finishes work when one of GpsFragment's dialogs closes, using state the fragment left in
 * recordDialog or configDialog. Kind 0 follows the filename dialog. It builds a .gpx path, starts
 * recording there, and caches the file as a simulation when it lies under the access directory.
 * Any other kind follows the configuration dialog. It saves properties unless the dialog was
 * cancelled, re-adds and relists the device, and reopens configuration while the device is still
 * unconfigured.
 */
package app.gps;

import com.dratalia.beltedor.R;

import android.content.DialogInterface;

import app.survey.FormatUtils;
import h.h_2;
import dratalia.export.DrataliaFiles;
import dratalia.export.ProjectCacheManager;

import java.io.File;
import java.sql.Date;
import java.text.SimpleDateFormat;

public final class DismissHandler implements DialogInterface.OnDismissListener {

    public final int kind;
    public final GpsFragment fragment;
    public DismissHandler(final GpsFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        switch (kind) {

            // The default label is listed first, but matching is by value, so every kind except 0
            // lands here; openConfiguration creates this handler with kind 1.
            default:
                final var gpsFragment = fragment;
                if (gpsFragment.configDialog != null) {
                    // The cancelled flag is read first because configDialog is cleared a few lines
                    // below.
                    boolean cancelled = gpsFragment.configDialog.cancelled;

                    if (!cancelled) {
                        gpsFragment.locationManager.saveProperties();
                    }

                    // Clearing configDialog before openConfiguration matters, because
                    // openConfiguration stores its new dialog in this same field.
                    gpsFragment.configDialog = null;
                    gpsFragment.locationManager.addDevice(gpsFragment.selectedDevice);
                    gpsFragment.refreshDeviceList();

                    // A cancelled dialog never reopens, which stops the loop. An accepted dialog
                    // whose device is still unconfigured opens configuration again.
                    if (!cancelled && !gpsFragment.selectedDevice.isConfigured()) {
                        gpsFragment.openConfiguration();
                    }
                }
                break;

            case 0:

                final GpsFragment gpsFragment0 = fragment;

                final String filename = gpsFragment0.recordDialog.filename;
                // With no filename nothing is recorded, and recordDialog keeps its reference.
                if (filename == null)
                    return;
                try {

                    String filenameWithExtension = filename;
                    // Any name ending in gpx is kept as typed. For example, "track" becomes
                    // "track.gpx" and "track.gpx" is left unchanged.
                    if (!filenameWithExtension.endsWith("gpx"))
                        filenameWithExtension = filename.concat(".gpx");

                    gpsFragment0.recordButton.setText(gpsFragment0.J(R.string.record_button_stop_text));

                    // No pattern is given, so the locale's default short date-time form is used
                    // for the timestamp passed to record.
                    SimpleDateFormat dateFormat = new SimpleDateFormat();

                    File outputFile;
                    // When a project is open, the file goes next to the project file; otherwise it
                    // goes in the storage root.
                    if (gpsFragment0.application.project == null) {
                        outputFile = new File(DrataliaFiles.getStorageRoot(), filenameWithExtension);
                    } else {
                        outputFile = new File(gpsFragment0.application.project.file.getParentFile(), filenameWithExtension);
                    }

                    gpsFragment0.locationManager.record(
                        outputFile,
                        dateFormat.format(new Date(System.currentTimeMillis()))
                    );
                    // recordDialog is cleared only once record has returned without throwing.
                    gpsFragment0.recordDialog = null;
                    final ProjectCacheManager instanceWithoutContext = ProjectCacheManager.getInstanceWithoutContext();
                    final h_2 fragmentActivity = gpsFragment0.D();
                    // recordings inside the access folder are cached as simulations
                    if (outputFile.getCanonicalPath().startsWith(instanceWithoutContext.accessDir.getCanonicalPath())) {
                        instanceWithoutContext.cacheFile(
                            fragmentActivity,
                            instanceWithoutContext.getProjectByName(
                                outputFile.getParentFile().getName()
                            ),
                            outputFile.getName(),
                            "Simulations"
                        );
                    }
                } catch (final Exception e) {
                    // Any failure, including path resolution or caching, is reported as one error
                    // dialog built from the message and the exception.
                    gpsFragment0.showError(
                        FormatUtils.formatErrorMessage(
                            gpsFragment0.J(
                                R.string.error_message_gps_fragment_locationManager_recording_start_failure
                            ), e
                        )
                    );
                }
                break;
        }
    }
}
