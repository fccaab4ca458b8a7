/*
 * Lists the files in one subfolder of a server project folder that pass a filter. Callers set
 * projectInfo, folderName and fileFilter before running. The path "/Projects/<project name>/" is
 * resolved first, then folderName below it. If either lookup gives null, the op returns quietly
 * and remoteFiles keeps its previous value.
 */
package app.access;

import android.support.v4.media.session.a_2;

import dratalia.export.JobFileFilter;

import app.files.RemoteFileClient;
import app.files.ServerClient;

import app.cache.CacheInfo;

import app.errors.ServiceException;

import app.remote.FileNode;
import app.remote.RemoteFile;

import java.util.List;

public final class ListProjectsOp extends AccessTask {
	public CacheInfo projectInfo;
	public JobFileFilter fileFilter;
	public String folderName;
	public FileNode[] remoteFiles;
	
	public ListProjectsOp(String message, int code) {
		super(message, code);
	}

	@Override
	public final ServerClient execute(final ServerClient session) throws ServiceException {
		RemoteFileClient fs = session.createTask();
		String path = "/Projects/" + projectInfo.name + "/";
		RemoteFile folder = a_2.a(fs, path, false);
		// A missing project folder is not an error.
		if (folder == null) return session;
		folder = a_2.b(folder, folderName);
		if (folder == null) return session;
		
		fs.listFolder(folder, true);
		List<FileNode> allFiles = folder.getFiles();
		
		// Sized for the worst case and trimmed after: 5 files with 2 matches end up as an array of
		// length 2, in server order.
		FileNode[] matches = new FileNode[allFiles.size()];
		int c = 0;
		for (FileNode f: allFiles) {
			String fileName = f.getName();
			// The filter gets a null directory, so only the name decides.
			if (fileFilter.accept(null, fileName)) {
				matches[c++] = f;
			}
		}
		FileNode[] trimmed = new FileNode[c];
		System.arraycopy(matches, 0, trimmed, 0, c);
		remoteFiles = trimmed;
		return session;
	}
}
