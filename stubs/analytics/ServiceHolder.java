// Stand-in for the measurement service connection (renamed copy's neighbour analytics.ServiceHolder):
// the service client it connects for.
package analytics;

public final class ServiceHolder {
    public final AlarmScheduler scheduler;

    public ServiceHolder(AlarmScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
