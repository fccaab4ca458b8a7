package app.access;

import app.files.ServerClient;

/** Interface for callbacks that are notified of the result of a connect attempt. */
public interface AccessCallback {


    /**
     * Called when a connect attempt finishes.
     * @param s The connected ServerClient, or null.
     * @param error The error that occurred, or null.
     */
    void onError(ServerClient s, Throwable error);

}
