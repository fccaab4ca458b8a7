/*
 * Accumulates an int and four string-like values and builds an Address2 from them, tracking
 * presence in bitField0. Building copies the int only when its bit is set, copies all four strings
 * as they stand, and carries the bits over. Merging from another Address2 copies just its present
 * fields and then hands its d to I(). Merging from a stream parses with Address2.PARSER and, on a
 * parse error, merges whatever was read before rethrowing. This builder's own j() always returns
 * true, so a() and n() depend only on the built Address2's check.
 */
package app.proto;

import D3.d_2;
import L3.D1_2;
import L3.H1_2;
import L3.H2_2;
import L3.U1_2;
import L3.a_2;
import L3.c2_2;
import L3.c_2;
import L3.j1_2;
import L3.j2_2;
import L3.k2;
import L3.m_2;
import L3.r1_2;
import java.io.Serializable;

/**
 * Builder for Address2; bit 1 marks the int field, bits 2 to 16 mark the four string fields
 * in declaration order.
 */
public final class RecordBuilder8 extends H1_2 {
    public int bitField0;
    public int intValue;
    public Serializable stringValue1;
    public Serializable stringValue2;
    public Serializable stringValue3;
    public Serializable stringValue4;

    public RecordBuilder8() {
        super(null);
        // Empty defaults make an unset string come out of m() as an empty string instead of null.
        stringValue1 = "";
        stringValue2 = "";
        stringValue3 = "";
        stringValue4 = "";
        Address2 defaultInstance = Address2.DEFAULT_INSTANCE;
    }

    public RecordBuilder8(d_2 parent) {
        super(parent);
    }

    @Override
    public final a_2 A(r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final a_2 C(H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final U1_2 H() {
        U1_2 accessorTable = CostCodeDescriptors.costCodeAccessorTable;
        accessorTable.c(Address2.class, RecordBuilder8.class);
        return accessorTable;
    }

    @Override
    public final Address2 m() {
        Address2 result = new Address2(this);
        result.memoizedIsInitialized = -1;
        int fromBits = this.bitField0;
        int toBits;
        // toBits is rebuilt bit by bit from fromBits, and only bits 1 to 16 carry over. For
        // example, a builder with bits 1 and 8 builds a message whose bitField0 is 9.
        if ((fromBits & 1) != 0) {
            result.intValue = intValue;
            toBits = 1;
        } else {
            toBits = 0;
        }
        if ((fromBits & 2) != 0) {
            toBits |= 2;
        }
        result.stringValue1 = stringValue1;
        if ((fromBits & 4) != 0) {
            toBits |= 4;
        }
        result.stringValue2 = stringValue2;
        if ((fromBits & 8) != 0) {
            toBits |= 8;
        }
        result.stringValue3 = stringValue3;
        // This is the same test as the earlier bits, written as a conditional: 16 is added only if
        // the last string was set.
        int finalBits = (fromBits & 16) != 0 ? toBits | 16 : toBits;
        result.stringValue4 = stringValue4;
        result.bitField0 = finalBits;
        K();
        return result;
    }

    public final void mergeFrom(Address2 other) {
        // Merging the default instance changes nothing, not even d.
        if (other == Address2.DEFAULT_INSTANCE) {
            return;
        }
        // A present int in other replaces this one and marks bit 1; fields absent in other stay as
        // they were here.
        if ((other.bitField0 & 1) != 0) {
            int value = other.intValue;
            this.bitField0 |= 1;
            intValue = value;
            L();
        }
        if (other.hasStringValue1()) {
            this.bitField0 |= 2;
            this.stringValue1 = other.stringValue1;
            L();
        }
        if (other.hasStringValue2()) {
            this.bitField0 |= 4;
            this.stringValue2 = other.stringValue2;
            L();
        }
        if (other.hasStringValue3()) {
            this.bitField0 |= 8;
            this.stringValue3 = other.stringValue3;
            L();
        }
        if (other.hasStringValue4()) {
            this.bitField0 |= 16;
            this.stringValue4 = other.stringValue4;
            L();
        }
        I(other.d);
        L();
    }

    public final void mergeFrom(m_2 input, D1_2 extensionRegistry) {
        try {
            Address2 unfinished = null;
            Address2 parsed;
            try {
                try {
                    // never runs; lets the checked parse exception be caught below
                    if (false) {
                        throw (c2_2) null;
                    }
                    parsed = (Address2) Address2.PARSER.a(input, extensionRegistry);
                } catch (c2_2 e) {
                    // The parser's exception carries the partly read Address2 in b.
                    unfinished = (Address2) e.b;
                    throw e.f();
                }
            } catch (Throwable e) {
                // A failure after some fields were parsed still leaves those fields merged into
                // this builder.
                if (unfinished != null) {
                    mergeFrom(unfinished);
                }
                throw e;
            }
            mergeFrom(parsed);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final k2 a() {
        Address2 result = m();
        // Throws the exception built by a_2.z when the message's own j() is false.
        if (!result.j()) {
            throw a_2.z(result);
        }
        return result;
    }

    @Override
    public final Object clone() {
        return (RecordBuilder8) E();
    }

    @Override
    public final c_2 d() {
        return Address2.DEFAULT_INSTANCE;
    }

    @Override
    public final j1_2 f() {
        return CostCodeDescriptors.costCodeDescriptor;
    }

    @Override
    public final boolean j() {
        return true;
    }

    @Override
    public final a_2 l(r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final c_2 n() {
        Address2 result = m();
        if (!result.j()) {
            throw a_2.z(result);
        }
        return result;
    }

    @Override
    public final c_2 o() {
        return m();
    }

    @Override
    public final j2_2 q(m_2 input, D1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final a_2 t_4(m_2 input, D1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final a_2 u(c_2 other) {
        // Only an Address2 takes the typed merge path; anything else goes to the superclass's v,
        // and the builder is returned either way.
        if (other instanceof Address2) {
            mergeFrom((Address2) other);
            return this;
        }
        super.v(other);
        return this;
    }

    @Override
    public final void v(c_2 other) {
        if (other instanceof Address2) {
            mergeFrom((Address2) other);
            return;
        }
        super.v(other);
    }

    @Override
    public final a_2 x(H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
