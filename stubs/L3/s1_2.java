// Stands in for the obfuscated protobuf-java runtime class L3.s1_2 (Descriptors.FileDescriptor).
// The messages embed empty descriptor data, so the message types of a file are made on demand,
// one per index that the descriptor holders ask for.
package L3;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class s1_2 {
    private final List<j1_2> types = new ArrayList<>();

    private s1_2() {
    }

    /** internalBuildGeneratedFileFrom. */
    public static s1_2 i(String[] data, s1_2[] dependencies) {
        return new s1_2();
    }

    /** getMessageTypes. */
    public List<j1_2> g() {
        return new AbstractList<j1_2>() {
            @Override
            public j1_2 get(int index) {
                synchronized (types) {
                    while (types.size() <= index) {
                        types.add(new j1_2());
                    }
                    return types.get(index);
                }
            }

            @Override
            public int size() {
                synchronized (types) {
                    return types.size();
                }
            }
        };
    }
}
