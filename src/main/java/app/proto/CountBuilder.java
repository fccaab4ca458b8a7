/*
 * Builds Count messages that carry one optional int, value, whose presence is bit 1 of bitField.
 * mergeFrom copies other's value when it is set, m() copies it into a new Count together with that
 * bit, and j() accepts only a builder in which value is set. Parsing goes through Count.PARSER,
 * and on failure any partial Count the exception carries is merged before the failure is rethrown.
 */
package app.proto;

public final class CountBuilder extends L3.H1_2 {
    /**
     * Only bit 1 is used. With the bit clear, value is unset even when it happens to hold 0.
     */
    public int bitField;
    public int value;

    public CountBuilder() {
        super((D3.d_2) null);
        // touches the default instance so its class is initialized
        Count count = Count.defaultInstance;
    }

    public CountBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.a_2 A(L3.r1_2 r1, Object obj) {
        M(r1, obj);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 descriptor = CostCodeDescriptors.handleAccessorTable;
        descriptor.c(Count.class, CountBuilder.class);
        return descriptor;
    }

    @Override
    public final Count m() {
        Count result = new Count(this);
        // Starts the result's cached state at -1, the same "not yet computed" marker Quota uses
        // for its field of this name.
        result.memoizedIsInitialized = -1;
        int to_bitField = 0;
        // value is copied only when it is set, so an unset builder yields a Count whose bitField
        // is 0.
        if ((this.bitField & 1) != 0) {
            result.value = this.value;
            to_bitField = 0 | 1;
        }
        result.bitField = to_bitField;
        K();
        return result;
    }

    public final void mergeFrom(Count other) {
        if (other == Count.defaultInstance) {
            return;
        }
        // A later merge wins: merging value 5 and then value 9 leaves 9 with bit 1 set.
        if (other.hasValue()) {
            int otherValue = other.value;
            this.bitField |= 1;
            this.value = otherValue;
            L();
        }
        I(other.d);
        L();
    }

    public final void mergeFrom(L3.m_2 input, L3.D1_2 extensionRegistry) {
        Count partial = null;
        Count parsed;
        try {
            try {
                // On an L3.c2_2, the partly parsed Count in e.b is kept so the outer catch can
                // merge it before the failure leaves. Any other throwable leaves with nothing
                // merged.
                parsed = (Count) Count.PARSER.a(input, extensionRegistry);
            } catch (L3.c2_2 e) {
                partial = (Count) e.b;
                throw e.f();
            }
        } catch (Throwable th) {
            // keep whatever was read before the failure
            if (partial != null) {
                mergeFrom(partial);
            }
            throw sneakyThrow(th);
        }
        mergeFrom(parsed);
    }

    @Override
    public final L3.k2 a() {
        Count result = m();
        if (result.j()) {
            return result;
        }
        throw L3.a_2.z(result);
    }

    @Override
    public final Object clone() {
        return (CountBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return Count.defaultInstance;
    }

    @Override
    public final L3.j1_2 f() {
        return CostCodeDescriptors.handleDescriptor;
    }

    @Override
    public final boolean j() {
        // value counts as required here: j() stays false until mergeFrom or a direct write sets
        // bit 1.
        return (this.bitField & 1) != 0;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 r1, Object obj) {
        D(r1, obj);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        Count result = m();
        if (result.j()) {
            return result;
        }
        throw L3.a_2.z(result);
    }

    @Override
    public final L3.c_2 o() {
        // Builds without the j() check that a() and n() apply.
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
    public final L3.a_2 u(L3.c_2 message) {
        if (message instanceof Count) {
            mergeFrom((Count) message);
            return this;
        }
        super.v(message);
        return this;
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof Count) {
            mergeFrom((Count) message);
        } else {
            super.v(message);
        }
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
