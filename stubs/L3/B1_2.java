// Stands in for the obfuscated protobuf-java runtime class L3.B1_2 (ExtensionRegistry): the known
// extensions by message type and number; the messages here declare none.
package L3;

import java.util.HashMap;

public final class B1_2 extends D1_2 {
    public final HashMap<A1_2, Object> d = new HashMap<>();
}
