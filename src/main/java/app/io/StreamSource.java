/*
 * Holds one input stream, which is rejected at construction when null, and prints as
 * StreamSource[...] around the stream's own text.
 */
package app.io;

import java.io.InputStream;
import java.util.Objects;

/**
 * Source backed by a single input stream.
 */
public final class StreamSource extends android.support.v4.media.session.a_2 {
    public final InputStream stream;

    public StreamSource(InputStream stream) {
        // A null stream fails here with a NullPointerException whose message is "origin".
        this.stream = Objects.requireNonNull(stream, "origin");
    }

    @Override
    public final String toString() {
        return StreamSource.class.getSimpleName() + '[' + stream.toString() + ']';
    }
}
