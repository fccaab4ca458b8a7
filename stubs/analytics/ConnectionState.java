// Stand-in for the measurement worker state (renamed copy's neighbour analytics.ConnectionState):
// analytics sends nothing, so a reset has nothing to stop.
package analytics;

public class ConnectionState {
    public void onReset() {
    }

    /** There is no worker thread here, so every thread may call. */
    public void checkOnWorker() {
    }

    /** Runs queued measurement work at once: there is no worker thread to hand it to. */
    public void enqueue(Runnable task) {
        task.run();
    }
}
