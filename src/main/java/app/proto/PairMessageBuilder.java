/*
 * Mutable builder for LicenseNumber that holds an int value and a name, with presence recorded in
 * bitField. Values arrive from another LicenseNumber through mergeFromMessage, from any message
 * through u and v, or from a stream via mergeFromStream. That method parses with
 * LicenseNumber.PARSER and merges the result, including a partial result on failure. m() copies
 * the builder's state into a new LicenseNumber, and a() and n() additionally throw when the result
 * fails its j() check.
 */
package app.proto;

import java.io.Serializable;

/**
 * Builder for LicenseNumber; bit 1 of bitField marks value as set and bit 2 marks name as set.
 */
public final class PairMessageBuilder extends L3.H1_2 {
    public int bitField;
    public int value;
    /**
     * Declared Serializable so it can take whatever other.name holds; it starts as the empty
     * string.
     */
    public Serializable name;

    public PairMessageBuilder() {
        super(null);
        this.name = "";
        // Touches the default instance so that its class is initialized.
        LicenseNumber defaultInstance = LicenseNumber.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object fieldValue) {
        M(field, fieldValue);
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
        L3.U1_2 fieldAccessorTable = ServerProtocol.licenseNumberFields;
        fieldAccessorTable.c(LicenseNumber.class, PairMessageBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final LicenseNumber m() {
        LicenseNumber result = new LicenseNumber(this);
        result.memoizedIsInitialized = -1;
        // Only set bits are carried over: with bitField = 2, value is not copied and the result's
        // bitField becomes 2; with bitField = 3, both bits and the value are copied.
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 1) != 0) {
            result.value = this.value;
            to_bitField = 0 | 1;
        }
        if ((from_bitField & 2) != 0) {
            to_bitField |= 2;
        }
        // The name is copied whether or not bit 2 is set, so an unset name still passes on its
        // current content, which by default is the empty string.
        result.name = this.name;
        result.bitField = to_bitField;
        K();
        return result;
    }

    public final void mergeFromMessage(LicenseNumber other) {
        if (other == LicenseNumber.DEFAULT_INSTANCE) {
            return;
        }
        // Only fields marked present in other replace this builder's values; absent fields leave
        // the current values alone.
        if ((other.bitField & 1) != 0) {
            int otherValue = other.value;
            this.bitField |= 1;
            this.value = otherValue;
            L();
        }
        // The name check uses hasName(), while value reads bit 1 directly; either way the
        // builder's own bit is set before the value is copied.
        if (other.hasName()) {
            this.bitField |= 2;
            this.name = other.name;
            L();
        }
        // Unknown fields are merged after the known fields.
        I(other.d);
        L();
    }

    public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) {
        try {
            LicenseNumber partial = null;
            LicenseNumber parsed;
            try {
                try {
                    // Lets the compiler accept the catch clause below.
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    parsed = (LicenseNumber) LicenseNumber.PARSER.a(input, extensionRegistry);
                } catch (L3.c2_2 parseError) {
                    // The parse error's b holds the LicenseNumber read up to the failure.
                    partial = (LicenseNumber) parseError.b;
                    throw parseError.f();
                }
            } catch (Throwable e) {
                // Merging the partial result first keeps the fields parsed before the error in the
                // builder.
                if (partial != null) {
                    mergeFromMessage(partial);
                }
                throw e;
            }
            mergeFromMessage(parsed);
        } catch (Throwable undeclared$) {
            // Rethrows the original throwable unchanged, checked exceptions included.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final L3.k2 a() {
        LicenseNumber result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final Object clone() {
        return (PairMessageBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return LicenseNumber.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return ServerProtocol.licenseNumberType;
    }

    @Override
    public final boolean j() {
        return true;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object fieldValue) {
        D(field, fieldValue);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        LicenseNumber result = m();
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
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        if (other instanceof LicenseNumber) {
            mergeFromMessage((LicenseNumber) other);
            return this;
        }
        // Other message types use the inherited merge.
        super.v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof LicenseNumber) {
            mergeFromMessage((LicenseNumber) other);
            return;
        }
        super.v(other);
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    public PairMessageBuilder(D3.d_2 parent) {
        super(parent);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
