/*
 * Compares a local job file with its copy on the server. It descends from the remote root through
 * "Projects", the job's name and its jobDirName, then looks for a child with the same file name.
 * The result is left in missing or outOfDate for the caller to read, and the session is returned
 * unchanged so that the next chained operation keeps using it.
 */
package app.access;

import android.support.v4.media.session.a_2;

import dratalia.export.JobFile;

import app.files.RemoteFileClient;
import app.files.ServerClient;

import app.tasks.ApiException;

import app.errors.ServiceException;

import app.remote.FileNode;
import app.remote.RemoteFile;

import java.util.List;

public final class CheckFileDateOp extends AccessTask {
	public boolean outOfDate;
	public boolean missing;
	public final JobFile localFileRef;
	/**
	 * Format string whose %s is filled with the file name; the same message is used for every
	 * folder that cannot be found.
	 */
	public final String messageFormat;

    /**
     * The error code comes first here but second in the super call.
     */
    public CheckFileDateOp(int errorCode, String progressMsg, String msgFormat, JobFile projectToCheck) {
        super(progressMsg, errorCode);
        localFileRef = projectToCheck;
        messageFormat = msgFormat;
    }

    @Override
	public final ServerClient execute(ServerClient session) throws ApiException, ServiceException {
		// get server side file data
		RemoteFileClient fs = session.createTask();
		
		String fileName = localFileRef.getName();
		String errorMessage = String.format(messageFormat, fileName);
		
		RemoteFile projectsFolder = fs.loadRootFolder(true);
		// A null from a_2.b at any of the three steps throws ApiException, whereas a missing file
		// in the final folder is not an error and only sets missing.
		projectsFolder = a_2.b(projectsFolder, "Projects");
		if (projectsFolder == null) throw new ApiException(errorMessage);
		projectsFolder = a_2.b(projectsFolder, localFileRef.job.name);
		if (projectsFolder == null) throw new ApiException(errorMessage);
		projectsFolder = a_2.b(projectsFolder, localFileRef.jobDirName);
		if (projectsFolder == null) throw new ApiException(errorMessage);

        List<FileNode> children = projectsFolder.getFiles();
        FileNode rf = null;
        for (FileNode r: children) {
            // Exact, case-sensitive name match; the first hit wins.
            if (r.getName().equals(fileName)) {
                rf = r;
                break;
            }
        }
		if (rf == null) {
			missing = true;
		} else {
			// True only when the server time is strictly later: local 1000 ms against server 2000
			// ms gives true, and equal times give false.
			outOfDate = localFileRef.lastModifiedTime < rf.getLastModified().getTimeInMillis();
		}
		return session;
	}

}
