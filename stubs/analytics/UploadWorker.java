// Stand-in for a measurement upload worker (renamed copy's neighbour analytics.UploadWorker), a
// component of its upload controller chosen by kind; analytics sends nothing, so it has no work of its
// own.
package analytics;

public final class UploadWorker extends ServiceComponent {
    public final int kind;

    public UploadWorker(UploadController controller, int kind) {
        super(controller);
        this.kind = kind;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
