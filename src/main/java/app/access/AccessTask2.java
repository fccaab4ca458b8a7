/*
 * Runs a chain of AccessTask operations on a background thread against one shared ServerClient,
 * shows a progress dialog while they run, and reports the outcome to a LicenseCallback on the UI
 * thread. onPreExecute creates the dialog. doInBackground then executes each non-null operation in
 * order, passing the ServerClient that each one returns on to the next, and publishes each
 * operation so that onProgressUpdate can show its label. A failure ends only the current
 * operation's attempt loop: the Throwable is kept in error and later operations still run.
 * onPostExecute dismisses the dialog and passes error to the listener, together with either the
 * last operation or every operation when multiple is set.
 */
package app.access;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import app.files.ServerClient;

import app.errors.ServiceException;

import java.lang.ref.WeakReference;

public final class AccessTask2 extends AsyncTask<AccessTask, AccessTask, AccessTask> {
    /**
     * Held weakly so that the running task does not keep the Context alive; it may be gone by the
     * time onPreExecute runs.
     */
    public final WeakReference<Context> contextRef;
    public final LicenseCallback listener;
    public ProgressDialog progressDialog;
    /**
     * Holds the most recent failure; a later failing operation overwrites an earlier one.
     */
    public Throwable error;
    /**
     * When true, dialog creation, message updates and dismissal are all skipped; nothing in this
     * class sets it.
     */
    public boolean cancelled;
    /**
     * When true, onPostExecute calls the listener once for each entry in operations instead of
     * once with the last operation.
     */
    public boolean multiple;
    /**
     * Starting client for the chain; when null, the first non-null operation that carries its own
     * client supplies it.
     */
    public ServerClient session;

    /**
     * The params array exactly as received, null entries included, so in multiple mode the
     * listener can be called with a null operation.
     */
    public AccessTask[] operations;

    // Whether the progress dialog can be cancelled by the user.
    public boolean cancelable = true;

    /**
     * Class constructor - saves reference to context and listener for later use.
     */
    public AccessTask2(Context context, LicenseCallback listener) {
        this.contextRef = new WeakReference<Context>(context);
        this.listener = listener;
    }

    /**
     * Uses the thread-pool executor so this task can run alongside other AsyncTasks instead of
     * queuing behind them; either argument may be null and is then skipped.
     */
    public final void startOps(AccessTask task, AccessTask cancelNotify) {
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, task, cancelNotify);
    }

    @Override
    public final AccessTask doInBackground(AccessTask... params) {
        ServerClient client = session;
        operations = params;
        AccessTask lastOp = null;
        for (AccessTask op : params) {
            if (op == null) {
                continue;
            }
            lastOp = op;
            if (client == null) {
                client = op.client;
            }
            // Only a LoginOp retries, and it gets three attempts in total: the counter goes from 3
            // to 2 to 1 on the first two failures and reaches 0 on the third, which records the
            // error.
            int retries = 3;
            do {
                try {
                    // Published on every attempt, so a retried login shows its label again.
                    publishProgress(op);
                    if (client != null) {
                        // Locks the client object before the call so that other threads
                        // synchronizing on the same client cannot interleave with it; the returned
                        // client may be a different object.
                        synchronized (client) {
                            client = op.execute(client);
                        }
                    } else {
                        client = op.execute(client);
                    }
                    break;
                } catch (ServiceException e) {
                    int code = e.code;
                    // Codes outside 1000 to 1004 fail at once, for any operation type.
                    if (code < 1000 || code > 1004) {
                        error = e;
                        break;
                    }
                    if (op instanceof LoginOp) {
                        Log.v("z0.h", "Connect failed, retrying (" + retries + ")");
                        if (--retries == 0) {
                            error = e;
                            break;
                        } else {
                            try {
                                Thread.sleep(1500);
                            } catch (InterruptedException e1) {
                                Log.e("z0.h", "Retry wait failed", e1);
                            }
                            try {
                                // The fresh session replaces client for the next attempt; if
                                // reopening fails, the old client is kept and the loop still tries
                                // again.
                                client = AccessManager.instance.openSession();
                            } catch (ServiceException e1) {
                                Log.e("z0.h", "Reconnect failure, retries == " + retries + " " + e1.getMessage(), e1);
                            }
                            continue;
                        }
                    }
                    // A code within 1000 to 1004 from anything other than a LoginOp is recorded
                    // without a retry.
                    error = e;
                    break;
                } catch (Throwable t) {
                    Log.e("z0.h", "Error during access operation", t);
                    error = t;
                    break;
                }
            } while ( true );
        }
        if (this.isCancelled()) Log.e("z0.h", "Somehow the AsyncAccess task was canceled!");
        // Null when every parameter was null.
        return lastOp;
    }

    @Override
    public final void onPostExecute(AccessTask lastOp) {
        if (!cancelled && progressDialog != null) {
            // Any IllegalArgumentException from the dismiss is swallowed, so the listener is still
            // called.
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
            } catch (IllegalArgumentException e) {
                // suppress
            }
        }
        if (listener != null) {
            if (multiple) {
                for (AccessTask op : operations) {
                    try {
                        listener.onTaskResult(op, error);
                    } catch (Throwable t) {
                        Log.e("z0.h", "Ill behaved listener threw an exception at us.", t);
                    }
                }
            } else {
                try {
                    // Each listener call is wrapped, so a throwing listener is only logged and
                    // cannot break the UI-thread callback.
                    listener.onTaskResult(lastOp, error);
                } catch (Throwable t) {
                    Log.e("z0.h", "Ill behaved listener threw an exception at us.", t);
                }
            }
        }
    }

    @Override
    public final void onPreExecute() {
        // Without a live context no dialog is made; progressDialog then stays null and the later
        // dialog steps do nothing.
        if (!cancelled && contextRef.get() != null) {
            progressDialog = new ProgressDialog(contextRef.get());
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(cancelable);
            try {
                // If show fails, progressDialog stays set, so later updates and the dismiss still
                // act on it.
                progressDialog.show();
            } catch (Exception e) {
                Log.w("z0.h", "Got the BadTokenException during a process failure. Ignoring it. " + e.getMessage());
            }
        }
    }

    @Override
    public final void onProgressUpdate(AccessTask... values) {
        if (!cancelled && progressDialog != null) {
            // values[0] is the single operation passed to publishProgress for the current attempt.
            progressDialog.setMessage(values[0].label);
        }
    }
}
