// Stand-in for the measurement foreground time tracker (renamed copy's neighbour
// analytics.ForegroundTracker) of a session helper: keeps the foreground state and time last reported;
// its timer is an upload alarm that sets no alarm.
package analytics;

public final class ForegroundTracker {
    public final ServiceHelper helper;
    public final AlarmScheduler timer;
    public boolean foreground;
    public long elapsedTime;

    public ForegroundTracker(ServiceHelper helper) {
        this.helper = helper;
        this.timer = new AlarmScheduler((MeasurementCore) helper.target);
    }

    public void update(boolean foreground, boolean force, long elapsedTime) {
        this.foreground = foreground;
        this.elapsedTime = elapsedTime;
    }
}
