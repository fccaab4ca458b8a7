package app.proto;

/**
 * Builder for DefaultMessage; its one field, value (bit 1), is required.
 */
public final class DefaultMessageBuilder extends L3.H1_2 {
    public int bitField0;
    public int value;

    public DefaultMessageBuilder() {
        super(null);
    }

    public DefaultMessageBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = MessageDescriptors.defaultMessageAccessorTable;
        table.c(DefaultMessage.class, DefaultMessageBuilder.class);
        return table;
    }

    @Override
    public final L3.j1_2 f() {
        return MessageDescriptors.defaultMessageDescriptor;
    }

    @Override
    public final L3.c_2 d() {
        return DefaultMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean j() {
        return (bitField0 & 1) != 0;
    }

    @Override
    public final DefaultMessage a() {
        DefaultMessage result = m();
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
    public final DefaultMessage m() {
        DefaultMessage result = new DefaultMessage(this);
        result.memoizedIsInitialized = -1;
        int from = this.bitField0;
        int to = 0;
        if ((from & 1) != 0) {
            result.value = this.value;
            to |= 1;
        }
        result.bitField0 = to;
        K();
        return result;
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    public final void mergeFrom(DefaultMessage other) {
        if (other == DefaultMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (other.hasValue()) {
            this.value = other.value;
            this.bitField0 |= 1;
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
        if (other instanceof DefaultMessage) {
            mergeFrom((DefaultMessage) other);
        } else {
            super.v(other);
        }
    }

    /**
     * On a parse error, what was read before it is merged before the error is rethrown.
     */
    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) throws java.io.IOException {
        DefaultMessage parsed = null;
        try {
            L3.d_2 parser = DefaultMessage.PARSER;
            parsed = (DefaultMessage) parser.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            parsed = (DefaultMessage) e.b;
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
        return (DefaultMessageBuilder) E();
    }
}
