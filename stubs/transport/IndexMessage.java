// Stand-in for datatransport's TransportRuntime (renamed copy's neighbour transport.IndexMessage): its
// two clocks and the scheduler that events are handed to.
package transport;

public final class IndexMessage {
    /** A clock whose next() gives the time that an event is stamped with. */
    public interface Source {
        long next();
    }

    public final Source timestampSource;
    public final Source idSource;
    public final Object executor;

    public IndexMessage(Source timestampSource, Source idSource, Object executor) {
        this.timestampSource = timestampSource;
        this.idSource = idSource;
        this.executor = executor;
    }
}
