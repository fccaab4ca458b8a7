// Stand-in for datatransport's event store (renamed copy's neighbour threads.ThreadFactory), handed to
// an upload executor.
package threads;

public final class ThreadFactory {
}
