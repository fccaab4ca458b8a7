/*
 * Collects one int value, marked present by bit 0x1, and turns it into an IntValue2 message. Data
 * arrives through mergeFrom, either from another IntValue2 or from readFrom, which parses a stream
 * and merges what it parsed, even a partial message when parsing fails. m builds the message
 * without checks, and a and n build it the same way but throw if the result reports itself
 * uninitialized. The generic entry points u, v, q and t_4 all route to these typed methods.
 */
package app.proto;

public final class IntValueBuilder2 extends
        L3.H1_2
{

    /**
     * Bit 0x1 records that value was set and is the only bit this builder uses.
     */
    public int bitField0;
    public int value;

    @Override
    public final L3.a_2 l(final L3.r1_2 field, final Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final L3.c_2
        d() {
        return IntValue2
            .DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return ServiceDescriptors.handleResultDescriptor;
    }

    @Override
    public final boolean j() {
        // The builder reports itself initialized only once value has been set: bitField0 0 gives
        // false and 1 gives true.
        return (bitField0 & 0x00000001) != 0;
    }

    @Override
    public final IntValue2 m() {
        IntValue2 result = new IntValue2(this);
        result.memoizedIsInitialized = -1;
        final int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        // value is copied only when bit 0 is set. Otherwise the message keeps its own default and
        // its presence bit stays clear.
        if ((from_bitField0_ & 0x00000001) != 0) {
            result.value = value;
            to_bitField0_ |= 0x00000001;
        }
        result.presenceBits = to_bitField0_;
        K();
        return result;
    }

    @Override
    public final L3.k2 a() {
        IntValue2 result = m();
        // Unlike o, which returns m() unchecked, a and n throw the exception built by z when the
        // new message is not initialized.
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final L3.c_2 n() {
        IntValue2 result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final Object clone() {
        return (IntValueBuilder2) E();
    }

    @Override
    public final L3.a_2 u(final L3.c_2 other) {
        // A matching type takes the typed merge. Any other message falls to the superclass's
        // generic v.
        if (other instanceof IntValue2) {
            mergeFrom((IntValue2) other);
            return this;
        } else {
            super.v(other);
            return this;
        }
    }

    @Override
    public final void v(final L3.c_2 other) {
        if (other instanceof IntValue2) {
            mergeFrom((IntValue2) other);
            return;
        }
        super.v(other);
    }

    @Override
    public final L3.a_2 C(final L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.a_2 A(final L3.r1_2 field, final Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.a_2 x(final L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = ServiceDescriptors.handleResultFields;
        table.c(IntValue2.class, IntValueBuilder2.class);
        return table;
    }

    public final void mergeFrom(final IntValue2 other) {
        // Merging the shared default instance is skipped because it holds nothing to copy.
        if (other == IntValue2.DEFAULT_INSTANCE) {
            return;
        }
        if (other.hasValue()) {
            bitField0 |= 0x00000001;
            value = other.value;
            L();
        }
        // other's d goes to I, the same call x uses for unknown fields, so these are kept along
        // with the value.
        I(other.d);
        L();
    }

    public final void readFrom(final L3.m_2 input, final L3.D1_2 extensionRegistry) {
        try {
        IntValue2 parsedMessage = null;
        try {
            // the parser throws this exception without declaring it
            if (false) {
                throw (L3.c2_2) null;
            }
            parsedMessage = (IntValue2) IntValue2.PARSER.a(input, extensionRegistry);
        } catch (final L3.c2_2 invalidProtocolException) {
            // The exception carries whatever was parsed before the failure. It is stored so the
            // finally block merges it before the exception from f() propagates.
            parsedMessage = (IntValue2) invalidProtocolException.b;
            throw invalidProtocolException.f();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        } catch (Throwable e) {
            // sneakyThrow rethrows any throwable, checked ones included, without a throws clause,
            // because the cast to T is erased at runtime.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final L3.j2_2 q(final L3.m_2 input, final L3.D1_2 extensionRegistry) {
        readFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(final L3.m_2 input, final L3.D1_2 extensionRegistry) {
        readFrom(input, extensionRegistry);
        return this;
    }

    public IntValueBuilder2(final D3.d_2 parent) {
        super(parent);
    }

    public IntValueBuilder2() {
        super((D3.d_2) null);
        // reads the default instance; the value is not used
        IntValue2 defaults = IntValue2.DEFAULT_INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
