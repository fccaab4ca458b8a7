/*
 * Collects two ints, five string-like values and a double, then builds a MixedFieldsMessage from
 * them. bitField0 records which fields were set: 1 and 2 for the ints, 4 through 64 for the five
 * strings in order, and 128 for the double. mergeFrom copies only the fields the source marks
 * present. The stream form parses a whole message and merges it; on a parse error it merges the
 * partial result before rethrowing. a() and n() refuse to return a result whose j() is false,
 * while o() returns it unchecked.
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

public final class MixedFieldsBuilder extends H1_2 {
    /**
     * The bit layout is carried into the built message unchanged, so a bit here is the same bit in
     * MixedFieldsMessage.bitField0.
     */
    public int bitField0;
    public int intValue;
    public int intValue2;
    public double doubleValue;
    public Serializable stringValue1;
    public Serializable stringValue2;
    public Serializable stringValue3;
    public Serializable stringValue4;
    public Serializable stringValue5;

    public MixedFieldsBuilder() {
        super(null);
        // Starting the strings at empty means m() copies empty strings rather than null for fields
        // never set on a builder made with this constructor.
        stringValue1 = "";
        stringValue2 = "";
        stringValue3 = "";
        stringValue4 = "";
        stringValue5 = "";
        MixedFieldsMessage defaultInstance = MixedFieldsMessage.DEFAULT_INSTANCE;
    }

    public MixedFieldsBuilder(d_2 parent) {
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
        U1_2 accessorTable = ProjectDescriptors.archiveFieldNames;
        accessorTable.c(MixedFieldsMessage.class, MixedFieldsBuilder.class);
        return accessorTable;
    }

    @Override
    public final MixedFieldsMessage m() {
        MixedFieldsMessage result = new MixedFieldsMessage(this);
        result.memoizedIsInitialized = -1;
        int fromBits = this.bitField0;
        int toBits;
        // The ints and the double are copied only when their bit is set, so the message keeps its
        // own defaults otherwise.
        if ((fromBits & 1) != 0) {
            result.intValue = this.intValue;
            toBits = 1;
        } else {
            toBits = 0;
        }
        if ((fromBits & 2) != 0) {
            result.intValue2 = this.intValue2;
            toBits |= 2;
        }
        if ((fromBits & 4) != 0) {
            toBits |= 4;
        }
        // The string fields are copied whatever their bits say, so the message receives the
        // builder's current value, which is empty by default.
        result.stringValue1 = this.stringValue1;
        if ((fromBits & 8) != 0) {
            toBits |= 8;
        }
        result.stringValue2 = this.stringValue2;
        if ((fromBits & 16) != 0) {
            toBits |= 16;
        }
        result.stringValue3 = this.stringValue3;
        if ((fromBits & 32) != 0) {
            toBits |= 32;
        }
        result.stringValue4 = this.stringValue4;
        if ((fromBits & 64) != 0) {
            toBits |= 64;
        }
        result.stringValue5 = this.stringValue5;
        if ((fromBits & 128) != 0) {
            result.doubleValue = this.doubleValue;
            toBits |= 128;
        }
        result.bitField0 = toBits;
        K();
        return result;
    }

    public final void mergeFrom(MixedFieldsMessage other) {
        // Merging the default instance does nothing; its d is not passed to I() either.
        if (other == MixedFieldsMessage.DEFAULT_INSTANCE) {
            return;
        }
        // Each field set in other overwrites the field here and sets its bit, while fields unset
        // in other leave this builder's values and bits alone. For example, merging an intValue of
        // 5 into a builder holding 3 leaves 5.
        if (other.hasIntValue()) {
            int value = other.intValue;
            this.bitField0 |= 1;
            this.intValue = value;
            L();
        }
        if (other.hasIntValue2()) {
            int value = other.intValue2;
            this.bitField0 |= 2;
            this.intValue2 = value;
            L();
        }
        if (other.hasStringValue1()) {
            this.bitField0 |= 4;
            this.stringValue1 = other.stringValue1;
            L();
        }
        if (other.hasStringValue2()) {
            this.bitField0 |= 8;
            this.stringValue2 = other.stringValue2;
            L();
        }
        if (other.hasStringValue3()) {
            this.bitField0 |= 16;
            this.stringValue3 = other.stringValue3;
            L();
        }
        if (other.hasStringValue4()) {
            this.bitField0 |= 32;
            this.stringValue4 = other.stringValue4;
            L();
        }
        if (other.hasStringValue5()) {
            this.bitField0 |= 64;
            this.stringValue5 = other.stringValue5;
            L();
        }
        if (other.hasDoubleValue()) {
            double value = other.doubleValue;
            this.bitField0 |= 128;
            this.doubleValue = value;
            L();
        }
        I(other.d);
        L();
    }

    public final void mergeFrom(m_2 input, D1_2 extensionRegistry) {
        try {
            MixedFieldsMessage unfinished = null;
            MixedFieldsMessage parsed;
            try {
                try {
                    // never runs; lets the checked parse exception be caught below
                    if (false) {
                        throw (c2_2) null;
                    }
                    parsed = (MixedFieldsMessage) MixedFieldsMessage.PARSER.a(input, extensionRegistry);
                } catch (c2_2 e) {
                    // The parser stores the partly read message in e.b before throwing, so
                    // whatever was read is kept here.
                    unfinished = (MixedFieldsMessage) e.b;
                    throw e.f();
                }
            } catch (Throwable e) {
                // Fields read before a parse failure are merged into this builder before the
                // exception propagates. Other throwables leave unfinished null and merge nothing.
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
        MixedFieldsMessage result = m();
        // Requires the built message's j() to be true; otherwise the exception from a_2.z(result)
        // is thrown instead of a result.
        if (!result.j()) {
            throw a_2.z(result);
        }
        return result;
    }

    @Override
    public final Object clone() {
        return (MixedFieldsBuilder) E();
    }

    @Override
    public final c_2 d() {
        return MixedFieldsMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final j1_2 f() {
        return ProjectDescriptors.archiveKey;
    }

    @Override
    public final boolean j() {
        return (bitField0 & 1) != 0;
    }

    @Override
    public final a_2 l(r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final c_2 n() {
        MixedFieldsMessage result = m();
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
        // Another MixedFieldsMessage goes through the field-by-field merge; any other message type
        // falls back to the superclass's v.
        if (other instanceof MixedFieldsMessage) {
            mergeFrom((MixedFieldsMessage) other);
            return this;
        }
        super.v(other);
        return this;
    }

    @Override
    public final void v(c_2 other) {
        if (other instanceof MixedFieldsMessage) {
            mergeFrom((MixedFieldsMessage) other);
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
