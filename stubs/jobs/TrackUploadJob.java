// Stands in for kotlinx.coroutines.CompletedExceptionally: the final state of a job that failed.
package jobs;

public class TrackUploadJob {
    public final Throwable cause;
    public final boolean handled;

    public TrackUploadJob(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + cause + "]";
    }
}
