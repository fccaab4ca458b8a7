/*
 * Holds one int, size, for an Offset message; it is marked by bit 0x01 of presenceBits and written
 * into the message's position when m() builds it. mergeFrom copies position when the incoming
 * Offset's own bit 0x01 is set. parseFrom merges a message read by Offset.PARSER and keeps any
 * partial result on failure. The builder's j() is always true, so the check in a() and n() depends
 * only on the built Offset's own j(); o() never checks.
 */
package app.proto;


public final class SizeBuilder2 extends L3.H1_2 {

    public int presenceBits;

    /**
     * size is copied into the message's position and merged back from it.
     */
    public int size;
    public SizeBuilder2() {
        super((D3.d_2) null);
        Offset defaultInstance = Offset.DEFAULT_INSTANCE;
    }
    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = ServerProtocol.copyProjectFields;
        table.c(Offset.class, SizeBuilder2.class);
        return table;
    }

    @Override
    public final L3.k2 a() {
        Offset result = m();
        if (!result.j()) throw L3.a_2.z(result);
        return result;
    }

    @Override
    public final Offset m() {
        Offset result = new Offset(this);
        result.memoizedIsInitialized = -1;
        int from = this.presenceBits;
        int to = 0;
        // For example, presenceBits 0x01 with size 40 gives position 40 and bits 0x01, while
        // presenceBits 0 gives bits 0 and leaves position as constructed.
        if ((from & 0x01) != 0) {
            result.position = this.size;
            to |= 0x01;
        }
        result.bits = to;
        K();
        return result;
    }

    public final void mergeFrom(Offset other) {
        if (other == Offset.DEFAULT_INSTANCE) return;
        // This reads the message's bit field directly, so a nonzero position is ignored unless bit
        // 0x01 is set.
        if ((other.bits & 0x1) != 0) {
            int _v = other.position;
            this.presenceBits |= 0x01;
            this.size = _v;
            L();
        }
        I(other.d);
        L();
    }

    public final void parseFrom(L3.m_2 input, L3.D1_2 extensions) {
        try {
            Offset partial = null;
            Offset msg;
            try {
                try {
                    msg = (Offset) Offset.PARSER.a(input, extensions);
                } catch (L3.c2_2 e) {
                    // This keeps what the parser read before failing, so the outer catch can merge
                    // it into the builder.
                    partial = (Offset) e.b;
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
        return (SizeBuilder2) E();
    }

    @Override
    public final L3.c_2 d() {
        return Offset.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return ServerProtocol.copyProjectType;
    }

    @Override
    public final boolean j() {
        // No field is required here, so even an empty builder passes.
        return true;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        Offset message = this.m();
        if (!message.j()) {
            throw L3.a_2.z(message);
        }
        return message;
    }

    @Override
    public final L3.c_2 o() {
        Offset message = this.m();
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
        // Non-Offset arguments go to the superclass's v, and this builder is returned either way.
        if (other instanceof Offset) {
            mergeFrom((Offset) other);
        } else {
            super.v(other);
        }
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof Offset) {
            mergeFrom((Offset) other);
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
        this.e = fields;
        L();
        return this;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    public SizeBuilder2(D3.d_2 parent) {
        super(parent);
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable escape as it is, and the RuntimeException
        // type only serves the caller's throw statement.
        throw (T) thrown;
    }
}
