// Stand-in for a measurement upload helper (renamed copy's neighbour analytics.UploadDelegate) bound to its
// upload controller.
package analytics;

public final class UploadDelegate {
    public final UploadController controller;

    public UploadDelegate(UploadController controller) {
        this.controller = controller;
    }
}
