package app.access;

import app.cache.CacheInfo;
import app.errors.ServiceException;
import app.files.ServerClient;

import metadata.FileMetadata;

import java.util.ArrayList;

/**
 * Lists the account's projects on the access server; custId is the signed-in account (the
 * session's count, as ProjectCacheManager reads it), stamped on
 * every project. The server serves no cost code list, so costCodes stays empty.
 */
public final class ListTask extends AccessTask {
	public ArrayList<FileMetadata> projects = new ArrayList<FileMetadata>();
	public ArrayList costCodes = new ArrayList();
	public int custId;

	public ListTask(String message, int code) {
		super(message, code);
	}

	@Override
	public final ServerClient execute(final ServerClient session) throws ServiceException {
		custId = session.session == null ? 0 : session.session.count;
		ArrayList<FileMetadata> found = new ArrayList<FileMetadata>();
		for (Object info : session.createMonitor().getProjects()) {
			found.add(new FileMetadata((CacheInfo) info, custId));
		}
		projects = found;
		return session;
	}
}
