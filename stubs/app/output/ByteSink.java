// Stands in for commons-io's UnsynchronizedByteArrayOutputStream as app.io.IoUtils uses it:
// the bytes written, handed back by toByteArray.
package app.output;

import java.io.ByteArrayOutputStream;

public final class ByteSink extends ByteArrayOutputStream {
}
