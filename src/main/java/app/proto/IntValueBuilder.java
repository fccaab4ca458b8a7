/*
 * Collects an int value and a presence bit, either from an existing IntValueMessage or from a
 * parsed stream, and turns them into a new IntValueMessage. Both merge paths funnel into
 * mergeFromMessage, which copies value only when the source has it and always folds in the
 * source's unknown fields. m() builds the message without any check, while n() and a() build the
 * same way and then throw when the result's j() is false.
 */
package app.proto;

/**
 * Builder for IntValueMessage with one field, value, whose presence is bit 1; build requires that bit.
 */
public final class IntValueBuilder extends L3.H1_2 {

    /**
     * Bit 1 records whether value was set; no other bit is used.
     */
    public int bitField0_;
    public int value;

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 accessorTable = MaterialServiceDescriptors.materialListIdRefAccessors;
        accessorTable.c(IntValueMessage.class, IntValueBuilder.class);
        return accessorTable;
    }

    @Override
    public final L3.j1_2 f() {
        return MaterialServiceDescriptors.materialListIdRefType;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object obj) {
        D(field, obj);
        return this;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object obj) {
        M(field, obj);
        return this;
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.c_2 d() {
        return IntValueMessage.DEFAULT_INSTANCE;
    }

    /**
     * Throws what L3.a_2.z(message) returns when the built message's j() is false; the message is
     * built either way.
     */
    @Override
    public final L3.c_2 n() {
        IntValueMessage message = m();
        if (message.j()) {
            return message;
        }
        throw L3.a_2.z(message);
    }

    @Override
    public final boolean j() {
        if ((this.bitField0_ & 1) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final L3.k2 a() {
        IntValueMessage message = m();
        if (message.j()) {
            return message;
        }
        throw L3.a_2.z(message);
    }

    public final void mergeFromMessage(IntValueMessage message) {
        // The default instance carries nothing, so it returns before touching this builder or its
        // unknown fields.
        if (message == IntValueMessage.DEFAULT_INSTANCE) {
            return;
        }
        // Copies value only when the source has it, so an unset field in the source never clears a
        // value set here; merging a source with value 5 into a builder holding 3 leaves 5.
        if (message.hasValue()) {
            this.value = message.value;
            this.bitField0_ |= 1;
            L();
        }
        I(message.d);
        L();
    }

    /**
     * Merges a same-type message field by field; any other message goes to the superclass v, and
     * this builder is returned for chaining.
     */
    @Override
    public final L3.a_2 u(L3.c_2 other) {
        if (other instanceof IntValueMessage) {
            mergeFromMessage((IntValueMessage) other);
            return this;
        }
        super.v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof IntValueMessage) {
            mergeFromMessage((IntValueMessage) other);
        } else {
            super.v(other);
        }
    }

    @Override
    public final IntValueMessage m() {
        int i;
        IntValueMessage message = new IntValueMessage(this);
        // Marked -1 so the new message holds no memoized answer yet.
        message.memoizedIsInitialized = -1;
        int i2 = this.bitField0_;
        // value is copied only when bit 1 is set, and the message's bitField0 is 1 or 0 to match.
        if ((i2 & 1) != 0) {
            message.value = this.value;
            i = 1;
        } else {
            i = 0;
        }
        message.bitField0 = i;
        K();
        return message;
    }

    /**
     * Merges a parsed IntValueMessage. On a parse error, the fields read so far are merged before the
     * error is rethrown.
     */
    public final void mergeFromStream(L3.m_2 codedInputStream, L3.D1_2 extensionRegistry) {
        try {
            IntValueMessage partial = null;
            IntValueMessage parsed;
            try {
                try {
                    // Lets the catch below compile; the parser throws it without declaring it
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    parsed = (IntValueMessage) IntValueMessage.PARSER.a(codedInputStream, extensionRegistry);
                } catch (L3.c2_2 e) {
                    // Recorded before rethrowing so the outer handler can merge it; if b is null,
                    // nothing is merged.
                    partial = (IntValueMessage) e.b;
                    throw e.f();
                }
            } catch (Throwable th) {
                if (partial != null) {
                    mergeFromMessage(partial);
                }
                throw th;
            }
            // Reached only when parsing finished without an exception, so a successful parse is
            // merged exactly once.
            mergeFromMessage(parsed);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 codedInputStream, L3.D1_2 extensionRegistry) {
        mergeFromStream(codedInputStream, extensionRegistry);
        return this;
    }

    @Override
    public final L3.j2_2 q(L3.m_2 codedInputStream, L3.D1_2 extensionRegistry) {
        mergeFromStream(codedInputStream, extensionRegistry);
        return this;
    }

    public IntValueBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final Object clone() {
        return (IntValueBuilder) E();
    }

    public IntValueBuilder() {
        super(null);
        IntValueMessage defaultInstance = IntValueMessage.DEFAULT_INSTANCE;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
