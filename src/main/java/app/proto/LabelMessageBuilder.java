/*
 * Accumulates a single label value, stored as a Serializable, and turns it into a Summary message;
 * bit 1 of bitField0_ tracks whether it was set. mergeFromMessage takes the summary field from a
 * Summary, and mergeFromStream parses a Summary through Summary.PARSER and merges it, merging any
 * partial result before a parse error is rethrown. n() and a() build through m() and throw when
 * the built message's j() is false, while o() returns m() unchecked.
 */
package app.proto;

import java.io.Serializable;

public final class LabelMessageBuilder extends L3.H1_2 {

    public int bitField0_;
    /**
     * Starts as an empty string in the no-argument constructor and later takes whatever object the
     * source Summary holds.
     */
    public Serializable label;

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 accessorTable = VehicleProto.assetIdAccessorTable;
        accessorTable.c(Summary.class, LabelMessageBuilder.class);
        return accessorTable;
    }

    @Override
    public final L3.j1_2 f() {
        return VehicleProto.assetIdType;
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
        return Summary.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.c_2 n() {
        Summary message = m();
        if (message.j()) {
            return message;
        }
        throw L3.a_2.z(message);
    }

    @Override
    public final boolean j() {
        // Reports readiness from bit 1 alone, so a builder whose label was never set answers false
        // even if label holds a value.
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
        Summary message = m();
        if (message.j()) {
            return message;
        }
        throw L3.a_2.z(message);
    }

    public final void mergeFromMessage(Summary message) {
        // Returning early for the default instance skips the unknown-field merge too.
        if (message == Summary.DEFAULT_INSTANCE) {
            return;
        }
        // The bit is set before the label is copied, and only when the source has its summary set.
        if (message.hasSummary()) {
            this.bitField0_ |= 1;
            this.label = message.summary;
            L();
        }
        I(message.d);
        L();
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        // Only a Summary is merged field by field; anything else is handed to the superclass v.
        if (other instanceof Summary) {
            mergeFromMessage((Summary) other);
            return this;
        }
        super.v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof Summary) {
            mergeFromMessage((Summary) other);
        } else {
            super.v(other);
        }
    }

    @Override
    public final Summary m() {
        int i;
        Summary message = new Summary(this);
        message.initialized = -1;
        // Presence is carried over as bit 1 only, while label is copied in every case; for a fresh
        // builder the message gets summary "" with bitField0 0.
        if ((this.bitField0_ & 1) != 0) {
            i = 1;
        } else {
            i = 0;
        }
        message.summary = this.label;
        message.bitField0 = i;
        K();
        return message;
    }

    public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) {
        try {
            Summary partial = null;
            Summary parsed;
            try {
                try {
                    // Lets the catch below compile; the parser throws it without declaring it
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    parsed = (Summary) Summary.PARSER.a(input, extensionRegistry);
                } catch (L3.c2_2 e) {
                    // Kept so the outer catch can merge the fields read before the failure.
                    partial = (Summary) e.b;
                    throw e.f();
                }
            } catch (Throwable th) {
                if (partial != null) {
                    mergeFromMessage(partial);
                }
                throw th;
            }
            // Only a complete parse reaches this merge.
            mergeFromMessage(parsed);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    public LabelMessageBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final Object clone() {
        return (LabelMessageBuilder) E();
    }

    public LabelMessageBuilder() {
        super(null);
        this.label = "";
        Summary defaultInstance = Summary.DEFAULT_INSTANCE;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
