package com.dratalia.access.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import app.deferred.DeferredOperationManager;
import app.deferred.JobDatabase;
import app.deferred.JobListener;
import app.deferred.MultiActionReceiver;
import app.deferred.UploadJob;
import app.ui.handler.MessageHandler;

import com.dratalia.beltedor.R;

import core.JobFactory;

import dratalia.export.DrataliaFiles;

import java.io.File;

/**
 * The upload service: DeferredUploader starts it with a "Start" or "Upload" intent; it runs the
 * queued jobs on a DeferredOperationManager, broadcasts their progress to the uploader and tells of a
 * failed job with a notification that opens the activity that queued it.
 */
public final class AccessService extends Service implements JobListener {
    private static final String EXTRA = "com.dratalia.access.service.";

    public DeferredOperationManager deferredOperationManager;
    /** Stops the service once the worker has ended; null while the service is stopping. */
    public Handler callback;
    public MultiActionReceiver networkReceiver;
    public String activityName;

    @Override
    public void onCreate() {
        super.onCreate();
        this.callback = new MessageHandler(this);
        // A network that comes back wakes the worker at once.
        this.networkReceiver = new MultiActionReceiver(1, this);
        registerReceiver(this.networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return START_NOT_STICKY;
        }
        String activity = intent.getStringExtra("com.dratalia.access.activity.name");
        if (activity != null) {
            this.activityName = activity;
        }
        String user = intent.getStringExtra(EXTRA + "userid");
        String token = intent.getStringExtra(EXTRA + "token");
        UploadJob job = null;
        if ("Upload".equals(intent.getStringExtra(EXTRA + "method"))) {
            job = JobFactory.create(intent.getStringExtra(EXTRA + "type"), user, token,
                    intent.getIntExtra(EXTRA + "id", 0), intent.getLongExtra(EXTRA + "when", System.currentTimeMillis()),
                    new File(intent.getStringExtra(EXTRA + "path")), intent.getStringExtra(EXTRA + "arg1"),
                    intent.getStringExtra(EXTRA + "arg2"), intent.getStringExtra(EXTRA + "arg3"));
        }
        if (this.deferredOperationManager == null) {
            // The manager starts its worker as it is made, so a new job is stored first: a worker
            // that found the queue empty would end and hold the lock from the next one.
            if (job != null) {
                JobDatabase jobs = new JobDatabase(this);
                jobs.openDatabase();
                jobs.addNewJob(job);
            }
            File dir = new File(DrataliaFiles.getStorageRoot(), "DeferredOperations");
            DeferredOperationManager manager = new DeferredOperationManager(this, intent.getStringExtra("com.dratalia.access.app.name"), dir, this);
            manager.accessService = this;
            DeferredOperationManager.instance = manager;
            this.deferredOperationManager = manager;
        } else if (job != null) {
            this.deferredOperationManager.insertJob(job);
        }
        DeferredOperationManager manager = this.deferredOperationManager;
        if (intent.hasExtra(EXTRA + "primary.host")) {
            manager.primaryHost = intent.getStringExtra(EXTRA + "primary.host");
        }
        if (intent.hasExtra(EXTRA + "secondary.host")) {
            manager.setAccountId(intent.getStringExtra(EXTRA + "secondary.host"));
        }
        if (user != null && token != null) {
            manager.user = user;
            manager.token = token;
        }
        if (job != null) {
            manager.notifyProgress(job, 0);
        }
        manager.resume();
        return START_NOT_STICKY;
    }

    /** Called by the manager when its worker has ended: the service stops on its handler. */
    public void onDeferredStopped() {
        Handler handler = this.callback;
        if (handler != null) {
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onProgress(UploadJob job, double progress) {
        Intent update = new Intent(EXTRA + "update");
        update.setPackage(getPackageName());
        update.putExtra(EXTRA + "update.when", job.when);
        update.putExtra(EXTRA + "update.percentage", progress);
        sendBroadcast(update);
    }

    @Override
    public void onError(UploadJob job, Exception cause) {
        Log.w("AccessService", "Job failed: " + job.getFileName(), cause);
        if (this.activityName == null) {
            return;
        }
        Intent open = new Intent();
        open.setComponent(new ComponentName(getPackageName(), this.activityName));
        open.putExtra(EXTRA + "job_fail", job.when);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pending = PendingIntent.getActivity(this, (int) job.when, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notifications = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notifications.createNotificationChannel(new NotificationChannel("uploads", getString(R.string.uploads_channel), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(this, "uploads");
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setSmallIcon(android.R.drawable.stat_notify_error)
                .setContentTitle(getString(R.string.upload_failed_title))
                .setContentText(job.getFileName() + ": " + cause.getMessage())
                .setContentIntent(pending)
                .setAutoCancel(true);
        notifications.notify((int) job.when, builder.build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (this.networkReceiver != null) {
            unregisterReceiver(this.networkReceiver);
            this.networkReceiver = null;
        }
        if (this.deferredOperationManager != null) {
            this.deferredOperationManager.pause();
        }
        super.onDestroy();
    }
}
