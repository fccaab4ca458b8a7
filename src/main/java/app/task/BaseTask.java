package app.task;

import android.os.AsyncTask;

/**
 * A background task of a numbered kind. A subclass stores what went wrong in error; when the
 * work is done, the listener (if any) is told the kind, the error and the task, from which it
 * reads the result through get().
 */
public abstract class BaseTask extends AsyncTask {
    public final int id;
    public Throwable error;
    public TaskListener listener;

    public BaseTask(int id) {
        this.id = id;
    }

    public final void setListener(TaskListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPostExecute(Object result) {
        TaskListener taskListener = this.listener;
        if (taskListener != null) {
            taskListener.onTaskResult(this.id, this.error, this);
        }
    }
}
