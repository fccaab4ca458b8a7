// Stand-in for the Play services SuccessContinuation (renamed copy's neighbour tasks.TaskContinuation):
// chain turns a result into the next task.
package tasks;

public interface TaskContinuation {
    TaskResult chain(Object result);
}
