// Stands in for the obfuscated protobuf-java runtime class L3.c2_2 (InvalidProtocolBufferException):
// a parse failure that carries the message read so far (b).
package L3;

import java.io.IOException;

public class c2_2 extends IOException {
    /** The unfinished message, set by the parser that failed. */
    public k2 b;

    public c2_2(IOException cause) {
        super(cause.getMessage(), cause);
    }

    /** unwrapIOException: the I/O failure this one wraps, else this. */
    public IOException f() {
        return getCause() instanceof IOException ? (IOException) getCause() : this;
    }

    /** unwrapIOException under its readable name. */
    public IOException unwrapIOException() {
        return f();
    }
}
