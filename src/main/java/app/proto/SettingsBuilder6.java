package app.proto;

/**
 * Builder for SettingsMessage3, which has no fields of its own; only unknown fields are carried.
 */
public final class SettingsBuilder6 extends L3.H1_2 {

    public SettingsBuilder6() {
        super(null);
    }

    public SettingsBuilder6(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = ServerProtocol.detectOrphansFields;
        table.c(SettingsMessage3.class, SettingsBuilder6.class);
        return table;
    }

    @Override
    public final L3.j1_2 f() {
        return ServerProtocol.detectOrphansType;
    }

    @Override
    public final L3.c_2 d() {
        return SettingsMessage3.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean j() {
        return true;
    }

    @Override
    public final SettingsMessage3 a() {
        SettingsMessage3 result = m();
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
    public final SettingsMessage3 m() {
        SettingsMessage3 result = new SettingsMessage3(this);
        result.memoizedIsInitialized = -1;
        K();
        return result;
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    public final void mergeOther(SettingsMessage3 other) {
        if (other == SettingsMessage3.DEFAULT_INSTANCE) {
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
        if (other instanceof SettingsMessage3) {
            mergeOther((SettingsMessage3) other);
        } else {
            super.v(other);
        }
    }

    /**
     * On a parse error, what was read before it is merged before the error is rethrown.
     */
    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) throws java.io.IOException {
        SettingsMessage3 parsed = null;
        try {
            L3.d_2 parser = SettingsMessage3.PARSER;
            parsed = (SettingsMessage3) parser.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            parsed = (SettingsMessage3) e.b;
            throw e.f();
        } finally {
            if (parsed != null) {
                mergeOther(parsed);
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
        return (SettingsBuilder6) E();
    }
}
