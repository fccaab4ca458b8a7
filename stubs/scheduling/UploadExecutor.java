// Stand-in for datatransport's default scheduler (renamed copy's neighbour scheduling.UploadExecutor):
// events are handed to its worker executor.
package scheduling;

import exec.ExecutorHolder;
import monitor.Monitor;
import schedule.Scheduler;
import threads.ThreadFactory;

import java.util.concurrent.Executor;

public final class UploadExecutor {
    public final Executor worker;
    public final ExecutorHolder backends;
    public final ThreadFactory store;
    public final Scheduler scheduler;
    public final Monitor guard;

    public UploadExecutor(Executor worker, ExecutorHolder backends, ThreadFactory store, Scheduler scheduler, Monitor guard) {
        this.worker = worker;
        this.backends = backends;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
