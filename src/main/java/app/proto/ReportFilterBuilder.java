package app.proto;

/**
 * Builder for ReportFilter, whose fields all travel as unknown fields.
 */
public final class ReportFilterBuilder extends L3.H1_2 {

    public ReportFilterBuilder() {
        super(null);
    }

    public ReportFilterBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = ReportProto.reportFields;
        table.c(ReportFilter.class, ReportFilterBuilder.class);
        return table;
    }

    @Override
    public final L3.j1_2 f() {
        return ReportProto.reportDescriptor;
    }

    @Override
    public final L3.c_2 d() {
        return ReportFilter.defaultInstance;
    }

    @Override
    public final boolean j() {
        return true;
    }

    @Override
    public final ReportFilter a() {
        ReportFilter result = m();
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
    public final ReportFilter m() {
        ReportFilter result = new ReportFilter(this);
        result.memoizedIsInitialized = -1;
        K();
        return result;
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    public final void mergeFrom(ReportFilter other) {
        if (other == ReportFilter.defaultInstance) {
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
        if (other instanceof ReportFilter) {
            mergeFrom((ReportFilter) other);
        } else {
            super.v(other);
        }
    }

    /**
     * On a parse error, what was read before it is merged before the error is rethrown.
     */
    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) throws java.io.IOException {
        ReportFilter parsed = null;
        try {
            L3.d_2 parser = ReportFilter.PARSER;
            parsed = (ReportFilter) parser.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            parsed = (ReportFilter) e.b;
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
        return (ReportFilterBuilder) E();
    }
}
