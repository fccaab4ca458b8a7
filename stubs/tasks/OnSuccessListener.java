// Stand-in for the Play services OnSuccessListener (renamed copy's neighbour tasks.OnSuccessListener).
package tasks;

public interface OnSuccessListener {
    void onResult(Object result);
}
