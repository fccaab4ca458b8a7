/*
 * Assembles Limit2 messages from one optional int held in index, whose presence is tracked by bit
 * 0x01 of presenceBits. Values arrive through mergeFrom, either directly or through the u, v and
 * parse entry points, and m() copies whatever is marked present into a new Limit2. a() and n() run
 * the same build but throw when the result fails its j() check, while o() returns it unchecked.
 * parseFrom reads a whole Limit2 with its PARSER and merges it; on failure it still merges any
 * partial message the parser attached to the exception, then rethrows.
 */
package app.proto;


public final class IndexBuilder extends L3.H1_2 {

    /**
     * Bit 0x01 set means index holds a value to copy into the built message; no other bit is read.
     */
    public int presenceBits;

    public int index;
    /**
     * Starts with a null parent; the constructor further down takes one.
     */
    public IndexBuilder() {
        super((D3.d_2) null);
        Limit2 defaultInstance = Limit2.DEFAULT_INSTANCE;
    }
    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = FileDescriptors.handleAccessor;
        table.c(Limit2.class, IndexBuilder.class);
        return table;
    }

    @Override
    public final L3.k2 a() {
        // The check runs on the built Limit2's j(), not on this builder's own j().
        Limit2 result = m();
        if (!result.j()) throw L3.a_2.z(result);
        return result;
    }

    @Override
    public final Limit2 m() {
        Limit2 result = new Limit2(this);
        result.memoizedIsInitialized = -1;
        int from = this.presenceBits;
        // Builder bit 0x01 maps to message bit 0x01. For example, presenceBits 0x01 with index 7
        // gives limit 7 and bits 0x01, while presenceBits 0 leaves limit as the constructor set it
        // and bits 0.
        int to = 0;
        if ((from & 0x01) != 0) {
            result.limit = this.index;
            to |= 0x01;
        }
        result.bits = to;
        K();
        return result;
    }

    public final void mergeFrom(Limit2 other) {
        // This is an identity test, so merging the shared default instance changes nothing, not
        // even through its d.
        if (other == Limit2.DEFAULT_INSTANCE) return;
        // Only a present limit overwrites index, so a value already in the builder survives a
        // merge from a message that lacks it.
        if (other.hasLimit()) {
            int _v = other.limit;
            this.presenceBits |= 0x01;
            this.index = _v;
            L();
        }
        I(other.d);
        L();
    }

    public final void parseFrom(L3.m_2 input, L3.D1_2 extensions) {
        try {
            Limit2 partial = null;
            Limit2 msg;
            try {
                try {
                    msg = (Limit2) Limit2.PARSER.a(input, extensions);
                } catch (L3.c2_2 e) {
                    // The message the parser attached to the exception is kept so that the outer
                    // catch can merge it before the failure propagates.
                    partial = (Limit2) e.b;
                    throw e.f();
                }
            } catch (Throwable e) {
                // keep what was read before the failure
                if (partial != null) mergeFrom(partial);
                throw e;
            }
            // This is reached only when parsing succeeded, and the whole message is merged like
            // any other.
            mergeFrom(msg);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object clone() {
        return (IndexBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return Limit2.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return FileDescriptors.handleField;
    }

    @Override
    public final boolean j() {
        // Only index is required: the builder passes as soon as bit 0x01 is set, whatever the
        // value.
        return (this.presenceBits & 0x01) != 0;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        Limit2 message = this.m();
        if (!message.j()) {
            throw L3.a_2.z(message);
        }
        return message;
    }

    @Override
    public final L3.c_2 o() {
        Limit2 message = this.m();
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
        // Messages of any other type go to the superclass's v, and this builder is returned either
        // way.
        if (other instanceof Limit2) {
            mergeFrom((Limit2) other);
        } else {
            super.v(other);
        }
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof Limit2) {
            mergeFrom((Limit2) other);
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
        // Unlike x, which hands its argument to I, this replaces e outright.
        this.e = fields;
        L();
        return this;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    public IndexBuilder(D3.d_2 parent) {
        super(parent);
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is.
        // The RuntimeException return type exists only so that callers can write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
