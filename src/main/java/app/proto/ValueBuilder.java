/*
 * Builds StringIntMessage values from a name and an int value, with bit 1 of bits marking the name
 * as set and bit 2 the value. mergeFrom copies each field that is set in the other message,
 * mergeStream parses with StringIntMessage.PARSER and merges the parsed message, and m() copies
 * the fields into a new message. j() here always returns true, so a() throws only if the built
 * message's own j() fails.
 */
package app.proto;

import java.io.Serializable;

/**
 * Builder for {@link StringIntMessage}.
 */
public final class ValueBuilder extends L3.H1_2 {
    /**
     * Holds whatever the other message's name held, because mergeFrom copies it by reference.
     */
    public Serializable name;
    public int value;
    public int bits;

    public ValueBuilder() {
        super(null);
        this.name = "";
        // reading the default instance makes sure its class is initialized
        StringIntMessage defaultInstance = StringIntMessage.DEFAULT_INSTANCE;
    }

    public ValueBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        this.M(field, value);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        this.L();
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = TrackProto.fieldTable5;
        table.c(StringIntMessage.class, ValueBuilder.class);
        return table;
    }


    @Override
    public final StringIntMessage a() {
        StringIntMessage result = this.m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        } else {
            return result;
        }
    }

    @Override
    public final StringIntMessage m() {
        StringIntMessage result = new StringIntMessage(this);
        result.memoizedIsInitialized = -1;
        int from = this.bits;
        int to = 0;
        if ((from & 1) != 0) {
            to = 1;
        }

        // name is copied even when bit 1 is clear, so an unset name still carries the builder's
        // current value, which for a new builder is its starting value.
        result.name = this.name;
        // value is copied only when bit 2 is set; otherwise the message keeps its own default int.
        if ((from & 2) != 0) {
            result.value = this.value;
            to |= 2;
        }

        // The message keeps its flags in bitField, with the same bit layout as this builder.
        result.bitField = to;
        this.K();
        return result;
    }

    public final void mergeFrom(StringIntMessage other) {
        StringIntMessage defValue = StringIntMessage.DEFAULT_INSTANCE;
        if (other == defValue) {
            return;
        }

        // Example: another message with bitField 2 and value 7 sets bit 2 and value 7 here and
        // leaves name and bit 1 unchanged.
        if ((other.bitField & 1) != 0) {
            this.bits |= 1;
            this.name = other.name;
            this.L();
        }

        if (other.hasValue()) {
            int value = other.value;
            this.bits |= 2;
            this.value = value;
            this.L();
        }

        this.I(other.d);
        this.L();
    }


    public final void mergeStream(L3.m_2 input, L3.D1_2 registry) {
        try {
            StringIntMessage parsed = null;
            try {
                // declares the checked exception caught below
                if (false) {
                    throw (L3.c2_2) null;
                }
                parsed = (StringIntMessage) StringIntMessage.PARSER.a(input, registry);
            } catch (L3.c2_2 exception) {
                // The partial message from the failed parse is kept, so the finally block can
                // merge it before exception.f() propagates.
                parsed = (StringIntMessage) exception.b;
                throw exception.f();
            } finally {
                if (parsed != null) {
                    this.mergeFrom(parsed);
                }
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }


    @Override
    public final Object clone() {
        return (ValueBuilder) this.E();
    }

    @Override
    public final L3.c_2 d() {
        return StringIntMessage.DEFAULT_INSTANCE;
    }


    @Override
    public final L3.j1_2 f() {
        return TrackProto.messageDescriptor5;
    }

    @Override
    public final boolean j() {
        // No field is required, so every builder state passes.
        return true;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        this.D(field, value);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        return this.a();
    }

    @Override
    public final L3.c_2 o() {
        return this.m();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 registry) {
        mergeStream(input, registry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 registry) {
        mergeStream(input, registry);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 message) {
        // Other message types are handed to the superclass v, and this builder is returned either
        // way.
        if (message instanceof StringIntMessage) {
            mergeFrom((StringIntMessage) message);
            return this;
        } else {
            super.v(message);
            return this;
        }
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof StringIntMessage) {
            mergeFrom((StringIntMessage) message);
        } else {
            super.v(message);
        }
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        this.I(unknownFields);
        return this;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        // The cast to T is erased, so the Throwable is thrown unchanged even if it is checked.
        throw (T) t;
    }

}
