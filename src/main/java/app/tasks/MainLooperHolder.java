/*
 * Keeps one process-wide TaskExecutor, created with argument 8 when the class first loads, in a
 * static instance.
 */
package app.tasks;

import executors.TaskExecutor;
import android.os.Looper;

public final class MainLooperHolder {

    public static final MainLooperHolder INSTANCE = new MainLooperHolder(new TaskExecutor(8), Looper.getMainLooper());
    public final TaskExecutor executor;

    public MainLooperHolder(TaskExecutor taskExecutor, Looper looper) {
        this.executor = taskExecutor;
    }
}
