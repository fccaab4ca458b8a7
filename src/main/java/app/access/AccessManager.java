/*
 * Manages logging in to a remote access server and reports each outcome to registered callbacks.
 * connect registers the callback and then reuses the current session's token, uses a stored token,
 * or shows a login dialog. Confirming that dialog, or starting a connect directly, runs a LoginOp
 * inside an AccessTask2 on the thread pool, and the result comes back through onTaskResult.
 * onTaskResult either shows the dialog again with the error, or stores the token and adopts the
 * new session, and then calls notifyResult, which passes the result to the API client and to every
 * listener. connectInProgress keeps attempts from overlapping, and session, tokenStore and
 * loginDialog are the state that every path shares.
 */
package app.access;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.deferred.DeferredUploader;
import app.deferred.JobDatabase;
import app.deferred.JobManager;
import app.dialog.ConfirmEntryDialog;
import app.dialog.PasswordConfirmDialog;
import app.errors.ServiceException;
import app.files.ServerClient;
import app.gps.configure.UserSession;
import dratalia.export.DrataliaFiles;
import app.util.AppInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import com.dratalia.beltedor.R;

/**
 * Manages the login session with the remote service and notifies registered callbacks of connect results.
 */
public final class AccessManager implements

        DialogInterface.OnCancelListener,
        DialogInterface.OnDismissListener,
        LicenseCallback
{
    public static AccessManager instance;
    public final ContextWrapper context;

    public ConfirmEntryDialog loginDialog;
    public PasswordConfirmDialog confirmDialog;

    /**
     * Holds the stored user name and token. It stays null until showLoginDialog or createOperation
     * creates it, and disconnect sets it back to null.
     */
    public UserSession tokenStore;
    /**
     * Copied into the cancelled flag of every AccessTask2 this class starts; reconnect resets it
     * to false.
     */
    public boolean allowCache = false;

    /**
     * Set by the constructor and copied into every LoginOp, together with the fallback host and
     * both ports.
     */
    public String primaryHost;
    public String fallbackHost;
    public int primaryPort;
    public int fallbackPort;

    public final String clientName;

    /**
     * While true, connect shows the dialog even if a token is stored. A successful login clears
     * it, onTaskResult sets it on error codes 202, 100 and 1030, and reconnect sets it to isRetry.
     */
    public boolean loginRequired = true;

    public JobManager apiClient;
    /**
     * Set by connect and cleared on any task result, on an unconfirmed login dismissal, or when
     * connect itself throws.
     */
    public boolean connectInProgress;

    /**
     * The last authenticated client. connect reconnects with its name and token, and openSession
     * copies its host and port.
     */
    public ServerClient session;

    /**
     * Callbacks waiting for a result. connect adds each distinct callback once, compared by
     * identity, as a one-shot entry.
     */
    public final ArrayList<TaskListenerEntry> listeners = new ArrayList<>();

    /**
     * Creates the uploader lazily on first use, passing both host and port pairs and the client
     * name; later calls return the same instance.
     */
    public final JobManager getApiClient()
    {
        if (this.apiClient == null)
        {
            final DeferredUploader uploader = new DeferredUploader(this.context, this.primaryHost, this.primaryPort, this.fallbackHost, this.fallbackPort);
            this.apiClient = uploader;
            uploader.appName = this.clientName;

            for (int i = 0; i < this.clientName.length(); i++)
            {
                final char nameChar = this.clientName.charAt(i);

            }
        }
        return this.apiClient;
    }

    /** The uploader's job store (the jobs database that its isRunning counts). */
    public final JobDatabase getStore()
    {
        // Each call opens a new JobDatabase on this context, and nothing here closes it.
        final JobDatabase store = new JobDatabase(this.context);
        store.openDatabase();
        return store;
    }

    /**
     * Synchronized, so a check and set of connectInProgress cannot interleave with notifyResult. A
     * null message falls back to the connecting string resource.
     */
    public final synchronized void connect(Context context, String message, AccessCallback callback)
    {
        if (null == message)
        {
            message = context.getString(R.string.access_connecting);
        }

        try
        {
            if (callback != null)
            {
                boolean isRegistered = false;
                for (final TaskListenerEntry entry : this.listeners)
                {
                    // Compares by reference, so an equal but distinct callback object is added as
                    // a second entry.
                    if (entry.listener == callback)
                    {
                        isRegistered = true;
                    }
                }

                if (!isRegistered)
                {
                    this.listeners.add(new TaskListenerEntry(callback, true));
                }
            }

            // A second call made during an attempt only registers its callback, which then gets
            // the same result through notifyResult.
            if (this.connectInProgress)
            {
                // Connect has already been called

                return;
            }

            this.connectInProgress = true;

            // With an existing session, reconnects using its user name and auth token and no
            // secondary text, without showing a dialog.
            if (this.session != null)
            {
                final String uname = this.session.session.name;
                final String token = this.session.authToken;
                startConnect(context, message, uname, null, token);

                return;
            }

            if (this.tokenStore == null)
            {
                // showLoginDialog creates and loads tokenStore, so the token check below never
                // sees null on this path.
                showLoginDialog(context, message);
                // The warning stays hidden only when primary is the production host and fallback
                // is either production host. With the defaults, both equal the primary, so it is
                // hidden; setting access.host to any other host shows it.
                if (!this.primaryHost.equals(PRODUCTION_PRIMARY)
                        || (!this.fallbackHost.equals(PRODUCTION_SECONDARY)
                        && !this.fallbackHost.equals(PRODUCTION_PRIMARY)))
                {
                    String notice = "WARNING: Not connecting to production server " +
                            "(" + PRODUCTION_PRIMARY + ") attempting to " +
                            "connect to: " + this.primaryHost
                    ;
                    TextView messageView = this.loginDialog.warningView;
                    messageView.setText(notice);
                    messageView.setVisibility(View.VISIBLE);
                    this.loginDialog.highlightWarning();
                }
            }

            // A stored token skips the dialog only when login is not required. Otherwise the
            // dialog is shown, and onDismiss starts the login once it is confirmed.
            if (!this.loginRequired && this.tokenStore.token != null)
            {
                startConnect(context, message, this.tokenStore.user, null, this.tokenStore.token);
            }
            else
            {
                this.loginDialog.show();
            }
        }
        catch (Exception e)
        {
            // Clearing the flag lets a later connect try again; callbacks registered above are not
            // notified of this failure.
            this.connectInProgress = false;
            Log.e("z0.e", "Error connecting to Acme Portal", e);
        }
    }

    /**
     * Builds a LoginOp with the app version and the configured hosts and ports, then runs it as a
     * non-cancelable AccessTask2. The task is handed this manager, whose onTaskResult receives the
     * outcome.
     */
    public final void startConnect(Context context, String message, String uname, String secondaryText, String token)
    {
        LoginOp loginOp = new LoginOp(
                message, this.session, this.clientName, AppInfo.getVersionName(context), uname, secondaryText, token);
        loginOp.primaryHost = this.primaryHost;
        loginOp.primaryPort = this.primaryPort;
        loginOp.secondaryHost = this.fallbackHost;
        loginOp.secondaryPort = this.fallbackPort;
        AccessTask2 accessTask2 = new AccessTask2(context, this);
        accessTask2.cancelled = this.allowCache;
        accessTask2.cancelable = false;
        accessTask2.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, loginOp);
    }

    private static final String PRODUCTION_PRIMARY = "portal.example";
    private static final String PRODUCTION_SECONDARY = "portal-dev.example";
    public AccessManager(ContextWrapper context, String clientName)
    {
        // Primary and fallback default to the same production host and port, which keeps the
        // warning in connect hidden. The system properties access.host and access.port point both
        // at another access server (the stand-in on this machine in runs and tests).
        this.primaryHost = System.getProperty("access.host", AccessManager.PRODUCTION_PRIMARY);
        this.primaryPort = Integer.getInteger("access.port", 34015);
        this.fallbackHost = this.primaryHost;
        this.fallbackPort = this.primaryPort;


        this.context = context;
        this.clientName = clientName;
    }

    /**
     * isRetry true forces the login dialog even with a stored token, while false lets connect use
     * that token directly.
     */
    public final void reconnect(Context context, AccessCallback callback, boolean isRetry)
    {
        this.loginRequired = isRetry;
        this.allowCache = false;
        connect(context, null, callback);
    }

    /**
     * Rebuilds the login dialog without showing it, then builds a LoginOp from the stored user,
     * the dialog's secondary text and the stored token. The caller is left to run it.
     */
    public final LoginOp createOperation(final Context context)
    {
        showLoginDialog(context, context.getString(R.string.access_login_title));

        String title = context.getString(R.string.access_login_title);
        ServerClient currentSession = this.session;
        String versionName = AppInfo.getVersionName(context);
        if (this.tokenStore == null)
        {
            this.tokenStore = new UserSession();
        }
        String user = this.tokenStore.user;

        String secondaryText = this.loginDialog.getSecondaryText();
        if (this.tokenStore == null)
        {
            this.tokenStore = new UserSession();
        }
        String token = this.tokenStore.token;

        final LoginOp task = new LoginOp(
                title, currentSession, this.clientName, versionName, user, secondaryText, token);

        task.primaryHost = this.primaryHost;
        task.primaryPort = this.primaryPort;
        task.secondaryHost = this.fallbackHost;
        task.secondaryPort = this.fallbackPort;

        return task;
    }

    /**
     * Code 1031 opens a password confirm dialog prefilled with the login dialog's secondary text
     * and returns without notifying anyone; its dismissal continues in onDismiss. Any other result
     * goes first to the API client and then to each listener.
     */
    public final synchronized void notifyResult(final ServerClient result, final Throwable error)
    {
        if (error instanceof ServiceException && ((ServiceException) error).code == 1031)
        {
            this.confirmDialog = new PasswordConfirmDialog(this.loginDialog.getContext());
            this.confirmDialog.setOnDismissListener(this);
            this.confirmDialog.passwordField.setText(this.loginDialog.getSecondaryText());
            this.confirmDialog.show();

            return;
        }

        if (this.getApiClient() != null)
        {
            this.apiClient.onError(result, error);
        }

        // Iterates over a copy, so callbacks that call connect and add entries do not disturb the
        // loop. An exception from one listener is logged and the rest still run.
        ArrayList<TaskListenerEntry> snapshot = new ArrayList<>();
        snapshot.addAll(this.listeners);

        final Iterator<TaskListenerEntry> iterator = snapshot.iterator();
        while (iterator.hasNext())
        {
            final TaskListenerEntry entry = iterator.next();
            try
            {
                entry.listener.onError(result, error);
            }
            catch (Throwable e)
            {
                Log.e("z0.e", "Error notifying out of band listener", e);
            }
        }

        // Walks backward so that each removal does not shift the indices still to be checked.
        for (int j = snapshot.size() - 1; j >= 0; j--)
        {
            if (this.listeners.get(j).oneShot)
            {
                this.listeners.remove(j);
            }
        }
    }

    /**
     * Loads the stored user and token from the .token file in the access directory, caching that
     * file in a static field. It then replaces any previous dialog with a new one that is wired to
     * this manager but not yet shown.
     */
    public final void showLoginDialog(Context context, String windowTitle)
    {
        if (this.tokenStore == null)
        {
            this.tokenStore = new UserSession();
        }
        if (DrataliaFiles.lastAnnouncementFile == null)
        {
            DrataliaFiles.lastAnnouncementFile = new File(DrataliaFiles.getAccessDir(), ".token");
        }
        this.tokenStore.load(DrataliaFiles.lastAnnouncementFile);
        if (this.loginDialog != null)
        {
            this.loginDialog.dismiss();
        }
        this.loginDialog = new ConfirmEntryDialog(context, windowTitle);
        this.loginDialog.setTitle(windowTitle);
        this.loginDialog.firstField.setText(this.tokenStore.user);
        boolean hasToken = this.tokenStore.token != null;
        // A placeholder fills the password field. secondaryDisabled tells onDismiss to send the
        // stored token along with the typed text.
        if (hasToken)
        {
            this.loginDialog.secondField.setText("bogustext");
        }
        // Checked by default, so a successful login saves the user and token unless the user
        // unticks it.
        this.loginDialog.checkBox.setChecked(true);
        this.loginDialog.secondaryDisabled = hasToken;
        this.loginDialog.setCanceledOnTouchOutside(false);
        this.loginDialog.setOnCancelListener(this);
        this.loginDialog.setOnDismissListener(this);
    }

    /**
     * Connects synchronously with the previous session's port, client id and host, or with the
     * primary ones if there is no session. The new client becomes the session before authenticate
     * runs, so a failed authentication still leaves it in place. tokenStore must already be set.
     */
    public final ServerClient openSession()
            throws ServiceException
    {
        ServerClient oldSession = this.session;
        ServerClient newSession;
        if (oldSession != null)
        {
            newSession = new ServerClient(oldSession.port, oldSession.clientId, oldSession.host);
        }
        else
        {
            newSession = new ServerClient(this.primaryPort, this.clientName, this.primaryHost);
        }
        newSession.connect();
        this.session = newSession;
        newSession.authToken = this.tokenStore.token;
        newSession.authenticate(this.tokenStore.user, null);
        return this.session;
    }

    /**
     * Example: a ServiceException with code 100 while loginRequired is false sets loginRequired
     * and shows the dialog again with the error text. Code 1031, or any error while login is not
     * required, goes to notifyResult instead.
     */
    @Override
    public final void onTaskResult(final AccessTask task, final Throwable result)
    {
        this.connectInProgress = false;
        if (result != null)
        {
            Log.e("z0.e", "Error processing Access Op", result);
            int code = 0;
            if (result instanceof ServiceException)
            {
                ServiceException serviceException = (ServiceException) result;
                boolean wasLoginRequired = this.loginRequired;
                code = serviceException.code;
                this.loginRequired = wasLoginRequired || code == 202 || code == 100 || code == 1030;
            }
            if (!this.loginRequired || code == 1031)
            {
                notifyResult(null, result);

                return;
            }
            try
            {
                showLoginDialog(this.context, "Login to Acme");
                ConfirmEntryDialog confirmEntryDialog = this.loginDialog;
                String message = result.getMessage();
                TextView messageView = confirmEntryDialog.warningView;
                messageView.setText(message);
                messageView.setVisibility(View.VISIBLE);
                this.loginDialog.show();
            }
            catch (Exception e)
            {
                Log.w("z0.e", "Exception when attempting to show userCredentialsDialog()", e);
            }
        }
        else if (task.opCode == 1)
        {
            // Only opCode 1 tasks with a client are adopted; other tasks, such as ShareLinkTask
            // with 1234, produce no notification here.
            if (task.client == null)
            {
                return;
            }

            try
            {
                // The user and token are saved only when the box is ticked, but the client becomes
                // the session either way.
                if (this.loginDialog.checkBox.isChecked())
                {
                    this.tokenStore.user = this.loginDialog.firstField.getText().toString();

                    this.tokenStore.token = task.client.authToken;
                    if (DrataliaFiles.lastAnnouncementFile == null)
                    {
                        DrataliaFiles.lastAnnouncementFile = new File(DrataliaFiles.getAccessDir(), ".token");
                    }
                    this.tokenStore.save(DrataliaFiles.lastAnnouncementFile);
                }
                this.loginRequired = false;
                this.session = task.client;
                this.connectInProgress = false;
                notifyResult(task.client, null);
            }
            catch (Exception e2)
            {
                Log.e("z0.e", "Error processing connect results", e2);
            }
        }
    }

    /**
     * A failing disconnect is only logged. All login state is then cleared, so the next connect
     * builds a new dialog and reloads the token file.
     */
    public final void disconnect()
    {
        try
        {
            if (this.session != null)
            {
                this.session.disconnect();
            }
        }
        catch (Throwable t)
        {
            Log.w("z0.e", "StorageClient.disconnect() threw exception, old session might not be properly terminated: " + t.getMessage());
        }
        this.tokenStore = null;
        this.loginDialog = null;
        this.session = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface)
    {
        // Reached when any other dialog is dismissed, or when the login dialog is dismissed
        // unconfirmed. Unless it is the confirm dialog with shouldSave set, callbacks get null for
        // both client and error.
        if (dialogInterface != this.loginDialog || !this.loginDialog.confirmed)
        {
            if (dialogInterface == this.loginDialog && !this.loginDialog.confirmed)
            {
                this.connectInProgress = false;
            }
            if (dialogInterface != this.confirmDialog || !this.confirmDialog.shouldSave)
            {
                notifyResult(null, null);

                return;
            }
            ConfirmEntryDialog confirmEntryDialog = this.loginDialog;
            Context context = confirmEntryDialog.getContext();
            String oldPassword = this.loginDialog.firstField.getText().toString();
            String newPassword = this.confirmDialog.passwordField.getText().toString();
            String message = context.getString(R.string.access_connecting);
            ServerClient currentSession = this.session;
            String versionName = AppInfo.getVersionName(context);
            String clientName = this.clientName;
            // For a saved confirm dialog, the login dialog's first field becomes the user, with
            // empty secondary text and no token. The confirm dialog's password field is then put
            // into oldPassword.
            LoginOp task = new LoginOp(message, currentSession, clientName, versionName, oldPassword, "", null);

            task.primaryHost = this.primaryHost;
            task.primaryPort = this.primaryPort;
            task.secondaryHost = this.fallbackHost;
            task.secondaryPort = this.fallbackPort;

            task.oldPassword = newPassword;
            AccessTask2 accessTask = new AccessTask2(context, this);
            accessTask.cancelled = this.allowCache;
            accessTask.cancelable = false;
            accessTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, task);

            return;
        }
        final ConfirmEntryDialog confirmEntryDialog = this.loginDialog;
        final Context context = confirmEntryDialog.getContext();
        final String uname = this.loginDialog.firstField.getText().toString();
        final String secondaryText = this.loginDialog.getSecondaryText();
        final String message = context.getString(R.string.access_connecting);
        final ServerClient session = this.session;
        final String versionName = AppInfo.getVersionName(context);
        final String clientName = this.clientName;
        // The stored token goes along only when secondaryDisabled shows that the placeholder
        // filled the password field; otherwise it is null.
        final LoginOp loginOp = new LoginOp(message, session, clientName, versionName, uname, secondaryText, this.loginDialog.secondaryDisabled ? this.tokenStore.token : null);

        loginOp.primaryHost = this.primaryHost;
        loginOp.primaryPort = this.primaryPort;
        loginOp.secondaryHost = this.fallbackHost;
        loginOp.secondaryPort = this.fallbackPort;

        final AccessTask2 accessTask = new AccessTask2(context, this);
        accessTask.cancelled = this.allowCache;
        accessTask.cancelable = false;
        accessTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, loginOp);
    }

    /**
     * Cancelling a dialog also dismisses it, so the handling happens in onDismiss.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface)
    {
    }
}
