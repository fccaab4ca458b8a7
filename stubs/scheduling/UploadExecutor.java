// Stand-in for datatransport's default scheduler (renamed copy's neighbour scheduling.UploadExecutor):
// events are handed to its worker executor. No transport backend is registered with it (analytics
// sends nothing), so backendFor finds none and every event is refused.
package scheduling;

import exec.ExecutorHolder;
import monitor.Monitor;
import schedule.Scheduler;
import threads.ThreadFactory;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class UploadExecutor {
    public static final Logger logger = Logger.getLogger(UploadExecutor.class.getName());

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

    /** The backend registered under name: none is. */
    public K1.g_2 backendFor(String name) {
        return null;
    }
}
