// Stand-in for datatransport's synchronization guard (renamed copy's neighbour monitor.Monitor), handed
// to an upload executor: runCriticalSection runs a unit of work while holding the guard.
package monitor;

public final class Monitor {
    public synchronized void runCriticalSection(Runnable work) {
        work.run();
    }
}
