// Stands in for the obfuscated protobuf-java runtime class L3.k2 (MessageLite): a message that
// writes itself (b), knows its encoded size (c) and whether its required fields are set (j).
package L3;

import java.io.IOException;

public interface k2 {
    void b(o_2 output) throws IOException;

    int c();

    boolean j();

    /** toBuilder. */
    j2_2 e();
}
