package app.proto;


/**
 * Builder for RecordItem; each field set is marked by its bit in presenceBits.
 */
public final class RecordItemBuilder extends L3.H1_2 {
    public int presenceBits;

    public RecordItemBuilder() {
        super(null);
    }

    public RecordItemBuilder(D3.d_2 parent) {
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
        L3.U1_2 table = ServerProtocol.xferUserFields;
        table.c(RecordItem.class, RecordItemBuilder.class);
        return table;
    }

    @Override
    public final L3.j1_2 f() {
        return ServerProtocol.xferUserType;
    }

    @Override
    public final L3.c_2 d() {
        return RecordItem.defaultInstance;
    }

    @Override
    public final RecordItem m() {
        RecordItem message = new RecordItem(this);
        message.memoizedIsInitialized = -1;
        int from = this.presenceBits;
        int to = 0;
        message.presenceBits = to;
        K();
        return message;
    }

    @Override
    public final RecordItem a() {
        RecordItem message = m();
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

    public final void mergeFrom(RecordItem other) {
        if (other == RecordItem.defaultInstance) {
            return;
        }
        I(other.d);
        L();
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof RecordItem) {
            mergeFrom((RecordItem) other);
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
     * Parses one RecordItem from input and merges it in; on a parse error the part read so far is
     * merged before the error is rethrown.
     */
    public final void mergeFrom(L3.m_2 input, L3.D1_2 extensionRegistry) {
        RecordItem parsed = null;
        try {
            parsed = (RecordItem) RecordItem.PARSER.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            parsed = (RecordItem) e.b;
            throw sneakyThrow(e.f());
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
    }

    @Override
    public final Object clone() {
        return (RecordItemBuilder) E();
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
