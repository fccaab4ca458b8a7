// Stand-in for the Play services OnCompleteListener (renamed copy's neighbour tasks.OnCompleteListener).
package tasks;

public interface OnCompleteListener {
    void onComplete(TaskResult task);
}
