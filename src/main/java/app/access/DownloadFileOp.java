/*
 * Downloads a file from the server into the local project cache, in one of two ways chosen by
 * whether remoteFile is set. With remoteFile, the target comes from the cache manager, and the
 * download is skipped when the cache database has an entry for that file id with the same
 * modification time and that file exists. Otherwise the file is fetched, stamped with the server
 * time and registered. Without remoteFile, the project's server copy is found under Projects, the
 * job name and the job directory name, downloaded over the project file, and its cache row is
 * replaced. Either way the session comes back unchanged.
 */
package app.access;

import android.content.Context;
import android.support.v4.media.session.a_2;
import android.util.Log;

import dratalia.export.JobFile;
import dratalia.export.ProjectCacheManager;

import app.deferred.JobDatabase;

import app.files.RemoteFileClient;
import app.files.ServerClient;

import app.tasks.ApiException;

import app.errors.ServiceException;

import app.remote.FileNode;
import app.remote.RemoteFile;

import app.cache.CacheSqlStore;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.Format;
import com.dratalia.beltedor.R;

public final class DownloadFileOp extends AccessTask {
	/**
	 * The project's file on the server; null for a locally managed download.
	 */
	public FileNode remoteFile;
	/**
	 * Download destination; in the local mode it is the project file itself.
	 */
	public final File localFile;
	public JobFile localProject;
	public String projectName;
	/**
	 * Must be set before execute in the local mode, where it supplies the missing-project message
	 * and is passed to addFileEntry.
	 */
	public Context appContext;
	
	/** Remotely managed download. */
	public DownloadFileOp(String message, FileNode remoteFile) {
		super(message, 5);
		this.remoteFile = remoteFile;
		// The destination path is fixed here, at construction time. Remote downloads use error
		// code 5.
		this.localFile = ProjectCacheManager.getInstanceWithoutContext().getProjectFile(remoteFile);
	}
	
	/** Locally managed download. */
	public DownloadFileOp(String progressMsg, final String name, final JobFile project) {
		// Local downloads use error code 101.
		super(progressMsg, 101);
		projectName = name;
		localFile = project;
		localProject = project;
	}

    @Override
    public final ServerClient execute(ServerClient session) throws ApiException, ServiceException, IOException {
        ProjectCacheManager cacheManager = ProjectCacheManager.getInstanceWithoutContext();
        RemoteFileClient remote = session.createTask();
        JobFile project = null;
        long remoteTimeStamp;

        File localCopy = localFile;
        remoteDownload:
        if (remoteFile != null) {
            // Download (and cache) the file from remote
            File localProjectFile = cacheManager.getProjectFile(remoteFile);
            // The cache is consulted only when the file already exists on disk.
            if (localProjectFile.exists()) {
                JobDatabase store = cacheManager.cacheStore;
                CacheSqlStore db = (CacheSqlStore) store.fileStore;
                JobFile cachedProject = db.findFile(remoteFile.getId(), (CacheSqlStore) store.projectStore);
                // Times must match exactly: a cached 1000 ms against a server 1001 ms triggers a
                // new download.
                if (cachedProject != null
                        && cachedProject.lastModifiedTime == remoteFile.getLastModified().getTimeInMillis()
                        && cachedProject.exists()) {
                    // Up to date in the cache: nothing to download
                    return session;
                }
            }

            remote.downloadFile(remoteFile, localCopy);
            // Gives the local copy the server's modification time so that later comparisons line
            // up.
            localCopy.setLastModified(remoteFile.getLastModified().getTimeInMillis());
            cacheManager.addFileEntry(null, remoteFile, localCopy);

            Format dateFormat = DateFormat.getDateInstance();
            Format timeFormat = DateFormat.getTimeInstance();
            remoteTimeStamp = remoteFile.getLastModified().getTimeInMillis();
            Log.d(DownloadFileOp.class.getName(),
                    "DL uncached local  file "
                            + dateFormat.format(remoteTimeStamp)
                            + " " + timeFormat.format(remoteTimeStamp));
            return session;

        }
        // Download the project into its local cache entry
        project = localProject;
        if (project == null) throw new ApiException(appContext.getString(R.string.download_no_project));

        RemoteFile projectsFolder = remote.loadRootFolder(true);
        projectsFolder = a_2.b(projectsFolder, "Projects");
        if (projectsFolder == null) throw new ApiException("Folder not found: Projects");
        projectsFolder = a_2.b(projectsFolder, project.job.name);
        // Each missing folder level throws with that level's name.
        if (projectsFolder == null) throw new ApiException("Folder not found: " + project.job.name);
        projectsFolder = a_2.b(projectsFolder, project.jobDirName);
        if (projectsFolder == null) throw new ApiException("Folder not found: " + project.jobDirName);

        FileNode folder = null;
        String serverName = project.getName();
        for (FileNode child : projectsFolder.getFiles()) {
            if (child.getName().equals(serverName)) {
                folder = child;
                break;
            }
        }
        // Throws with projectName as the message when no child has the project's exact name.
        if (folder == null) throw new ApiException(projectName);

        remote.downloadFile(folder, localCopy);
        remoteTimeStamp = folder.getLastModified().getTimeInMillis();
        // The JobFile returned by addFileEntry is the one stamped and stored from here on.
        project = cacheManager.addFileEntry(appContext, folder, project);
        project.setLastModified(remoteTimeStamp);
        JobDatabase jobDatabase = cacheManager.cacheStore;
        ((CacheSqlStore) jobDatabase.fileStore).deleteFile(project);
        project.syncExtendedAttributes();
        ((CacheSqlStore) jobDatabase.fileStore).putFile(project);
        Format dateFormat = DateFormat.getDateInstance();
        Format timeFormat = DateFormat.getTimeInstance();
        Log.d(DownloadFileOp.class.getName(),
                "DL cached file "
                        + dateFormat.format(remoteTimeStamp)
                        + " " + timeFormat.format(remoteTimeStamp)
                        + " did setLM() true");
        return session;
    }
	

}
