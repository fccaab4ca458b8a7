// Stand-in for a measurement upload helper (renamed copy's neighbour analytics.ConnectionHandler) bound to its
// upload controller.
package analytics;

public final class ConnectionHandler {
    public final UploadController controller;

    public ConnectionHandler(UploadController controller) {
        this.controller = controller;
    }
}
