// Stand-in for datatransport's work scheduler (renamed copy's neighbour schedule.Scheduler), handed to
// an upload executor.
package schedule;

public final class Scheduler {
}
