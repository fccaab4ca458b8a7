package app.deferred;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import app.access.AccessManager;
import app.activity.ProjectMapActivity;
import app.files.ServerClient;
import app.model.project.AppApplication;
import com.dratalia.access.service.AccessService;
import com.google.android.gms.internal.measurement.F1_2;
import ui.HostActivity;
import metadata.FileMetadata;
import dratalia.export.DrataliaFiles;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Properties;

public final class DeferredUploader implements JobManager, SensorEventListener {

    public static final String FILE_EXTENSION = ".dat";

    public final File deferredDir;

    public final String primaryHost;

    public final int primaryPort;

    public String appName;

    public String secondaryHost;

    public int secondaryPort;

    /**
     * Context
     */
    public final Context context;

    public final ArrayList<JobListener> listeners;

    public MultiActionReceiver receiver;

    public final JobDatabase database;

    /** The hosts are the access server's that the system property access.host names, if set. */
    public DeferredUploader(Context context) {
        this(context, System.getProperty("access.host", "uploads.example"), 34015,
                System.getProperty("access.host", "staging.uploads.example"), 34015);
    }

    public DeferredUploader(
            Context context,
            String primaryHost,
            int primaryPort,
            String secondaryHost,
            int secondaryPort) {

        this.context = context;
        this.primaryHost = primaryHost;
        this.primaryPort = primaryPort;
        this.secondaryHost = secondaryHost;
        this.secondaryPort = secondaryPort;

        // Operations are persisted as files under the storage root; a failed mkdir is only logged,
        // so later copies into this directory will fail with an IOException instead.
        this.deferredDir = new File(DrataliaFiles.getStorageRoot(), "DeferredOperations");
        if (!this.deferredDir.exists() && !this.deferredDir.mkdir()) {
            Log.w("A0.i", "Failed to create the deferred directory: " + deferredDir.getPath());
        }

        this.listeners = new ArrayList<>();
        long now = System.currentTimeMillis();
        // Registered before the job database starts, so status broadcasts from the service can
        // reach this object as soon as any resumed job reports.
        this.registerReceiver();

        // Only a ProjectMapActivity supplies an application id; every other context falls through
        // to the fixed default name below.
        if (this.context instanceof ProjectMapActivity) {
            ProjectMapActivity mapActivity = (ProjectMapActivity) context;
            AppApplication app = (AppApplication) mapActivity.getApplication();
            this.appName = app.appName;
        }
        if (this.appName == null) {
            this.appName = "FieldSyncApp";
        }

        this.database = new JobDatabase(this.context);
        this.database.openDatabase();
        // Jobs left active from an earlier run cause the service to be started right away with the
        // current hosts and credentials.
        if (this.database.getActiveJobs().size() > 0) {
            this.pause();
        }
    }

    /**
     * Copies the file into the deferred directory under a name that is not yet taken.
     */
    public final File copyToDeferred(File file, String operation) throws IOException {
        long now = System.currentTimeMillis();
        // The timestamp keeps names mostly unique; the loop below handles two copies of the same
        // operation within one millisecond.
        File copyTo = new File(this.deferredDir, operation + now + FILE_EXTENSION);
        File destFile;
        // On a collision the name switches to a zero-padded form, for example "upload" at
        // 1700000000000 becomes upload00000001700000000000_001.dat, then _002 and so on until a
        // free name is found.
        for (int count = 1; copyTo.exists(); copyTo = destFile) {
            destFile = new File(this.deferredDir, String.format("%s%020d_%03d%s", operation, now, count++, FILE_EXTENSION));
            if (!destFile.exists()) {
                copyTo = destFile;
                break;
            }
        }

        OutputStream out = new BufferedOutputStream(new FileOutputStream(copyTo));

        InputStream in = new BufferedInputStream(new FileInputStream(file));

        byte[] buffer = new byte[4096];
        while (true) {
            int read = in.read(buffer);
            // A read of zero or less ends the copy; streams are closed only on this path, so an
            // IOException from read or write leaves both open.
            if (read <= 0) {
                in.close();
                out.flush();
                out.close();
                return copyTo;
            }

            out.write(buffer, 0, read);
        }
    }

    @Override
    public final void pause() {
        // On API 33 and later the receiver is registered again here; registerReceiver does nothing
        // when one is already held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver();
        }

        Intent start = new Intent(this.context, AccessService.class);
        start.putExtra("com.dratalia.access.service.method", "Start");
        start.putExtra("com.dratalia.access.activity.name", this.context.getClass().getName());
        start.putExtra("com.dratalia.access.app.name", this.appName);
        start.putExtra("com.dratalia.access.service.primary.host", this.primaryHost);
        start.putExtra("com.dratalia.access.service.primary.port", this.primaryPort);
        start.putExtra("com.dratalia.access.service.secondary.host", this.secondaryHost);
        start.putExtra("com.dratalia.access.service.secondary.port", this.secondaryPort);

        String userName = null;
        String authToken = null;
        // The token file path is created lazily and shared through a static field, so pause and
        // enqueueUpload read the same file.
        if (DrataliaFiles.lastAnnouncementFile == null) {
            DrataliaFiles.lastAnnouncementFile = new File(DrataliaFiles.getAccessDir(), ".token");
        }

        File announcementsPropertiesFile = DrataliaFiles.lastAnnouncementFile;
        if (announcementsPropertiesFile.exists()) {
            // Any failure while reading the token file is ignored, and the service is then started
            // with null user and token.
            try {
                Properties properties = new Properties();
                FileInputStream fis = new FileInputStream(announcementsPropertiesFile);
                properties.load(fis);
                fis.close();
                userName = properties.getProperty("User");
                authToken = F1_2.v(properties.getProperty("Token"));
            } catch (Exception exception) {
            }
        }

        start.putExtra("com.dratalia.access.service.userid", userName);
        start.putExtra("com.dratalia.access.service.token", authToken);
        // startService returns null when the service component cannot be resolved, which is
        // reported as ActivityNotFoundException.
        ComponentName currentName = this.context.startService(start);
        if (currentName == null) {
            throw new ActivityNotFoundException("Can't find uploader service, declared in manifest?");
        }
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void setAccountId(String account) {
        // The account string replaces the secondary host, and the port is reset to the default
        // used by the one-argument constructor.
        this.secondaryHost = account;
        this.secondaryPort = 34015;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // The values read are not stored.
        if (sensorEvent.sensor.getType() == Sensor.TYPE_PRESSURE) {
            float pressure = sensorEvent.values[0];
        } else {
            if (sensorEvent.sensor.getType() != Sensor.TYPE_RELATIVE_HUMIDITY) {
                return;
            }

            float humidity = sensorEvent.values[0];
        }
    }

    public final void registerReceiver() {
        if (this.receiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.dratalia.access.service.update");
            this.receiver = new MultiActionReceiver(0, this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Required on API 33 and later when registering a receiver for a non-system broadcast.
                this.context.registerReceiver(this.receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                this.context.registerReceiver(this.receiver, filter);
            }
        }
    }

    public final void enqueueUpload(String operation, long when, File file, String arg1, String arg2, String arg3) {
        Intent send = new Intent(this.context, AccessService.class);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this.context);
        // Job ids come from a counter in default shared preferences, starting at 0 when the key is
        // absent.
        int nextID = pref.getInt("com.dratalia.access.service.job_id", 0);
        send.putExtra("com.dratalia.access.service.method", "Upload");
        send.putExtra("com.dratalia.access.service.type", operation);
        send.putExtra("com.dratalia.access.service.id", nextID);
        send.putExtra("com.dratalia.access.service.when", when);
        send.putExtra("com.dratalia.access.service.path", file.getAbsolutePath());
        send.putExtra("com.dratalia.access.service.arg1", arg1);
        send.putExtra("com.dratalia.access.service.arg2", arg2);
        send.putExtra("com.dratalia.access.service.arg3", arg3);
        send.putExtra("com.dratalia.access.app.name", this.appName);
        send.putExtra("com.dratalia.access.service.primary.host", this.primaryHost);
        send.putExtra("com.dratalia.access.service.primary.port", this.primaryPort);
        send.putExtra("com.dratalia.access.service.secondary.host", this.secondaryHost);
        send.putExtra("com.dratalia.access.service.secondary.port", this.secondaryPort);
        send.putExtra("com.dratalia.access.activity.name", this.context.getClass().getCanonicalName());

        String userName = null;
        String authToken = null;
        // A live server client's credentials take priority; the token file is only read when no
        // client exists.
        ServerClient currentClient = AccessManager.instance.session;
        if (currentClient != null) {
            userName = currentClient.userName;
            authToken = currentClient.authToken;
        } else {
            if (DrataliaFiles.lastAnnouncementFile == null) {
                DrataliaFiles.lastAnnouncementFile = new File(DrataliaFiles.getAccessDir(), ".token");
            }

            File announcementsPropertiesFile = DrataliaFiles.lastAnnouncementFile;
            if (announcementsPropertiesFile.exists()) {
                try {
                    Properties properties = new Properties();
                    FileInputStream fis = new FileInputStream(announcementsPropertiesFile);
                    properties.load(fis);
                    fis.close();
                    userName = properties.getProperty("User");
                    authToken = F1_2.v(properties.getProperty("Token"));
                } catch (Exception exception) {
                }
            }
        }

        // Both user and token must be present; otherwise nothing is sent and the job id is not
        // advanced.
        if (userName != null) {
            if (authToken != null) {
                send.putExtra("com.dratalia.access.service.userid", userName);
                send.putExtra("com.dratalia.access.service.token", authToken);
                SharedPreferences.Editor editor = pref.edit();
                // The counter is advanced before startService, so an id is consumed even when the
                // service lookup then fails.
                editor.putInt("com.dratalia.access.service.job_id", nextID + 1);
                editor.apply();
                ComponentName currentName = this.context.startService(send);
                if (currentName == null) {
                    throw new ActivityNotFoundException("Can't find uploader service, declared in manifest?");
                }
                return;
            }
        }

        // Reached when either credential is missing, including when the token file is absent or
        // unreadable.
        throw new RuntimeException("No user credentials available, upload failed. Login and retry the operation.");
    }

    @Override
    public final void sendFile(File file, FileMetadata metadata, String userName) throws IOException {
        // The identifier has the form ":handle:name:Tracks" (the project's handle, which the job
        // matches against the server's projects); the user name is passed as the second argument.
        String id = ":" + metadata.handle + ":" + metadata.name + ":Tracks";

        // The upload works on a private copy so the source file may change or be deleted after
        // this call returns.
        File copyTo = this.copyToDeferred(file, "uploadKMZ");

        this.enqueueUpload("job.upload.kmz", System.currentTimeMillis(), copyTo, id, userName, "");
    }

    @Override
    public final void uploadFile(File file, FileMetadata metadata, String id, String token) throws IOException {
        String filename = ":" + metadata.handle + ":" + metadata.name + ":" + id;

        File copyTo = this.copyToDeferred(file, "upload");

        this.enqueueUpload("job.upload", System.currentTimeMillis(), copyTo, filename, token, "");
    }

    @Override
    public final synchronized void addListener(JobListener listener) {
        // Duplicate registrations are ignored, so each listener is notified at most once per
        // event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }

    }

    @Override
    public final synchronized void removeListener(JobListener listener) {
        listeners.remove(listener);
    }

    @Override
    public final boolean isRunning() {
        // As the service's manager counts them: jobs in the database that are neither sent nor
        // deleted.
        return this.database.getActiveJobs().size() > 0;
    }

    @Override
    public final void onError(ServerClient serverClient, Throwable e) {
        this.pause();
    }

    @Override
    public final void submit(CreateProjectJob job) {
        try {
            // Failures, including missing credentials, are logged and passed on, so the caller
            // knows that the job was not queued.
            this.enqueueUpload(job.jobType, job.when, job.file, job.user, job.uploadToken, job.arg1);
        } catch (Exception e) {
            Log.e("A0.i", "Error submitting a job", e);
            throw e;
        }

    }

    @Override
    public final void shutdown() {
        try {
            if (this.receiver != null) {
                // unregisterReceiver throws IllegalArgumentException when the receiver is not
                // registered; that case is swallowed so stop can be called repeatedly.
                this.context.unregisterReceiver(this.receiver);
                this.receiver = null;
            }
        } catch (IllegalArgumentException e) {
        }

    }
}
