// Stand-in for datatransport's synchronization guard (renamed copy's neighbour monitor.Monitor), handed
// to an upload executor.
package monitor;

public final class Monitor {
}
