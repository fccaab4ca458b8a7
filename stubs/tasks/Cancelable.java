// Stand-in for the Play services OnCanceledListener (renamed copy's neighbour tasks.Cancelable): told
// that a task was canceled.
package tasks;

public interface Cancelable {
    void release();
}
