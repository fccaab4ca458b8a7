package app.deferred;

import app.files.ServerClient;
import app.transport.ContextUriPair;
import app.tasks.ApiException;
import app.errors.ServiceException;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;

public abstract class UploadJob {
    public static final String CONTROL_EXT = ".ctl";
    public final String jobType;
    public final File file;
    public final long when;
    public boolean done;
    public boolean paused;
    public final int type;
    public String user;
    public String token;
    public String uploadToken;
    public int status;
    public String arg1;
    public String arg2;
    public int retries;
    public String userName;

    public UploadJob(String jobType, int type, long when, File file) {
        this.type = type;
        this.when = when;
        this.jobType = jobType;
        this.file = file;
        // Every job starts with status 2; notifyListeners sets 3 and markFailed sets 7.
        this.status = 2;
    }

    public UploadJob(String jobType, int type, long when, File file, String user, String token, String argID) {
        this(jobType, type, when, file);
        this.user = user;
        this.uploadToken = token;
        this.arg1 = argID;
        this.arg2 = "";
        this.status = 2;
    }

    public UploadJob(int type, long when, File file, String jobType, String user, String token) {
        this(jobType, type, when, file);
        this.user = user;
        this.uploadToken = token;
        this.arg1 = "";
        this.arg2 = "";
        this.status = 2;
    }

    public boolean canResume() {
        // A CreateProjectJob is never resumable; all other job types are.
        return !(this instanceof CreateProjectJob);
    }

    public abstract boolean execute(ServerClient serverClient, Vector<JobListener> listeners, ContextUriPair context) throws SessionExpiredException, ApiException, ServiceException, IOException;

    public long getFileLength() {
        return this.file.length();
    }

    public String getFileName() {
        return this.file.getName();
    }

    public void markDone() {
        this.done = true;
    }

    public void onProgress(long length) {
    }

    public void markFailed() {
        this.status = 7;
    }

    public double percent(long current, long length) {
        // A length of 0 yields NaN or infinity rather than an exception, because the division is
        // done in double.
        return current * 100.0 / length;
    }

    public final File controlFile() {
        String path = this.file.getAbsolutePath();
        // Replaces the data file extension with ".ctl", for example upload123.dat becomes
        // upload123.ctl; a path with no dot throws StringIndexOutOfBoundsException.
        String ctlPath = path.substring(0, path.lastIndexOf(".")) + CONTROL_EXT;
        return new File(ctlPath);
    }

    @Override
    public final String toString() {
        Object[] objects = new Object[]{this.jobType, when, this.file.getAbsolutePath(), this.user, this.uploadToken, this.arg1, this.arg2};
        // Only six placeholders are given for seven values, so arg2 is left out; equality depends
        // on this string.
        return String.format("%s,%d,%s,%s,%s,%s", objects);
    }

    public final void notifyListeners(Vector listeners) {
        // Listeners are told progress 0.0 and the status becomes 3 before any of them is called.
        this.status = 3;
        Iterator listenerIter = listeners.iterator();
        while (listenerIter.hasNext()) {
            JobListener listener = (JobListener) listenerIter.next();
            listener.onProgress(this, 0.0);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof UploadJob) {
            // Two jobs are equal when their toString text matches, so fields not in that text,
            // such as status, retries and arg2, do not affect equality.
            return toString().equals(o.toString());
        }

        return false;
    }
}
