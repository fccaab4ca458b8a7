// Stands in for commons-io IOUtils' scratch buffer as app.io.IoUtils uses it: one 8 KiB byte
// array per thread, reused by every read.
package app.buffers;

public final class SharedBuffers {
    public static final ThreadLocal<byte[]> scratch = ThreadLocal.withInitial(() -> new byte[8192]);

    private SharedBuffers() {
    }
}
