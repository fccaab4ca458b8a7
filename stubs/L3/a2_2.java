// Stands in for the obfuscated protobuf-java runtime class L3.a2_2 (Internal): the hash codes of
// long and boolean fields, as protobuf-java's Internal computes them.
package L3;

import com.google.protobuf.Internal;

public final class a2_2 {
    private a2_2() {
    }

    /** hashLong. */
    public static int b(long value) {
        return Internal.hashLong(value);
    }

    /** hashBoolean. */
    public static int a(boolean value) {
        return Internal.hashBoolean(value);
    }
}
