/*
 * Callback run after cached project data has been refreshed.
 */
package dratalia.export;

public interface UpdateListener {
    public void onRefresh();
}
