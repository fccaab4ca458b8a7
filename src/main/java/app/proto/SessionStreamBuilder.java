package app.proto;

/**
 * Builder for SessionStream; its content is kept as unknown fields.
 */
public final class SessionStreamBuilder extends L3.H1_2 {
    public SessionStreamBuilder() {
        super(null);
    }

    public SessionStreamBuilder(D3.d_2 parent) {
        super(parent);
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
    public final L3.U1_2 H() {
        L3.U1_2 table = Descriptors.sessionStreamTable;
        table.c(SessionStream.class, SessionStreamBuilder.class);
        return table;
    }

    @Override
    public final L3.j1_2 f() {
        return Descriptors.sessionStreamDescriptor;
    }

    @Override
    public final L3.c_2 d() {
        return SessionStream.DEFAULT_INSTANCE;
    }

    @Override
    public final SessionStream m() {
        SessionStream message = new SessionStream(this);
        message.memoizedIsInitialized = -1;
        K();
        return message;
    }

    @Override
    public final SessionStream a() {
        SessionStream message = m();
        if (!message.j()) {
            throw L3.a_2.z(message);
        }
        return message;
    }

    @Override
    public final L3.c_2 n() {
        return a();
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    public final void mergeFrom(SessionStream other) {
        if (other == SessionStream.DEFAULT_INSTANCE) {
            return;
        }
        I(other.d);
        L();
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof SessionStream) {
            mergeFrom((SessionStream) other);
            return;
        }
        super.v(other);
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        v(other);
        return this;
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    /**
     * Parses one SessionStream from input and merges it in; on a parse error the part read so far is
     * merged before the error is rethrown.
     */
    public final void mergeFrom(L3.m_2 input, L3.D1_2 extensionRegistry) {
        SessionStream parsed = null;
        try {
            parsed = (SessionStream) SessionStream.PARSER.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            parsed = (SessionStream) e.b;
            throw sneakyThrow(e.f());
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
    }

    @Override
    public final Object clone() {
        return (SessionStreamBuilder) E();
    }

    @Override
    public final boolean j() {
        return true;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
