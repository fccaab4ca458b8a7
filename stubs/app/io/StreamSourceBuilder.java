// Stands in for commons-io's BoundedInputStream.Builder as app.io.BitInputStream uses it: the
// origin (BaseSource.source), the most bytes to read (-1: no bound) and whether closing the stream
// closes the origin.
package app.io;

public final class StreamSourceBuilder extends ChainedSource {
    public long maxCount = -1L;
    public boolean propagateClose = true;
}
