// Stand-in for datatransport's SynchronizationGuard.CriticalSection (renamed copy's neighbour
// app.sync.CriticalSection): work run while the event store is locked.
package app.sync;

public interface CriticalSection {
    Object call();
}
