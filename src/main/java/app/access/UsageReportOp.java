/*
 * Records a usage event on the server as a project entry and mirrors it in the local project
 * cache. Callers set usageEvent first. The entry is created with the current time in seconds, the
 * server's result and the session id become usageRecord, and usageRecord is handed to the cache
 * manager. The session is returned unchanged.
 */
package app.access;

import dratalia.export.ProjectCacheManager;

import app.files.ServerClient;
import app.files.ServiceClient;

import app.cache.CacheInfo;

import app.errors.ServiceException;

import metadata.FileMetadata;

public final class UsageReportOp extends AccessTask {
	public String usageEvent;
	public FileMetadata usageRecord;

	public UsageReportOp(String m, int code) {
		super(m, code);
	}
	
	@Override
	public final ServerClient execute(final ServerClient session) throws ServiceException {
		ServiceClient svc = new ServiceClient(session);
		
		// Milliseconds divided by 1000 and cast to int; 12345678 ms gives 12345.
		int end = (int) (System.currentTimeMillis() / 1000);
		CacheInfo ai = svc.addProject(usageEvent, "", end, 0.0, 0.0, 0.0, 0.0);
		usageRecord = new FileMetadata(ai, session.session.id);
		ProjectCacheManager m = ProjectCacheManager.getInstanceWithoutContext();
        m.updateProject(usageRecord);
		return session;
	}
}
