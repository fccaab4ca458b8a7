/*
 * Builds LabelMessage values from one optional text field whose presence is bit 1 of bits. Values
 * arrive either by merging another LabelMessage or by parsing a stream through
 * LabelMessage.PARSER, and both paths end in mergeFromMessage. m() copies the current state into a
 * new message. a() and n() do the same but throw through L3.a_2.z when the new message's j() is
 * false.
 */
package app.proto;

import java.io.Serializable;

public final class MessageBuilder extends L3.H1_2 {
    /**
     * Only bit 1 is read; it records whether text was set.
     */
    public int bits;
    /**
     * Starts as an empty String in the no-argument constructor and otherwise holds whatever was
     * merged in.
     */
    public Serializable text;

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
    public final L3.U1_2 H() {
        L3.U1_2 accessorTable = MaterialServiceDescriptors.materialListNameAccessors;
        // Every call passes both classes to c on the shared table before returning it.
        accessorTable.c(LabelMessage.class, MessageBuilder.class);
        return accessorTable;
    }

    public MessageBuilder() {
        super(null);
        this.text = "";
        LabelMessage labelMessage = LabelMessage.DEFAULT_INSTANCE;
    }

    public MessageBuilder(D3.d_2 parent) {
        // text is not assigned here and stays null until set.
        super(parent);
    }

    @Override
    public final LabelMessage m() {
        LabelMessage labelMessage = new LabelMessage(this);
        labelMessage.memoizedIsInitialized = (byte) -1;
        // Only presence bit 1 is copied: presenceBits becomes 1 when bits has bit 1 set, otherwise
        // 0, so bits = 3 still gives 1.
        int i = (this.bits & 1) == 0 ? 0 : 1;
        labelMessage.label = this.text;
        labelMessage.presenceBits = i;
        K();
        return labelMessage;
    }

    public final void mergeFromMessage(LabelMessage labelMessage) {
        // Merging the default instance changes nothing, so it returns at once.
        if (labelMessage == LabelMessage.DEFAULT_INSTANCE) {
            return;
        }
        // Text is copied only when the source reports it present, so merging an unset label keeps
        // this builder's text.
        if (labelMessage.hasLabel()) {
            this.bits |= 1;
            this.text = labelMessage.label;
            L();
        }
        I(labelMessage.d);
        L();
    }

    public final void parseFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) {
        try {
            LabelMessage partial = null;
            LabelMessage parsed;
            try {
                try {
                    // Lets the checked parse exception be caught below.
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    parsed = (LabelMessage) LabelMessage.PARSER.a(input, extensionRegistry);
                } catch (L3.c2_2 e) {
                    // A failed parse leaves its partial message in b; it is merged in the catch
                    // below before the exception from f() propagates.
                    partial = (LabelMessage) e.b;
                    throw e.f();
                }
            } catch (Throwable th) {
                // Keep whatever was read before the failure.
                if (partial != null) {
                    mergeFromMessage(partial);
                }
                throw th;
            }
            // Reached only on success; fields already set here are kept unless the parsed message
            // has them.
            mergeFromMessage(parsed);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final L3.k2 a() {
        LabelMessage buildPartial = m();
        // Throws through L3.a_2.z rather than returning a message whose j() is false.
        if (buildPartial.j()) {
            return buildPartial;
        }
        throw L3.a_2.z(buildPartial);
    }

    @Override
    public final Object clone() {
        return (MessageBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return LabelMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return MaterialServiceDescriptors.materialListNameType;
    }

    @Override
    public final boolean j() {
        // True exactly when text has been set, whatever its value.
        return (this.bits & 1) != 0;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        LabelMessage buildPartial = m();
        if (buildPartial.j()) {
            return buildPartial;
        }
        throw L3.a_2.z(buildPartial);
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
        // q and t_4 behave the same: both merge parsed data into this builder and return it.
        parseFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
        parseFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        // LabelMessage sources are merged field by field; any other message falls back to the
        // superclass v.
        if (other instanceof LabelMessage) {
            mergeFromMessage((LabelMessage) other);
            return this;
        }
        super.v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof LabelMessage) {
            mergeFromMessage((LabelMessage) other);
        } else {
            super.v(other);
        }
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
