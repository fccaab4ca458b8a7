package app.deferred;

import android.os.Looper;
import android.util.Log;

import com.dratalia.access.service.AccessService;
import com.google.android.gms.internal.measurement.F1_2;

import app.files.ServerClient;
import app.transport.ContextUriPair;
import app.errors.ServiceException;
import app.util.AppInfo;
import metadata.FileMetadata;
import dratalia.export.DrataliaFiles;
import dratalia.export.ProjectCacheManager;
import strings.StringUtil;
import app.ui2.ProgressInfoNotifier;
import util.HtmlUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Properties;
import java.util.Scanner;
import java.util.Vector;
import com.dratalia.beltedor.R;

/**
 * Background uploader that drains pending jobs from the job database on one worker thread. A lock
 * file holding a millisecond timestamp keeps a second worker from running while a recent one may
 * still be alive.
 */
public final class DeferredOperationManager implements JobManager, Runnable {

   /**
    * Create an uploader. Sent or deleted jobs older than a day are purged from the DB and the worker
    * thread is started.
    *
    * @param base      The application context
    * @param accountId Identifier included in the user agent
    * @param dir       The directory into which we put our DB and the files to upload.
    * @param mgr       Service that is registered as a job listener
    */
   public DeferredOperationManager(AccessService base, String accountId, File dir, AccessService mgr) {
      this.directory = dir;
      if (!dir.exists()) {
         directory.mkdir();
      }
      this.lockFile = new File(this.directory, "lock.dat");

      userAgent = StringUtil.concat("Android Java 3.1.1: ",
         AppInfo.getAppName() + ":" + accountId + "-DeferredOperation:" + AppInfo.getDeviceName(base).replace(" ", "-"));
      this.appContext = base;
      this.jobStore = new JobDatabase(base);
      this.jobStore.clearExpiredJobs();

      listeners.add(mgr);

      this.resume();
   }

   @Override
   public final void onError(ServerClient client, Throwable error) {
      if (error != null || client == null) {
         return;
      }
      // Credentials from the callback are only taken when there is no open connection. An existing
      // connection keeps its identity until it is dropped.
      if (this.connection == null) {
         this.userAgent = HtmlUtil.concat(new StringBuilder(), client.clientId, "-DeferredOperation:");
         this.user = client.userName;
         this.token = client.authToken;
      }
      this.resume();
   }

   @Override
   public final void resume() {
      // Only one worker thread is started per manager. Later calls just wake a worker that is
      // waiting in a retry delay.
      if (this.thread == null) {
         this.thread = new Thread(this, "DeferredOperationManager");
         this.thread.start();
      }

      synchronized (this) {
         this.notifyAll();
      }

   }

   @Override
   public final void pause() {
      // Only sets a flag. The worker stops after its current job finishes, and a retry wait is not
      // cut short.
      this.stopRequested = true;
   }

   @Override
   public final void shutdown() {
   }

   @Override
   public final boolean isRunning() {
      return !this.stopRequested && this.thread != null && this.jobStore.getActiveJobs().size() > 0;
   }

   @Override
   public final void addListener(JobListener listener) {
      Vector<JobListener> listeners = this.listeners;
      if (!listeners.contains(listener)) {
         listeners.add(listener);
      }
   }

   @Override
   public final void removeListener(JobListener listener) {
      this.listeners.remove(listener);
   }

   @Override
   public final void setAccountId(String host) {
      this.secondaryHost = host;
   }

   /**
    * Handle uploading of a tracks file of any type.
    *
    * @param track       File to be uploaded
    * @param project     Project that the file belongs to
    * @param projectName Name passed on to the upload job
    * @throws IOException If the file can't be copied for upload
    */
   @Override
   public final synchronized void sendFile(File track, FileMetadata project, String projectName) throws IOException {

      // The project object is formatted by its toString() into the remote path.
      String remoteFileBase = "/Projects/" + project + "/Tracks";
      File tracksFile = copyToUploadDir(track);
      UploadJob upload = new KmzUploadJob(this.nextId++, System.currentTimeMillis(),
         tracksFile, remoteFileBase, projectName);
      this.insertJob(upload);

      notifyProgress(upload, 0);
      this.resume();
   }

   /**
    * @param csvFile     File to be uploaded
    * @param project     Project that the file belongs to
    * @param fileName    Base name of file to use when uploading to server
    * @param description Description of file to store in server DB
    * @throws IOException If the file can't be copied for upload
    */
   @Override
   public final synchronized void uploadFile(File csvFile, FileMetadata project, String fileName, String description) throws IOException {

      String remoteFileName = "/Projects/" + project + "/" + fileName;
      File uploadFile = copyToUploadDir(csvFile);
      UploadJob upload = new FileUploadJob(this.nextId++, System.currentTimeMillis(), uploadFile, "job.upload",
         remoteFileName, description);

      this.insertJob(upload);
      notifyProgress(upload, 0);
      this.resume();
   }

   /**
    * not available in embedded situation.
    *
    * @param projectJob A project request to upload
    */
   @Override
   public final void submit(CreateProjectJob projectJob) {
      throw new UnsupportedOperationException("The embedded defOpMgr doesn't support position upload");
   }

   @Override
   public final void run() {
      try {
         Looper.prepare();
      } catch (Throwable t) {
         Log.d(TAG, "Looper prepare threw an exception. Is this still needed?", t);
      }

      this.stopRequested = false;
      boolean locked = false;

      try {
         // The uploader might launch twice while the service is shutting down and restarting,
         // so a global lock file guards against that.
         long timeNow = System.currentTimeMillis();
         long t = this.readLockTime();

         // A lock written by someone else less than 60 seconds ago means another worker may be
         // live, so this one exits. An older lock is treated as stale and ignored without being
         // rewritten.
         if (t != 0 && t != timeNow) {
            if (timeNow - t < 60000) {
               return;
            }
         } else {
            // With no lock present (or an unreadable one, which reads as 0), write our own time
            // and read it back. If another worker wrote in between, the read-back differs and this
            // worker exits.
            try {
               PrintWriter writer = new PrintWriter(this.lockFile);
               writer.println(timeNow);
               writer.close();
            } catch (IOException e) {
               Log.e(TAG, "Deferred Op Mgr can not put lock!", e);
               return;
            }

            t = this.readLockTime();
            if (timeNow != t) {
               return;
            }
            locked = true;
         }
         ProgressInfoNotifier.getInstance();
         // Each worker run starts the backoff again from the initial delay.
         this.retryDelay = this.startingRetryDelay;

         while (!this.stopRequested) {

            // The job list is re-read from the database on every pass, so jobs added by sendFile
            // or uploadFile are picked up without restarting the thread. The loop ends when no
            // active jobs remain.
            ArrayList<UploadJob> nextJobs = this.jobStore.getActiveJobs();
            synchronized (this) {
               if (nextJobs.size() == 0) {
                  return;
               }
            }
            this.processJob(nextJobs.get(0));    // take the front job
         }

      } catch (Throwable e) {
         Log.e(TAG, "Uploader.run() didn't handle all exceptions", e);
      } finally {
         // A worker that took the lock gives it up as it ends, so that the next one may start.
         if (locked) {
            this.lockFile.delete();
         }
         // The thread reference is cleared before and after the stop callback so that resume() can
         // start a new worker. Waiters are woken last.
         this.thread = null;
         AccessService service = this.accessService;
         if (service != null) {
            service.onDeferredStopped();
         }

         disconnect();
         this.thread = null;
         synchronized (this) {
            this.notifyAll();
         }

      }
   }

   /**
    * Runs one job to completion or failure. Session expiry retries immediately with a fresh
    * connection. JobException retries without limit, with backoff doubling from 10 s up to 15 min
    * (10, 20, 40 … 900 s). Any other exception gets 5 attempts before the job is failed.
    */
   public final void processJob(UploadJob job) {
      // make sure the source file is still where its supposed to be
      if (!job.file.exists()) {
         // With the source file gone, the job can never succeed, so it is reported as failed and
         // removed from the store.
         failJob(job, new ServiceException("Missing job file", 301));
         jobStore.deleteJob(job);
         return;
      }

      int tries = 5;
      while (true) {
         try {
            // The job is re-read by its time key so that a status change made since it was listed
            // is respected.
            UploadJob current = jobStore.findJobByTime(job.when);

            // only jobs in status 2 or 3 still need to run
            if (current.status == 2 || current.status == 3) {
               connectForJob(current);
               notifyProgress(current, 0);
               current.execute(this.connection, this.listeners, new ContextUriPair(this, 1, current));

               // The job is complete when we get here.
               completeJob(current);
               notifyProgress(current, 100);
            }
            return;
         } catch (SessionExpiredException e) {
            this.disconnect();
         } catch (JobException e) {
            this.disconnect();

            synchronized (this) {
               this.retryDelay *= 2;

               if (this.retryDelay > this.maxRetryDelay) {
                  this.retryDelay = this.maxRetryDelay;
               }
               try {
                  Log.w(TAG, "Pausing for " + this.retryDelay + " because: " + e.getMessage());
                  this.wait(this.retryDelay);
               } catch (InterruptedException ex) {
                  Log.e(TAG, "Interrupted exception in pause?");
               }
            }
         } catch (Exception e) {
            --tries;

            if (tries <= 0) {
               // replace a bad version error with a readable message
               if (e instanceof ServiceException && ((ServiceException) e).code == 311) {
                  // Error 311 on the final attempt is replaced with a localized message that keeps
                  // the original error as its cause.
                  String versionErrorStr = this.appContext.getString(R.string.server_version_error);
                  e = new ServiceException(311, versionErrorStr, (ServiceException) e);
               }

               this.failJob(job, e);
               this.disconnect();
               return;
            }

            Log.w(TAG, "Retry due to exception: " + e);
         }
      }
   }

   /**
    * Fail this job with the error report on exception
    * @param job Job that failed
    * @param th Cause of the failure
    */
   public final void failJob(UploadJob job, Exception th) {
      // A null job is ignored. Otherwise the job is marked failed, saved, and reported to every
      // listener.
      if (job != null) {
         Log.e(TAG, "Unrecoverable error job: '" + job.getFileName() + "'", th);

         job.markFailed();

         this.jobStore.updateJob(job);
         this.notifyProgress(job, job.retries);

         for (JobListener listener : this.listeners) {
            listener.onError(job, th);
         }
      }
   }

   /**
    * Deletes the control file and the source file, ignoring failures except for a log line. The
    * job is then stored with status 4, which takes it out of the 2/3 states that processJob runs.
    */
   public final void completeJob(UploadJob job) {
      if (job.controlFile().exists() && !job.controlFile().delete()) {
         Log.w(TAG, "Can't delete control file: " + job.controlFile());
      }

      if (job.file.exists() && !job.file.delete()) {
         Log.w(TAG, "Can't delete source file: " + job.file);
      }

      this.activeJobs.remove(job);
      job.status = 4;
      this.jobStore.updateJob(job);
      this.notifyProgress(job, job.retries);
   }

   /**
    * Copy the file from its current location into the directory in preparation for an upload.
    *
    * @param source File to copy
    * @return the new location of the file
    * @throws IOException If the copy fails
    */
   public final File copyToUploadDir(File source) throws IOException {
      // Names are upload<millis>.dat. On a clash, a zero-padded counter suffix is added, for
      // example upload00000001700000000000_001.dat, then _002, and so on.
      long now = System.currentTimeMillis();
      String targetName = "upload" + now + ".dat";       // typical upload file name
      File targetFile = new File(this.directory, targetName);

      for (int sec = 1; targetFile.exists(); targetFile = new File(this.directory, targetName)) {
         targetName = String.format("%s%020d_%03d%s", "upload", now, sec, ".dat");
         ++sec;
      }
      ProjectCacheManager.getInstanceWithoutContext().scanFile(this.appContext, targetFile.getAbsolutePath());

      OutputStream os = new BufferedOutputStream(new FileOutputStream(targetFile));
      InputStream is = new BufferedInputStream(new FileInputStream(source));
      byte[] buffer = new byte[4096];

      // The stream is copied in 4 KB chunks. The streams are not closed if the read or write
      // throws.
      for (int len = is.read(buffer); len > 0; len = is.read(buffer)) {
         os.write(buffer, 0, len);
      }

      is.close();
      os.flush();
      os.close();

      ProjectCacheManager.getInstanceWithoutContext().scanFile(this.appContext, targetFile.getAbsolutePath());

      return targetFile;
   }

   /**
    * Insert the job into the database. This doesn't wake up the worker thread.
    * @param job Job to pend
    */
   public final void insertJob(UploadJob job) {

      this.jobStore.addNewJob(job);
   }

   /**
    * Disconnect and forget the current connection, ignoring any error.
    */
   public final synchronized void disconnect() {
      try {
         if (this.connection != null) {
            this.connection.disconnect();
         }
      } catch (Exception e) {
         Log.w(TAG, "Ignoring error during disconnection: " + e.getMessage());
      } finally {
         this.connection = null;
      }
   }

   /**
    * Tries the primary host first and falls back to the secondary on any error. A failure on both,
    * or during authentication, leaves the connection null and surfaces as a retryable JobException
    * with code 1000.
    */
   public final void openConnection(String user, String token)
      throws JobException {
      // just in case we have an old one, forget it
      if (this.connection != null) {
         try {
            this.connection.disconnect();
         } catch (Throwable t) {
            Log.w(TAG, "Error (ignored) disconnecting old connection: " + t.getMessage());
         }
      }

      try {
         try {
            this.connection = new ServerClient(34015, this.userAgent, this.primaryHost);
            this.connection.connect();
         } catch (Exception primaryError) {
            Log.w(TAG, "Deferred connection to primary host failed, using secondary");
            this.connection = new ServerClient(34015, this.userAgent, this.secondaryHost);
            this.connection.connect();
         }

         this.connection.authToken = token;
         this.connection.authenticate(user, null);
      } catch (Exception th) {
         String msg = "Error getting connection to Access: " + th.getMessage();
         Log.w(TAG, msg);
         this.connection = null;
         throw new JobException(msg, 1000);
      }
   }

   /**
    * Set the username/token pair on the connection so that it is ready to do the job. Stored credentials
    * are loaded first if we have none. A new connection is only opened when there is none or the
    * job's credentials differ from the current ones.
    *
    * @param job the job we will run
    */
   public final void connectForJob(UploadJob job)
      throws ServiceException {
      // Credentials saved in the token file are loaded only when none are held in memory. A read
      // or decode failure leaves them null.
      if (this.user == null || this.token == null) {

         if (DrataliaFiles.lastAnnouncementFile == null) {
            DrataliaFiles.lastAnnouncementFile =
               new File(DrataliaFiles.getAccessDir(), ".token");
         }

         File propFile = DrataliaFiles.lastAnnouncementFile;

         String user = null;
         String token = null; //the new token

         if (propFile.exists()) {
            try {
               Properties properties = new Properties();
               FileInputStream fis = new FileInputStream(propFile);
               properties.load(fis);
               fis.close();
               user = properties.getProperty("User");
               try {
                  // decode the stored token
                  token = F1_2.v(properties.getProperty("Token"));
               } catch (Exception tokenError) {
                  token = null;
               }
            } catch (Exception e) {
               user = null;
            }
         }
         this.user = user;
         this.token = token;
      }

      try {
         String user = job.userName;
         // An empty or null user or token on the job falls back to the connection's credentials if
         // one is open, otherwise to the stored ones.
         if (user == null || user.equals("")) {
            user = this.connection == null ? this.user : this.connection.userName;
         }

         String token = job.token;
         if (token == null || token.equals("")) {
            token = this.connection == null ? this.token : this.connection.authToken;
         }

         String currentUser = this.connection == null ? this.user : this.connection.userName;
         String currentToken = this.connection == null ? this.token : this.connection.authToken;

         // A new connection is opened only when there is none or the job's credentials differ from
         // the current ones, so consecutive jobs for the same user share one connection.
         if (this.connection == null
            || !user.equals(currentUser)
            || !token.equals(currentToken)) {
            this.openConnection(user, token);
            this.connection.getServerTime();
         }

         // A successful connect resets the backoff for the next failure.
         this.retryDelay = this.startingRetryDelay;

      } catch (ServiceException e) {
         int code = e.code;
         // Codes below 200 and codes 1000 through 1004 are turned into a retryable JobException.
         // Every other code is rethrown and counts against the job's 5 attempts.
         if (code >= 200 && (code < 1000 || code > 1004)) {
            throw e;
         }
         throw new JobException(1000, "Error during network check", e);
      }
   }

   /**
    * Read the current lockFile time. 0 if nonexistent/invalid
    * @return UTC time of lock
    */
   public final long readLockTime() {
      // Returns 0 when the file is missing or does not start with a number, which run() treats as
      // there being no lock.
      Scanner sc = null;
      long lockTime;
      try {
         if (!this.lockFile.exists()) {
            return 0L;
         }
         sc = new Scanner(lockFile);
         lockTime = sc.nextLong();
      } catch (Throwable t) {
         Log.e(TAG, "Error getting lock value", t);
         return 0L;
      } finally {
         if (sc != null) {
            sc.close();
         }
      }

      return lockTime;
   }

   public final void notifyProgress(UploadJob job, double percent) {
   for(JobListener listener: this.listeners) {
      listener.onProgress(job, percent);
   }
}

   public Thread thread;
   public ServerClient connection;
   public String user;


   public final File directory;    // root directory where we store stuff
   public int nextId;    // next job id


   public long retryDelay = 10000L;
   /**
    * Caps the backoff that is doubled in processJob.
    */
   private final long maxRetryDelay = 15 * 60 * 1000;    // consecutive retry delay maxes out at 15 minutes
   private final long startingRetryDelay = 10 * 1000;    // retry delay to start off with after connection established
   public String primaryHost = "server.primary.example";
   public String secondaryHost = "server.secondary.example";
   public static DeferredOperationManager instance;
   public AccessService accessService;   // notified when the worker thread ends
   public final AccessService appContext;
   public final File lockFile; // guards against launching two worker threads at the same time
   private final static String TAG = "A0.f";
   public boolean stopRequested;
   public final JobDatabase jobStore;
   public String token;
   public String userAgent;
   public final Vector<JobListener> listeners = new Vector<>();
   public final ArrayList<UploadJob> activeJobs = new ArrayList<>();
}
