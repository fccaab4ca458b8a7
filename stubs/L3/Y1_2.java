// Stands in for the obfuscated protobuf-java runtime class L3.Y1_2 (Internal.IntList).
package L3;

import java.util.List;

public interface Y1_2 extends List<Integer> {
}
