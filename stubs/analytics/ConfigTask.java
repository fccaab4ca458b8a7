// Stand-in for the measurement config updater (renamed copy's neighbour analytics.ConfigTask): applying
// an event only logs it, as analytics sends nothing.
package analytics;

public class ConfigTask {
    public final AppMeasurement owner;
    public Runnable pendingTask;

    public ConfigTask(AppMeasurement owner) {
        this.owner = owner;
    }

    public void applyPending(EventPayload event, boolean immediate, long timeMillis) {
        owner.logger.verbose.logWithArg(event.name, "Config event not sent");
    }
}
