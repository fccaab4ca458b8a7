package app.task;

/**
 * Told on the UI thread when a background task has finished. id is the task's kind (1 loads a
 * file, 8 saves, ...); error is what stopped the task, or null when it ran through.
 */
public interface TaskListener {
    void onTaskResult(int id, Throwable error, BaseTask task);
}
