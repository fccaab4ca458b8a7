/*
 * Contract for a deferred job runner: it registers listeners, takes an account id, pauses, resumes
 * and shuts down, and accepts project jobs and file uploads. It also reports whether it is
 * running.
 */
package app.deferred;

import app.access.AccessCallback;

import metadata.FileMetadata;

import java.io.File;
import java.io.IOException;

public interface JobManager extends AccessCallback
{
	void addListener (JobListener value);

	void removeListener (JobListener value);

	void setAccountId (String id);
	
	void shutdown ();

	void pause ();

	void resume ();

	void submit (CreateProjectJob job);
	
	void uploadFile (File file, FileMetadata filing, String host, String path) throws IOException;

	void sendFile (File uploadFile, FileMetadata filing, String host) throws IOException;
	
	boolean isRunning ();
}
