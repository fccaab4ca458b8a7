// Stand-in for the stream helpers of Volley's DiskBasedCache under the name the copied code gives
// them: little-endian ints and longs, and strings as a long byte count followed by UTF-8 bytes.
package app.cache;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class AppContext {
    public static void writeInt(OutputStream os, int n) throws IOException {
        for (int shift = 0; shift < 32; shift += 8) {
            os.write((n >> shift) & 0xff);
        }
    }

    public static int readInt(InputStream is) throws IOException {
        int n = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            n |= read(is) << shift;
        }
        return n;
    }

    public static void writeLong(OutputStream os, long n) throws IOException {
        for (int shift = 0; shift < 64; shift += 8) {
            os.write((int) (n >>> shift) & 0xff);
        }
    }

    public static long readLong(InputStream is) throws IOException {
        long n = 0;
        for (int shift = 0; shift < 64; shift += 8) {
            n |= ((long) read(is)) << shift;
        }
        return n;
    }

    public static void writeString(OutputStream os, String s) throws IOException {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        writeLong(os, bytes.length);
        os.write(bytes, 0, bytes.length);
    }

    public static String readString(InputStream is) throws IOException {
        long length = readLong(is);
        if (length < 0 || length > Integer.MAX_VALUE) {
            throw new IOException("string length=" + length);
        }
        byte[] bytes = new byte[(int) length];
        int count = 0;
        while (count < bytes.length) {
            int n = is.read(bytes, count, bytes.length - count);
            if (n == -1) {
                throw new EOFException();
            }
            count += n;
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static int read(InputStream is) throws IOException {
        int b = is.read();
        if (b == -1) {
            throw new EOFException();
        }
        return b;
    }
}
