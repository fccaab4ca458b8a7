// Stands in for commons-io's ThresholdingOutputStream as app.io.IoUtils uses it: passes the bytes
// written on to the supplied stream and tells the callback once, before the total passes what a byte
// array can hold.
package app.output;

import app.callback.StreamCallback;
import app.support.SinkSupplier;
import java.io.IOException;
import java.io.OutputStream;

public final class SinkOutputStream extends OutputStream {
    private final StreamCallback thresholdReached;
    private final SinkSupplier target;
    private long written;
    private boolean exceeded;

    public SinkOutputStream(StreamCallback thresholdReached, SinkSupplier target) {
        this.thresholdReached = thresholdReached;
        this.target = target;
    }

    private void check(int count) {
        if (!exceeded && written + count > Integer.MAX_VALUE) {
            exceeded = true;
            thresholdReached.accept(this);
        }
    }

    @Override
    public void write(int b) throws IOException {
        check(1);
        target.get().write(b);
        written++;
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        check(len);
        target.get().write(b, off, len);
        written += len;
    }

    @Override
    public void flush() throws IOException {
        target.get().flush();
    }

    @Override
    public void close() throws IOException {
        target.get().close();
    }
}
