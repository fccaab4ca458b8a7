/*
 * Ignores the error it is given and runs a ShareLinkTask, built from the fields stored at
 * construction, inside an AccessTask2 on the thread pool executor. The ServerClient reported with
 * the result is handed on to that task.
 */
package app.access;

import android.os.AsyncTask;

import app.files.ServerClient;
import app.kmz.FileOpenHandler;

import com.dratalia.beltedor.BelteDorActivity;

/**
 * Implements AccessCallback.onError by scheduling a ShareLinkTask that gets a
 * sharing link for a track and offers it to be sent.
 */
public final class ErrorReporter implements AccessCallback
{
    @Override
    public final void onError(final ServerClient s, final Throwable __)
    {
        final AccessManager access = this.client;
        final AccessTask2 task = new AccessTask2(this.activity, this.session);
        final ShareLinkTask shareTask = new ShareLinkTask(
                access, this.project, this.track, this.fallbackUrl,
                this.subject, this.fallbackText, this.activity);
        // s is null when the login failed or the dialog was dismissed unconfirmed; it is still
        // assigned to the task unchanged.
        task.session = s;
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, shareTask);
    }

    /**
     * Constructor arguments, held so that a fresh share task can be built on every call.
     */
    public final AccessManager client;
    public final FileOpenHandler session;
    public final BelteDorActivity activity;
    public final String project;
    public final String track;
    public final String fallbackUrl;
    public final String subject;
    public final String fallbackText;

    public ErrorReporter(AccessManager client,
                         BelteDorActivity activity,
                         FileOpenHandler session,
                         String project, String track,
                         String fallbackUrl,
                         String subject,
                         String fallbackText)
    {
        this.client = client;
        this.activity = activity;
        this.session = session;
        this.project = project;
        this.track = track;
        this.fallbackUrl = fallbackUrl;
        this.subject = subject;
        this.fallbackText = fallbackText;
    }

}
