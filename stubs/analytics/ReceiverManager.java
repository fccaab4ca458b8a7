// Stand-in for a measurement upload component (renamed copy's neighbour analytics.ReceiverManager) of its
// upload controller; analytics sends nothing, so it has no work of its own.
package analytics;

public final class ReceiverManager extends ServiceComponent {
    public ReceiverManager(UploadController controller) {
        super(controller);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
