// Stands in for the lambda that commons-io's IOUtils.toByteArray gives its ThresholdingOutputStream
// (kind 4 of the copied code's lambda group): a stream that would pass what a byte array can hold
// is refused.
package app.callback;

import java.io.OutputStream;

public final class StreamCallback {
    public StreamCallback(int kind) {
    }

    public void accept(OutputStream stream) {
        throw new IllegalArgumentException(String.format("Cannot read more than %,d into a byte array", Integer.MAX_VALUE));
    }
}
