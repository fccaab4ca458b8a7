/*
 * Looks up the stored file for a project's track through a RemoteFileClient taken from the given
 * client. When nothing is found, it retries once after seven seconds and then offers the file's
 * URL as plain text through the Android share chooser.
 */
package app.access;

import android.content.Intent;

import app.errors.ServiceException;
import app.files.RemoteFileClient;
import app.files.ServerClient;
import app.remote.UploadResult;

import com.dratalia.beltedor.BelteDorActivity;

/**
 * Implements a task to get a sharing link for a track and send it.
 */
public final class ShareLinkTask extends AccessTask
{


    @Override
    public final ServerClient execute(final ServerClient s)
            throws ServiceException, InterruptedException
    {
        final RemoteFileClient client = s.createTask();
        // Example: project "P" and track "T" give the path /Projects/P/Tracks/T.
        final String path = "/Projects/" + this.project + "/Tracks/" + this.track;
        UploadResult result = client.getStoredFile(path);

        if (null == result)
        {
            final AccessManager access = this.client;
            // A miss while the uploader reports running jobs fails at once with code 2 and this
            // task's message, without retrying.
            if (access.getApiClient().isRunning())
            {
                throw new ServiceException(this.message, 2);
            }
            Thread.sleep(7000L /*The number of milliseconds to wait before trying again*/);
            result = client.getStoredFile(path);
            if (null == result)
            {
                // A second miss after the wait fails with code 301.
                throw new ServiceException(301);
            }
        }

        {
            final String link_from_result = result.url;
            // A missing URL, or one that does not start with https, sets the label to the fallback
            // URL and calls setFileAccess on the result. The shared text is still taken from
            // result.url.
            if (null == link_from_result || !link_from_result.startsWith("https"))
            {
                 this.label = this.fallbackUrl;
                 client.setFileAccess(result);
             }
         }

        final Intent share_task = new Intent();
        share_task.setAction(Intent.ACTION_SEND);
        share_task.putExtra(Intent.EXTRA_TEXT, result.url);
        share_task.setType("text/plain");
        Intent chooser = Intent.createChooser(share_task, null);
        this.activity.startActivity(chooser);

        // Returns no client; with opCode 1234, AccessManager.onTaskResult would not adopt one
        // anyway.
        return null;
    }

    public final AccessManager client;
    public final String project;
    public final String track;
    public final String message;
    public final String fallbackUrl;
    /* The activity to use to turn the resulting link into a share dialog. */
    public final BelteDorActivity activity;

    public ShareLinkTask(final AccessManager client,
                         final String id_name,
                         final String project,
                         final String track,
                         final String mess,
                         final String fallbackUrl,
                         final BelteDorActivity activity)
    {
        super(id_name, 1234);
        this.client = client;
        this.project = project;
        this.track = track;
        this.message = mess;
        this.fallbackUrl = fallbackUrl;
        this.activity = activity;
    }
}
