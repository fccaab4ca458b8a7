// Stand-in for the Play services worker thread factory (renamed copy's neighbour app.support.WorkerThreadFactory):
// makes the background threads of ExecutorSingleton's pool.
package app.support;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, "worker-" + count.incrementAndGet());
        return thread;
    }
}
