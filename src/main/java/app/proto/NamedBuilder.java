/*
 * Builds TextMessage2 messages holding one text value, kept in label, with bit 1 of bitField
 * marking it as set. m always copies label into the message but marks it present only when bit 1
 * is set. mergeFrom copies text from another message when that message has it. parseAndMerge reads
 * a TextMessage2 with its PARSER and merges it, merging a partial result first if parsing fails. a
 * and n wrap m and reject a result whose j is false.
 */
package app.proto;

import java.io.Serializable;

public final class NamedBuilder extends L3.H1_2 {
    public int bitField;
    /**
     * Holds a String or whatever the merged message's text field held; the no-argument constructor
     * starts it at "".
     */
    public Serializable label;

    public NamedBuilder() {
        super(null);
        this.label = "";
        TextMessage2 defaultInstance = TextMessage2.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.c_2 d() {
        TextMessage2 textMessage2 = TextMessage2.DEFAULT_INSTANCE;
        return textMessage2;
    }

    @Override
    public final Object clone() {
        return (NamedBuilder) E();
    }

    @Override
    public final boolean j() {
        // Ready only once label has been set, by a merge or by parsing; a fresh builder reports
        // false.
        return (this.bitField & 1) != 0;
    }

    @Override
    public final L3.k2 a() {
        TextMessage2 result = m();
        // The check runs on the built message, not on this builder's j.
        if (result.j()) {
            return result;
        }
        throw L3.a_2.z(result);
    }

    @Override
    public final L3.c_2 n() {
        TextMessage2 result = m();
        if (result.j()) {
            return result;
        }
        throw L3.a_2.z(result);
    }

    @Override
    public final TextMessage2 m() {
        TextMessage2 textMessage2 = new TextMessage2(this);
        textMessage2.memoizedIsInitialized = (byte) -1;
        int to_bitField = 0;
        if ((this.bitField & 1) != 0) {
            // Example: a fresh builder has bitField 0, so the message gets text "" with bits 0.
            // After merging a message that has text, bitField is 1, and bits becomes 1.
            to_bitField = 1;
        }
        textMessage2.text = this.label;
        textMessage2.bits = to_bitField;
        K();
        return textMessage2;
    }

    @Override
    public final L3.c_2 o() {
        TextMessage2 result = m();
        return result;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 descriptorProto = MaterialServiceDescriptors.materialListNameRefAccessors;
        descriptorProto.c(TextMessage2.class, NamedBuilder.class);
        return descriptorProto;
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof TextMessage2) {
            mergeFrom((TextMessage2) message);
        } else {
            super.v(message);
        }
    }

    @Override
    public final L3.a_2 u(L3.c_2 message) {
        if (message instanceof TextMessage2) {
            mergeFrom((TextMessage2) message);
            return this;
        }
        super.v(message);
        return this;
    }

    @Override
    public final L3.j1_2 f() {
        L3.j1_2 descriptorProto = MaterialServiceDescriptors.materialListNameRefType;
        return descriptorProto;
    }


    public final void mergeFrom(TextMessage2 other) {
        // Merging the shared default changes nothing, so it returns before touching the builder.
        if (other == TextMessage2.DEFAULT_INSTANCE) {
            return;
        }
        // Only a present text replaces label; an absent one leaves the current label and bit
        // alone.
        if (other.hasText()) {
            this.bitField |= 1;
            this.label = other.text;
            L();
        }
        I(other.d);
        L();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 codedInputStream, L3.D1_2 extensionRegistry) {
        parseAndMerge(codedInputStream, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 codedInputStream, L3.D1_2 extensionRegistry) {
        parseAndMerge(codedInputStream, extensionRegistry);
        return this;
    }

    public final void parseAndMerge(L3.m_2 codedInputStream, L3.D1_2 extensionRegistry) {
        try {
            TextMessage2 textMessage2 = null;
            TextMessage2 textMessage22;
            try {
                try {
                    // the parser declares no checked exceptions, this lets the catch below compile
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    textMessage22 = (TextMessage2) TextMessage2.PARSER.a(codedInputStream, extensionRegistry);
                } catch (L3.c2_2 e) {
                    // Whatever the parser read before failing is taken from e.b, so the outer
                    // catch can merge it before the error continues.
                    textMessage2 = (TextMessage2) e.b;
                    throw e.f();
                }
            } catch (Throwable t) {
                if (textMessage2 != null) {
                    mergeFrom(textMessage2);
                }
                throw t;
            }
            mergeFrom(textMessage22);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        // Replaces e outright, unlike x, which passes the fields to I.
        this.e = unknownFields;
        L();
        return this;
    }

    public NamedBuilder(D3.d_2 parent) {
        super(parent);
    }


    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
