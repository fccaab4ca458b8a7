// Stand-in for the measurement upload alarm (renamed copy's neighbour analytics.AlarmScheduler): it keeps
// the task last scheduled; analytics sends nothing, so no alarm is set.
package analytics;

public class AlarmScheduler {
    public Runnable scheduled;

    public void cancel() {
        scheduled = null;
    }

    public void reset() {
        scheduled = null;
    }

    public void schedule(Runnable task) {
        scheduled = task;
    }
}
