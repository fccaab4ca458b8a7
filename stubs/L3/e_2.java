// Stands in for the obfuscated protobuf-java runtime class L3.e_2 (AbstractProtobufList): a list of
// a repeated field that can be made immutable once its message is built.
package L3;

import java.util.AbstractList;

public abstract class e_2<E> extends AbstractList<E> {
    private boolean mutable = true;

    /** makeImmutable. */
    public final void d() {
        mutable = false;
    }

    final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
