// Stand-in for the measurement trigger registration listener (renamed copy's neighbour
// analytics.UploadListener).
package analytics;

public interface UploadListener {
    void cancel();
}
