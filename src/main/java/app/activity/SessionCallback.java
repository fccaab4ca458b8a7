package app.activity;

import app.access.AccessTask;
import app.access.LicenseCallback;

/**
 * Ends the process once the closing of the access server session has run (kind 0), as the
 * activity does at once when no session is open.
 */
public final class SessionCallback implements LicenseCallback {
    public final int kind;

    public SessionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onTaskResult(AccessTask task, Throwable result) {
        System.exit(0);
    }
}
