// Stands in for commons-io's UnsynchronizedByteArrayOutputStream as app.zenvarix.IoUtils uses it:
// the bytes written, handed back by toByteArray.
package app.output;

import java.io.ByteArrayOutputStream;

public final class ByteSink extends ByteArrayOutputStream {
}
