// Stand-in for the Play services TaskCompletionSource (renamed copy's neighbour tasks.TaskSource): settles
// its task once, with a result or an exception.
package tasks;

public final class TaskSource {
    public final TaskResult task = new TaskResult();
    private boolean settled;

    public synchronized boolean setResult(Object result) {
        if (settled) {
            return false;
        }
        settled = true;
        task.result = result;
        return true;
    }

    public synchronized boolean setException(Exception exception) {
        if (settled) {
            return false;
        }
        settled = true;
        task.exception = exception;
        return true;
    }
}
