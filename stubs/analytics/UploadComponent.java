// Stand-in for a measurement upload component (renamed copy's neighbour analytics.UploadComponent) of its
// upload controller; analytics sends nothing, so it has no work of its own.
package analytics;

public final class UploadComponent extends ServiceComponent {
    public UploadComponent(UploadController controller) {
        super(controller);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
