// Stands in for the obfuscated protobuf-java runtime class L3.j_2 (ByteString): immutable bytes,
// held by protobuf-java's ByteString. Serializable, as the messages keep it in fields that hold a
// String or the raw bytes.
package L3;

import com.google.protobuf.ByteString;
import java.io.Serializable;

public final class j_2 implements Serializable {
    public static final j_2 d = new j_2(ByteString.EMPTY);

    final ByteString bytes;

    j_2(ByteString bytes) {
        this.bytes = bytes;
    }

    /** toStringUtf8. */
    public String o() {
        return bytes.toStringUtf8();
    }

    /** isValidUtf8. */
    public boolean k() {
        return bytes.isValidUtf8();
    }

    public int size() {
        return bytes.size();
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof j_2 && bytes.equals(((j_2) other).bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }

    /** copyFrom: the bytes of an array, copied. */
    public static j_2 copyFrom(byte[] data) {
        return new j_2(ByteString.copyFrom(data));
    }

    /** toByteArray. */
    public byte[] toByteArray() {
        return bytes.toByteArray();
    }
}
