package app.proto;

/**
 * Builder for Record2Detail, whose fields all travel as unknown fields.
 */
public final class Record2DetailBuilder extends L3.H1_2 {

    public Record2DetailBuilder() {
        super(null);
    }

    public Record2DetailBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = Record2Protos.record2DetailFieldAccessorTable;
        table.c(Record2Detail.class, Record2DetailBuilder.class);
        return table;
    }

    @Override
    public final L3.j1_2 f() {
        return Record2Protos.record2DetailDescriptor;
    }

    @Override
    public final L3.c_2 d() {
        return Record2Detail.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean j() {
        return true;
    }

    @Override
    public final Record2Detail a() {
        Record2Detail result = m();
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
    public final Record2Detail m() {
        Record2Detail result = new Record2Detail(this);
        result.memoizedIsInitialized = -1;
        K();
        return result;
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    public final void mergeFrom(Record2Detail other) {
        if (other == Record2Detail.DEFAULT_INSTANCE) {
            return;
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
        if (other instanceof Record2Detail) {
            mergeFrom((Record2Detail) other);
        } else {
            super.v(other);
        }
    }

    /**
     * On a parse error, what was read before it is merged before the error is rethrown.
     */
    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) throws java.io.IOException {
        Record2Detail parsed = null;
        try {
            L3.d_2 parser = Record2Detail.PARSER;
            parsed = (Record2Detail) parser.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            parsed = (Record2Detail) e.b;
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
        return (Record2DetailBuilder) E();
    }
}
