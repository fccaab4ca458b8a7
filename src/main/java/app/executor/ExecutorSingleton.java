/*
 * Lazily creates one shared ExecutorSingleton on first request, using double-checked locking on
 * the class object; the volatile field lets other threads see the published reference.
 */
package app.executor;

import app.support.WorkerThreadFactory;

import app.document.DocumentUtils;

import java.util.concurrent.Executors;

public final class ExecutorSingleton extends DocumentUtils {
    public static volatile ExecutorSingleton instance;
    public final Object lock;

    // Mode 1 creates a plain lock object; any other mode nests a mode 1 instance as its lock
    public ExecutorSingleton(int mode) {
        switch (mode) {
            case 1:
                lock = new Object();
                Executors.newFixedThreadPool(4, new WorkerThreadFactory());
                break;
            default:
                lock = new ExecutorSingleton(1);
                break;
        }
    }


    public static ExecutorSingleton getInstance() {
        // Reads the volatile field once into a local, so the common path after creation takes no
        // lock.
        ExecutorSingleton result = instance;
        if (result == null) {
            synchronized(ExecutorSingleton.class) {
                // Checks again under the lock, because another thread may have stored an instance
                // between the first check and entering the monitor.
                result = instance;
                if (result == null) {
                    // Mode 0 takes the default branch, so the shared instance holds a nested mode
                    // 1 instance as its lock.
                    result = new ExecutorSingleton(0);
                    instance = result;
                }
            }
        }

        return instance;
    }

}
