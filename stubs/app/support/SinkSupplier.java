// Stands in for the lambda that commons-io's IOUtils.toByteArray gives its ThresholdingOutputStream
// (kind 24 of the copied code's lambda group): the stream that the written bytes go to.
package app.support;

import app.output.ByteSink;
import java.io.OutputStream;

public final class SinkSupplier {
    private final ByteSink sink;

    public SinkSupplier(int kind, ByteSink sink) {
        this.sink = sink;
    }

    public OutputStream get() {
        return sink;
    }
}
