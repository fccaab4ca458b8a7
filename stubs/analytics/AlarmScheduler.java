// Stand-in for the measurement upload alarm and service client (renamed copy's neighbour
// analytics.AlarmScheduler), a component of the measurement core: it keeps the task last scheduled or
// handed to the service and the delay last asked for; analytics sends nothing, so no alarm is set and
// no measurement service is ever connected.
package analytics;

import android.content.ComponentName;

public class AlarmScheduler extends ServiceComponent {
    public Runnable scheduled;
    public long delayMillis;

    public AlarmScheduler(MeasurementCore host) {
        super(host);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    public void cancel() {
        scheduled = null;
    }

    public void reset() {
        scheduled = null;
    }

    public void schedule(Runnable task) {
        scheduled = task;
    }

    public void schedule(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public boolean isConnected() {
        return false;
    }

    /** The app metadata sent with a service call. */
    public UploadResult createRequest(boolean forUpload) {
        return new UploadResult();
    }

    /** The service is gone: the call waiting for it is dropped. */
    public static void onDisconnected(AlarmScheduler scheduler, ComponentName name) {
        scheduler.reset();
    }
}
