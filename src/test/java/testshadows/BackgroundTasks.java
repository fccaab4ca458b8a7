package testshadows;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Android's part between two tests: the app's background tasks (AsyncTask's pool) end with its
 * process, so a test that starts them lets them end before the next one starts. A sign-in left
 * retrying against an absent server (AccessTask2 waits 1.5 s between tries) signs in again through
 * whichever access manager is current, the next test's, and posts its result to that test's looper.
 */
public final class BackgroundTasks {
    private BackgroundTasks() {
    }

    public static void awaitEnd() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        for (int i = 0; i < 1200 && pool.getActiveCount() > 0; i++) {
            Thread.sleep(50);
        }
        if (pool.getActiveCount() > 0) {
            throw new AssertionError("the app's background tasks still run after 60 s");
        }
    }
}
