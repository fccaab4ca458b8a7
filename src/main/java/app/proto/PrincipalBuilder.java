package app.proto;

/**
 * Builder for ValueMessage2 (FileDescriptors' sharingKey type): priority and weight, bits 0x1 and
 * 0x2 of bitField0; neither is required.
 */
public final class PrincipalBuilder extends L3.H1_2 {
    public int bitField0;
    public int priority;
    public int weight;

    public PrincipalBuilder() {
        super(null);
        // Touches the default instance so that the message class gets initialized.
        ValueMessage2 defaultInstance = ValueMessage2.DEFAULT_INSTANCE;
    }

    public PrincipalBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final boolean j() {
        return true;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 accessors = FileDescriptors.sharingKeyAccessor;
        accessors.c(ValueMessage2.class, PrincipalBuilder.class);
        return accessors;
    }

    @Override
    public final ValueMessage2 m() {
        ValueMessage2 result = new ValueMessage2(this);
        result.memoizedIsInitialized = -1;
        int from = bitField0;
        int to = 0;
        if ((from & 0x00000001) != 0) {
            result.priority = priority;
            to |= 0x00000001;
        }
        if ((from & 0x00000002) != 0) {
            result.weight = weight;
            to |= 0x00000002;
        }
        result.bitField0 = to;
        K();
        return result;
    }

    @Override
    public final L3.c_2 n() {
        ValueMessage2 result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final L3.k2 a() {
        ValueMessage2 result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    /** Fields present in other overwrite this builder's; absent ones are left as they are. */
    public final void mergeFrom(ValueMessage2 other) {
        if (other == ValueMessage2.DEFAULT_INSTANCE) return;
        if ((other.bitField0 & 0x00000001) != 0) {
            bitField0 |= 0x00000001;
            priority = other.priority;
            L();
        }
        if (other.hasWeight()) {
            bitField0 |= 0x00000002;
            weight = other.weight;
            L();
        }
        I(other.d);
        L();
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof ValueMessage2) {
            mergeFrom((ValueMessage2) other);
            return;
        }
        super.v(other);
    }

    public final void mergeFrom(L3.m_2 input, L3.D1_2 extensionRegistry) {
        try {
            ValueMessage2 partialMessage = null;
            ValueMessage2 parsedMessage;
            try {
                try {
                    parsedMessage = (ValueMessage2) ValueMessage2.PARSER.a(input, extensionRegistry);
                } catch (L3.c2_2 parseError) {
                    partialMessage = (ValueMessage2) parseError.b;
                    throw parseError.f();
                }
            } catch (Throwable error) {
                // A failed parse still merges the partial message before the error is rethrown.
                if (partialMessage != null) {
                    mergeFrom(partialMessage);
                }
                throw error;
            }
            mergeFrom(parsedMessage);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final Object clone() {
        return (PrincipalBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return ValueMessage2.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return FileDescriptors.sharingKeyField;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final L3.c_2 o() {
        return m();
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

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
