package app.proto;

/**
 * Builder for Quota; its one field, limit (bit 1), is required.
 */
public final class QuotaBuilder extends L3.H1_2 {
    public int bitField;
    public int limit;

    public QuotaBuilder() {
        super(null);
    }

    public QuotaBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = LicenseProtos.licenseFieldAccessorTable;
        table.c(Quota.class, QuotaBuilder.class);
        return table;
    }

    @Override
    public final L3.j1_2 f() {
        return LicenseProtos.licenseDescriptor;
    }

    @Override
    public final L3.c_2 d() {
        return Quota.defaultInstance;
    }

    @Override
    public final boolean j() {
        return (bitField & 1) != 0;
    }

    @Override
    public final Quota a() {
        Quota result = m();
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
    public final Quota m() {
        Quota result = new Quota(this);
        result.memoizedIsInitialized = -1;
        int from = this.bitField;
        int to = 0;
        if ((from & 1) != 0) {
            result.limit = this.limit;
            to |= 1;
        }
        result.bitField = to;
        K();
        return result;
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    public final void mergeFromTyped(Quota other) {
        if (other == Quota.defaultInstance) {
            return;
        }
        if (other.hasLimit()) {
            this.limit = other.limit;
            this.bitField |= 1;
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
        if (other instanceof Quota) {
            mergeFromTyped((Quota) other);
        } else {
            super.v(other);
        }
    }

    /**
     * On a parse error, what was read before it is merged before the error is rethrown.
     */
    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) throws java.io.IOException {
        Quota parsed = null;
        try {
            L3.d_2 parser = Quota.PARSER;
            parsed = (Quota) parser.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            parsed = (Quota) e.b;
            throw e.f();
        } finally {
            if (parsed != null) {
                mergeFromTyped(parsed);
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
        return (QuotaBuilder) E();
    }
}
