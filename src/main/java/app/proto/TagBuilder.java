/*
 * Collects a label and an amount for a NameValue, each with a presence bit, and builds the
 * message. Values come from mergeFrom, either directly or through mergeFromStream, which parses a
 * whole NameValue first and keeps what was read even on failure. m() builds without checks, while
 * a() and n() also require the result's own j() to pass. The builder's own j() needs only the
 * label to be present.
 */
package app.proto;

import java.io.Serializable;

public final class TagBuilder extends L3.H1_2 {
    /**
     * Bit 1 is label and bit 2 is amount; m() copies them into bitField0_.
     */
    public int bitField;
    public Serializable label;
    public int amount;
    public TagBuilder() {
        super(null);
        // The label starts as an empty string and is copied into every built message, whether set
        // or not.
        this.label = "";
        NameValue nameValue = NameValue.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object object) {
        M(field, object);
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
        L3.U1_2 fieldAccessorTable = TrackerProtos.updateTrkrAltProjectFieldAccessorTable;
        fieldAccessorTable.c(NameValue.class, TagBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final NameValue m() {
        NameValue nameValue = new NameValue(this);
        int bits = this.bitField;
        int from_bitField = 0;
        nameValue.memoizedIsInitialized = -1;
        if ((bits & 1) != 0) {
            from_bitField = 0 | 1;
        }
        nameValue.name_ = this.label;
        if ((bits & 2) != 0) {
            nameValue.value_ = this.amount;
            from_bitField |= 2;
        }
        nameValue.bitField0_ = from_bitField;
        K();
        return nameValue;
    }

    public final void mergeFrom(NameValue nameValue) {
        // Merging the default instance does nothing. Present fields overwrite the builder's values
        // and set their bits, and then unknown fields are merged in.
        if (nameValue == NameValue.DEFAULT_INSTANCE) {
            return;
        }
        if (nameValue.hasName()) {
            this.bitField |= 1;
            this.label = nameValue.name_;
            L();
        }
        if (nameValue.hasValue()) {
            int value = nameValue.value_;
            this.bitField |= 2;
            this.amount = value;
            L();
        }
        I(nameValue.d);
        L();
    }

    public final void mergeFromStream(L3.m_2 codedInput, L3.D1_2 extensionRegistry) {
        // If parsing fails, the partial NameValue from the exception is merged before rethrowing.
        // rethrow$ lets the checked exception through without a throws clause.
        try {
            NameValue parsedMessage = null;
            NameValue parsedMessage2;
            try {
                try {
                    // never runs; lets the parse exception be caught below
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    parsedMessage2 = (NameValue) NameValue.PARSER.a(codedInput, extensionRegistry);
                } catch (L3.c2_2 e) {
                    parsedMessage = (NameValue) e.b;
                    throw e.f();
                }
            } catch (Throwable th) {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                throw th;
            }
            mergeFrom(parsedMessage2);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final L3.k2 a() {
        NameValue nameStatus = m();
        if (nameStatus.j()) {
            return nameStatus;
        }
        throw L3.a_2.z(nameStatus);
    }

    @Override
    public final Object clone() {
        return (TagBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return NameValue.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return TrackerProtos.updateTrkrAltProjectDescriptor;
    }

    @Override
    public final boolean j() {
        return (this.bitField & 1) != 0;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object object) {
        D(field, object);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        NameValue nameStatus = m();
        if (nameStatus.j()) {
            return nameStatus;
        }
        throw L3.a_2.z(nameStatus);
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
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof NameValue) {
            mergeFrom((NameValue) message);
        } else {
            super.v(message);
        }
    }

    @Override
    public final L3.a_2 u(L3.c_2 message) {
        if (message instanceof NameValue) {
            mergeFrom((NameValue) message);
        } else {
            super.v(message);
        }
        return this;
    }

    public TagBuilder(D3.d_2 builderParent) {
        super(builderParent);
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
