package app.proto;

/**
 * Builder for Paging; offset (bit 1) and limit (bit 2) are both required.
 */
public final class PagingBuilder extends L3.H1_2 {
    public int bitField;
    public int offset;
    public int limit;

    public PagingBuilder() {
        super(null);
    }

    public PagingBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = ServerProtocol.licenseHandleFields;
        table.c(Paging.class, PagingBuilder.class);
        return table;
    }

    @Override
    public final L3.j1_2 f() {
        return ServerProtocol.licenseHandleType;
    }

    @Override
    public final L3.c_2 d() {
        return Paging.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean j() {
        return (bitField & 1) != 0 && (bitField & 2) != 0;
    }

    @Override
    public final Paging a() {
        Paging result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final L3.c_2 n() {
        return a();
    }

    @Override
    public final Paging m() {
        Paging result = new Paging(this);
        result.memoizedIsInitialized = -1;
        int from = this.bitField;
        int to = 0;
        if ((from & 1) != 0) {
            result.offset = this.offset;
            to |= 1;
        }
        if ((from & 2) != 0) {
            result.limit = this.limit;
            to |= 2;
        }
        result.bitField = to;
        K();
        return result;
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    public final void mergeFrom(Paging other) {
        if (other == Paging.DEFAULT_INSTANCE) {
            return;
        }
        if (other.hasOffset()) {
            this.offset = other.offset;
            this.bitField |= 1;
            L();
        }
        if (other.hasLimit()) {
            this.limit = other.limit;
            this.bitField |= 2;
            L();
        }
        I(other.d);
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof Paging) {
            mergeFrom((Paging) other);
        } else {
            super.v(other);
        }
    }

    /**
     * On a parse error, what was read before it is merged before the error is rethrown.
     */
    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) throws java.io.IOException {
        Paging parsed = null;
        try {
            parsed = (Paging) Paging.PARSER.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            parsed = (Paging) e.b;
            throw e.f();
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) throws java.io.IOException {
        return t_4(input, extensionRegistry);
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public final Object clone() {
        return (PagingBuilder) E();
    }
}
