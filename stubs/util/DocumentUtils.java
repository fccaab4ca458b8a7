// Stand-in for the Play services Tasks helper (renamed copy's neighbour util.DocumentUtils): completed
// gives a task that already has its result.
package util;

import tasks.TaskResult;

public final class DocumentUtils {
    private DocumentUtils() {
    }

    public static TaskResult completed(Object result) {
        TaskResult task = new TaskResult();
        task.result = result;
        return task;
    }
}
