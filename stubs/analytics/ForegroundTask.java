// Stand-in for the measurement "app went to the background" event (renamed copy's neighbour
// analytics.ForegroundTask): the tracker it is for, the elapsed time and the wall-clock time it happened.
package analytics;

public final class ForegroundTask {
    public final ForegroundTracker tracker;
    public final long elapsedTime;
    public final Long timestamp;

    public ForegroundTask(ForegroundTracker tracker, long elapsedTime, Long timestamp) {
        this.tracker = tracker;
        this.elapsedTime = elapsedTime;
        this.timestamp = timestamp;
    }
}
