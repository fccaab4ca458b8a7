// Stand-in for the Play services Task (renamed copy's neighbour tasks.TaskResult): the outcome of a
// piece of work, a result or an exception, or canceled.
package tasks;

public class TaskResult {
    public boolean canceled;
    public Object result;
    public Exception exception;

    public Object getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
