package app.access;

/**
 * AccessManager implements this to learn when an access operation has finished.
 */
public interface LicenseCallback {
    /**
     * Called when an AccessTask finishes.
     *
     * @param task The task that finished.
     * @param result The error the task failed with, or null.
     */
    void onTaskResult(AccessTask task, Throwable result);
}
