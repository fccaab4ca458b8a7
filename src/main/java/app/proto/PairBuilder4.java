/*
 * Collects two ints for an IntPairMessage: start under bit 0x01 and end under bit 0x02 of
 * presenceBits, which m() writes into the message's first and second. mergeFrom overwrites only
 * the fields the incoming message has. parseFrom reads a message through IntPairMessage.parser and
 * merges it, or on failure merges the partial message first. Both fields are required: j() holds
 * only when both bits are set, and a() and n() reject a built message whose own j() fails, while
 * o() returns it unchecked.
 */
package app.proto;


public final class PairBuilder4 extends L3.H1_2 {

    /**
     * Bit 0x01 marks start and bit 0x02 marks end; the build copies only the marked fields.
     */
    public int presenceBits;

    public int start;

    public int end;
    public PairBuilder4() {
        super((D3.d_2) null);
        IntPairMessage defaultInstance = IntPairMessage.defaultInstance;
    }
    @Override
    public final L3.U1_2 H() {
        // The table is fetched from StructureDescriptors, and c is called on it each time H()
        // runs, before it is returned.
        L3.U1_2 table = StructureDescriptors.StructureMaterialIdsTable;
        table.c(IntPairMessage.class, PairBuilder4.class);
        return table;
    }

    @Override
    public final L3.k2 a() {
        IntPairMessage result = m();
        if (!result.j()) throw L3.a_2.z(result);
        return result;
    }

    @Override
    public final IntPairMessage m() {
        IntPairMessage result = new IntPairMessage(this);
        result.memoizedIsInitialized = -1;
        int from = this.presenceBits;
        int to = 0;
        // For example, presenceBits 0x02 with end 9 gives second 9 and bitField0 0x02, while first
        // stays as the constructor set it.
        if ((from & 0x01) != 0) {
            result.first = this.start;
            to |= 0x01;
        }
        if ((from & 0x02) != 0) {
            result.second = this.end;
            to |= 0x02;
        }
        result.bitField0 = to;
        K();
        return result;
    }

    public final void mergeFrom(IntPairMessage other) {
        if (other == IntPairMessage.defaultInstance) return;
        // Fields are merged one at a time, so a message that has only second replaces end and
        // keeps start.
        if (other.hasFirst()) {
            int _v = other.first;
            this.presenceBits |= 0x01;
            this.start = _v;
            L();
        }
        if (other.hasSecond()) {
            int _v = other.second;
            this.presenceBits |= 0x02;
            this.end = _v;
            L();
        }
        I(other.d);
        L();
    }

    public final void parseFrom(L3.m_2 input, L3.D1_2 extensions) {
        try {
            IntPairMessage partial = null;
            IntPairMessage msg;
            try {
                try {
                    msg = (IntPairMessage) IntPairMessage.parser.a(input, extensions);
                } catch (L3.c2_2 e) {
                    // The attached partial message is captured here so that the outer catch can
                    // still merge it.
                    partial = (IntPairMessage) e.b;
                    throw e.f();
                }
            } catch (Throwable e) {
                // keep what was read before the failure
                if (partial != null) mergeFrom(partial);
                throw e;
            }
            mergeFrom(msg);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object clone() {
        return (PairBuilder4) E();
    }

    @Override
    public final L3.c_2 d() {
        return IntPairMessage.defaultInstance;
    }

    @Override
    public final L3.j1_2 f() {
        return StructureDescriptors.StructureMaterialIds;
    }

    @Override
    public final boolean j() {
        // Both halves must be present: presenceBits 0x01 gives false, and 0x03 gives true.
        return (this.presenceBits & 0x01) != 0 && (this.presenceBits & 0x02) != 0;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        IntPairMessage message = this.m();
        if (!message.j()) {
            throw L3.a_2.z(message);
        }
        return message;
    }

    @Override
    public final L3.c_2 o() {
        IntPairMessage message = this.m();
        return message;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensions) {
        parseFrom(input, extensions);
        return this;
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensions) {
        parseFrom(input, extensions);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        // Messages of other types are passed to the superclass's v, and this builder is returned
        // in both cases.
        if (other instanceof IntPairMessage) {
            mergeFrom((IntPairMessage) other);
        } else {
            super.v(other);
        }
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof IntPairMessage) {
            mergeFrom((IntPairMessage) other);
        } else {
            super.v(other);
        }
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 fields) {
        // The argument replaces e as a whole, whereas x passes its argument to I.
        this.e = fields;
        L();
        return this;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    public PairBuilder4(D3.d_2 parent) {
        super(parent);
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of the erased cast, the caught throwable is rethrown unwrapped, and the call
        // never returns normally.
        throw (T) thrown;
    }
}
