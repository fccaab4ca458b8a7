/*
 * Uploads one queued local file to a remote folder and then refreshes the local project cache
 * entry for that file. execute resolves the destination held in the user field in one of two ways:
 * a project subfolder, found or created on the server, or a_2.a for any other path. It then
 * uploads through a second client made from the same server client and sets the status code to 4,
 * which JobDatabase.readJob maps to Sent. getFileName returns the upload token, which is also the
 * name passed to uploadFile.
 */
package app.deferred;

import android.support.v4.media.session.a_2;
import android.util.Log;

import app.files.RemoteFileClient;
import app.files.ServerClient;
import app.files.ServiceClient;

import app.transport.ContextUriPair;

import app.errors.ServiceException;

import dratalia.export.JobFile;
import dratalia.export.ProjectCacheManager;

import app.filebrowser.FolderEntry;
import app.remote.UploadResult;

import app.cache.CacheInfo;

import app.remote.RemoteFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

public final class FileUploadJob extends UploadJob {
    /**
     * Destination folder resolved by execute; it is reset to null before each project-folder
     * search so an earlier result cannot pass the not-found check below.
     */
    public RemoteFile remoteFile;
    /**
     * Context handed to uploadFile; execute sets it just before the upload starts.
     */
    public ContextUriPair callback;

    @Override
    public final void markDone() {
        this.done = true;
    }

    @Override
    public final String getFileName() {
        return this.uploadToken;
    }

    public FileUploadJob(int jobId, long jobTime, File file, String arg1, String arg2, String arg3) {
        super(jobId, jobTime, file, arg1, arg2, arg3);
    }

    /**
     * Same as the other constructor but passes an explicit job type string to the superclass.
     */
    public FileUploadJob(String jobType, int jobId, long jobTime, File file, String arg1, String arg2, String arg3) {
        super(jobType, jobId, jobTime, file, arg1, arg2, arg3);
    }

    @Override
    public final boolean execute(ServerClient serverClient, Vector listeners, ContextUriPair context) throws ServiceException {
        RemoteFileClient fileClient = serverClient.createTask();
        String destination = this.user;
        resolve: {
            // A destination of ":<handle>:<project>:<folder>" names a folder inside a project.
            if (destination.startsWith(":")) {
                // Example: ":-1:Site:Photos".split(":") gives ["", "-1", "Site", "Photos"], so the
                // handle is parts[1]; fewer than four parts throws ArrayIndexOutOfBoundsException
                // and a non-numeric handle NumberFormatException.
                String[] parts = destination.split(":");
                int handle = Integer.parseInt(parts[1]);
                String projectName = parts[2];
                for (CacheInfo cacheInfo : (ArrayList<CacheInfo>) new ServiceClient(serverClient).getProjects()) {
                    // A project matches when its handle equals the given one, or, only when the
                    // given handle is -1, when its name equals the given name ignoring case; e.g.
                    // handle -1 with "site" matches a project named "Site".
                    if (cacheInfo.handle != handle && (handle != -1 || !cacheInfo.name.equalsIgnoreCase(projectName))) {
                        continue;
                    }
                    FolderEntry storedFolder = fileClient.getStoredFolder(cacheInfo.folderId);
                    // The project folder is listed before its files are scanned; the first file
                    // whose name matches ignoring case is used, and addFolder creates the folder
                    // only when none matches.
                    fileClient.listFolder(storedFolder, false);
                    this.remoteFile = null;
                    String folderName = parts[3];
                    for (RemoteFile candidate : (ArrayList<RemoteFile>) storedFolder.files) {
                        if (candidate.getName().equalsIgnoreCase(folderName)) {
                            this.remoteFile = candidate;
                            break;
                        }
                    }
                    if (this.remoteFile == null) {
                        this.remoteFile = fileClient.addFolder(storedFolder, folderName);
                    }
                    // This path is only used in the log line below.
                    destination = "/Projects/" + cacheInfo.name + "/" + folderName;
                    break resolve;
                }
                // Reached only when no project matched, so the job fails with code 1013 naming the
                // project.
                destination = null;
                throw new ServiceException("No project " + projectName, 1013);
            } else {
                this.remoteFile = a_2.a(fileClient, destination, true);
            }
        }
        Log.d("A0.n", "Processing : " + controlFile().getName() + " -> " + destination);
        notifyListeners(listeners);
        this.callback = context;
        // A separate client with compression enabled does the upload; the first client only
        // resolved the folder.
        RemoteFileClient uploadClient = serverClient.createTask();
        uploadClient.compressEnabled = true;
        UploadResult uploadResult = uploadClient.uploadFile(this.remoteFile, this.uploadToken, this.file, this.callback);
        ProjectCacheManager cacheManager = ProjectCacheManager.getInstanceWithoutContext();
        try {
            File file = this.file;
            // If the cache holds an entry for the uploaded file, it is removed and re-added with
            // the upload result; an IOException there is only logged, while one from getCachedFile
            // fails the job with code 1.
            JobFile cachedFile = cacheManager.getCachedFile(file);
            if (cachedFile != null) {
                try {
                    cacheManager.removeFile(cachedFile);
                    cacheManager.addFileEntry(null, uploadResult, cachedFile);
                } catch (IOException unused) {
                    Log.e("Q0.g", "Error updating a cached file");
                }
            }
        } catch (IOException e) {
            throw new ServiceException(1, "Error updating the file cache", e);
        }
        // 4 is the Sent code in JobDatabase.readJob.
        this.status = 4;
        return true;
    }
}
