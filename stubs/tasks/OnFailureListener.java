// Stand-in for the Play services OnFailureListener (renamed copy's neighbour tasks.OnFailureListener).
package tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
