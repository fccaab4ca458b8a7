/*
 * Accumulates the seven fields of a Routing message, with presence tracked in bitField0. m builds
 * the message, and n and a build it but throw when the result fails j. mergeFrom copies each field
 * the source has set, either from a Routing instance or from one parsed off a stream; a failed
 * parse still merges whatever was read. Every merge overwrites the field outright, and no field is
 * combined.
 */
package app.proto;

import java.io.Serializable;

public final class RecordBuilder extends L3.H1_2 {
    /**
     * Presence bits: 0x1 label, 0x2 timestamp, 0x4 code, 0x8 weight, 0x10 level, 0x20 rank, 0x40
     * note.
     */
    public int bitField0;
    public int label;
    public Serializable timestamp;
    public long code;
    public Serializable weight;
    public int level;
    public int rank;
    public Serializable note;

    @Override
    public final boolean j() {
        int bitField0_ = bitField0;
        if (!((bitField0_ & 0x00000001) != 0)) return false;
        if (!((bitField0_ & 0x00000002) != 0)) return false;
        if (!((bitField0_ & 0x00000004) != 0)) return false;
        if (!((bitField0_ & 0x00000008) != 0)) return false;
        return true;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 accessors = LicenseProtos.customerFieldAccessorTable;
        accessors.c(Routing.class, RecordBuilder.class);
        return accessors;

    }

    public RecordBuilder() {
        // Starts with empty strings for timestamp, weight and note and with no presence bits, so j
        // fails until the four required fields are merged in.
        super(null);
        timestamp = "";
        weight = "";
        note = "";
        // Touches the default instance so that the message class gets initialized.
        Routing defaultInstance = Routing.DEFAULT_INSTANCE;
    }

    public RecordBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final Routing m() {
        Routing result = new Routing(this);
        result.memoizedIsInitialized = -1;
        int bitField0_ = bitField0;
        int to_bitField0_ = 0;
        // label, code, level and rank are copied only when present, and are otherwise left unset
        // on the message. timestamp, weight and note are copied in every case, and bits mirrors
        // bitField0 one to one. Example: bitField0 0x3 gives bits 0x3, copies label and timestamp,
        // leaves code unset, and still copies weight and note.
        if (((bitField0_ & 0x00000001) != 0)) {
            result.label = label;
            to_bitField0_ |= 0x00000001;
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            to_bitField0_ |= 0x00000002;
        }
        result.timestamp = timestamp;
        if (((bitField0_ & 0x00000004) != 0)) {
            result.code = code;
            to_bitField0_ |= 0x00000004;
        }
        if (((bitField0_ & 0x00000008) != 0)) {
            to_bitField0_ |= 0x00000008;
        }
        result.weight = weight;
        if (((bitField0_ & 0x00000010) != 0)) {
            result.level = level;
            to_bitField0_ |= 0x00000010;
        }
        if (((bitField0_ & 0x00000020) != 0)) {
            result.rank = rank;
            to_bitField0_ |= 0x00000020;
        }
        if (((bitField0_ & 0x00000040) != 0)) {
            to_bitField0_ |= 0x00000040;
        }
        result.note = note;
        result.bits = to_bitField0_;
        K();
        return result;
    }

    @Override
    public final L3.c_2 n() {
        // Throws the value returned by L3.a_2.z when the built message fails j.
        Routing result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final L3.k2 a() {
        Routing result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    public final void mergeFrom(Routing other) {
        // The shared default instance is skipped without any of the calls below.
        if (other == Routing.DEFAULT_INSTANCE) return;
        // Each present field overwrites the builder's value and sets its bit; fields absent in
        // other keep their current value and bit.
        if (other.hasLabel()) {
            bitField0 |= 0x00000001;
            label = other.label;
            L();
        }
        if (other.hasTimestamp()) {
            bitField0 |= 0x00000002;
            timestamp = other.timestamp;
            L();
        }
        if (other.hasCode()) {
            bitField0 |= 0x00000004;
            code = other.code;
            L();
        }
        if (other.hasWeight()) {
            bitField0 |= 0x00000008;
            weight = other.weight;
            L();
        }
        if (other.hasLevel()) {
            bitField0 |= 0x00000010;
            level = other.level;
            L();
        }
        if (other.hasRank()) {
            bitField0 |= 0x00000020;
            rank = other.rank;
            L();
        }
        if (other.hasNote()) {
            bitField0 |= 0x00000040;
            note = other.note;
            L();
        }
        I(other.d);
        L();
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        // Routing instances take the typed merge; other messages go to the superclass v.
        if (other instanceof Routing) {
            mergeFrom((Routing) other);
            return this;
        } else {
            super.v(other);
            return this;
        }
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof Routing) {
            mergeFrom((Routing) other);
            return;
        }
        super.v(other);
    }

    public final void mergeFrom(
            L3.m_2 input,
            L3.D1_2 extensionRegistry) {
        try {
            Routing partialMessage = null;
            Routing parsedMessage;
            try {
                try {
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    // On an L3.c2_2, the partial Routing in its b field is merged before the error
                    // goes on, so fields already read are kept. The parsed result is merged only
                    // on success.
                    parsedMessage = (Routing) Routing.PARSER.a(input, extensionRegistry);
                } catch (L3.c2_2 parseError) {
                    partialMessage = (Routing) parseError.b;
                    throw parseError.f();
                }
            } catch (Throwable error) {
                if (partialMessage != null) {
                    mergeFrom(partialMessage);
                }
                throw error;
            }
            mergeFrom(parsedMessage);
        } catch (Throwable thrown) {
            // rethrow lets the checked error escape without being declared.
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
        return (RecordBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return Routing.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return LicenseProtos.customerDescriptor;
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
        // q and t_4 both parse from input into this builder and return it for chaining.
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
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
