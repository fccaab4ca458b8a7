/*
 * Callbacks through which a running upload job reports errors and progress values.
 */
package app.deferred;

public interface JobListener
{
	void onError (UploadJob job, Exception cause);
	
	void onProgress (UploadJob job, double progress);
}
