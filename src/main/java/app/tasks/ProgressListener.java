/*
 * Callback for numeric progress updates and a final completion signal.
 */
package app.tasks;

public interface ProgressListener {
    void onProgress(int progress);
    void onComplete();
}
