// Stands in for the obfuscated protobuf-java runtime class L3.j1_2 (Descriptors.Descriptor). The
// descriptor data embedded in the messages is empty, so a descriptor has no fields or oneofs; it
// keeps its identity hash code, which seeds the hash code of its messages.
package L3;

import java.util.Collections;
import java.util.List;

public final class j1_2 {
    j1_2() {
    }

    /** getFields. */
    public List<r1_2> i() {
        return Collections.emptyList();
    }

    /** getOneofs. */
    public List<Object> k() {
        return Collections.emptyList();
    }
}
