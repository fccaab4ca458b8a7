// Stands in for the obfuscated protobuf-java runtime class L3.p2 (SmallSortedMap): the map of a field
// set's values, kept in insertion order.
package L3;

import java.util.LinkedHashMap;

public final class p2 extends LinkedHashMap<Object, Object> {
}
