// Stands in for the obfuscated protobuf-java runtime class L3.h2_2 (LazyStringList): the values of
// a repeated string field, each kept as a String or as the bytes it was read as.
package L3;

import java.util.List;

public interface h2_2 extends List<String> {
    /** getByteString. */
    j_2 h(int index);

    /** add(ByteString). */
    void r(j_2 value);

    /** getUnmodifiableView. */
    h2_2 b();
}
