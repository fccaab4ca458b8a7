/*
 * Holds one int for an IntValueMessage and builds, merges and parses it. m() copies the int and
 * its presence bit into a new message, and mergeFrom copies a present value from another message.
 * The stream mergeFrom parses with IntValueMessage.PARSER and merges any partial result before
 * rethrowing a parse failure. j() reports whether the int has been set, and a() and n() throw
 * rather than return a message whose own j() is false.
 */
package app.proto;

import D3.d_2;
import L3.D1_2;
import L3.H1_2;
import L3.H2_2;
import L3.U1_2;
import L3.a_2;
import L3.c2_2;
import L3.c_2;
import L3.j1_2;
import L3.j2_2;
import L3.k2;
import L3.m_2;
import L3.r1_2;

/**
 * Builder for IntValueMessage, whose single int field is tracked by bit 1.
 */
public final class SingleIntBuilder extends H1_2 {
    public int bitField0;
    public int value;

    public SingleIntBuilder() {
        super(null);
        IntValueMessage defaultInstance = IntValueMessage.DEFAULT_INSTANCE;
    }

    public SingleIntBuilder(d_2 parent) {
        super(parent);
    }

    @Override
    public final a_2 A(r1_2 field, Object fieldValue) {
        M(field, fieldValue);
        return this;
    }

    @Override
    public final a_2 C(H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final U1_2 H() {
        U1_2 accessorTable = ProjectDescriptors.archiveFieldNames;
        accessorTable.c(IntValueMessage.class, SingleIntBuilder.class);
        return accessorTable;
    }

    @Override
    public final IntValueMessage m() {
        IntValueMessage result = new IntValueMessage(this);
        result.memoizedIsInitialized = -1;
        int fromBits = this.bitField0;
        // Starts at 1 and drops to 0 when the int is unset, so the message's bit 1 matches the
        // builder's; other bits in fromBits are ignored.
        int toBits = 1;
        if ((fromBits & 1) != 0) {
            result.value = this.value;
        } else {
            toBits = 0;
        }
        result.bitField0 = toBits;
        K();
        return result;
    }

    public final void mergeFrom(IntValueMessage other) {
        // The default instance carries nothing to merge, so even its d is skipped.
        if (other == IntValueMessage.DEFAULT_INSTANCE) {
            return;
        }
        // An unset value in other leaves this builder's value and bit untouched, while a set one
        // replaces it; for example, 7 merged over an existing 3 gives 7.
        if (other.hasValue()) {
            int otherValue = other.value;
            this.bitField0 |= 1;
            this.value = otherValue;
            L();
        }
        I(other.d);
        L();
    }

    public final void mergeFrom(m_2 input, D1_2 extensionRegistry) {
        try {
            IntValueMessage unfinished = null;
            IntValueMessage parsed;
            try {
                try {
                    // never runs; lets the checked parse exception be caught below
                    if (false) {
                        throw (c2_2) null;
                    }
                    parsed = (IntValueMessage) IntValueMessage.PARSER.a(input, extensionRegistry);
                } catch (c2_2 e) {
                    // The parser attaches the partly read message to e.b, and it is merged below
                    // so fields read before the failure are not lost.
                    unfinished = (IntValueMessage) e.b;
                    throw e.f();
                }
            } catch (Throwable e) {
                // Exceptions other than the parse exception leave unfinished null and merge
                // nothing.
                if (unfinished != null) {
                    mergeFrom(unfinished);
                }
                throw e;
            }
            mergeFrom(parsed);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final k2 a() {
        IntValueMessage result = m();
        // With the int unset, IntValueMessage.j() is false and a_2.z(result) is thrown.
        if (!result.j()) {
            throw a_2.z(result);
        }
        return result;
    }

    @Override
    public final Object clone() {
        return (SingleIntBuilder) E();
    }

    @Override
    public final c_2 d() {
        return IntValueMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final j1_2 f() {
        return ProjectDescriptors.archiveKey;
    }

    @Override
    public final boolean j() {
        return (bitField0 & 1) != 0;
    }

    @Override
    public final a_2 l(r1_2 field, Object fieldValue) {
        D(field, fieldValue);
        return this;
    }

    @Override
    public final c_2 n() {
        IntValueMessage result = m();
        if (!result.j()) {
            throw a_2.z(result);
        }
        return result;
    }

    @Override
    public final c_2 o() {
        return m();
    }

    @Override
    public final j2_2 q(m_2 input, D1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final a_2 t_4(m_2 input, D1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final a_2 u(c_2 other) {
        // Uses the typed merge for IntValueMessage; any other message is handed to the
        // superclass's v.
        if (other instanceof IntValueMessage) {
            mergeFrom((IntValueMessage) other);
            return this;
        }
        super.v(other);
        return this;
    }

    @Override
    public final void v(c_2 other) {
        if (other instanceof IntValueMessage) {
            mergeFrom((IntValueMessage) other);
            return;
        }
        super.v(other);
    }

    @Override
    public final a_2 x(H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    /**
     * The declared RuntimeException return lets callers write throw rethrow(...), while T,
     * inferred as unchecked, lets a checked throwable pass undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
