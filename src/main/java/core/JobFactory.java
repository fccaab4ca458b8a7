package core;

import app.deferred.CreateProjectJob;
import app.deferred.FileUploadJob;
import app.deferred.KmzUploadJob;
import app.deferred.PositionUploadJob;
import app.deferred.UploadJob;

import java.io.File;

/** Makes a stored job again from its row of the jobs table, by the job type written there. */
public final class JobFactory {
    private JobFactory() {
    }

    /**
     * arg1 to arg3 are the job's own arguments in the order that JobDatabase.updateJob stores them
     * (user, uploadToken, arg1); user and token are the account that queued it.
     */
    public static UploadJob create(String type, String user, String token, int jobId, long jobTime, File file, String arg1, String arg2, String arg3) {
        UploadJob job;
        if ("job.upload.kmz".equals(type)) {
            job = new KmzUploadJob(jobId, jobTime, file, arg1, arg2, arg3);
        } else if ("job.upload.position".equals(type)) {
            job = new PositionUploadJob(jobId, jobTime, file, arg1, arg2, arg3);
        } else if ("job.create.project".equals(type)) {
            job = new CreateProjectJob(jobId, jobTime, file, arg1, arg2, arg3);
        } else if ("job.upload".equals(type)) {
            job = new FileUploadJob(type, jobId, jobTime, file, arg1, arg2, arg3);
        } else {
            throw new IllegalArgumentException("Unknown job type " + type);
        }
        job.userName = user;
        job.token = token;
        return job;
    }
}
