package app.proto;

import java.io.Serializable;

/**
 * Builder for TextFieldsMessage: name, kind and label (bits 1 to 4) are required, notes (bit 8) is optional; the strings hold a String or the bytes they were read as.
 */
public final class TextFieldsBuilder extends L3.H1_2 {
    public int bits;
    public Serializable name;
    public Serializable kind;
    public Serializable label;
    public Serializable notes;

    public TextFieldsBuilder() {
        super(null);
        this.name = "";
        this.kind = "";
        this.label = "";
        this.notes = "";
    }

    public TextFieldsBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = ServerProtocol.updateAppFields;
        table.c(TextFieldsMessage.class, TextFieldsBuilder.class);
        return table;
    }

    @Override
    public final L3.j1_2 f() {
        return ServerProtocol.updateAppType;
    }

    @Override
    public final L3.c_2 d() {
        return TextFieldsMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean j() {
        return (bits & 1) != 0 && (bits & 2) != 0 && (bits & 4) != 0;
    }

    @Override
    public final TextFieldsMessage a() {
        TextFieldsMessage result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final L3.c_2 n() {
        return a();
    }

    @Override
    public final TextFieldsMessage m() {
        TextFieldsMessage result = new TextFieldsMessage(this);
        result.memoizedIsInitialized = -1;
        int from = this.bits;
        int to = 0;
        if ((from & 1) != 0) {
            result.name = this.name;
            to |= 1;
        }
        if ((from & 2) != 0) {
            result.kind = this.kind;
            to |= 2;
        }
        if ((from & 4) != 0) {
            result.label = this.label;
            to |= 4;
        }
        if ((from & 8) != 0) {
            result.notes = this.notes;
            to |= 8;
        }
        result.bits = to;
        K();
        return result;
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    public final void mergeFromMessage(TextFieldsMessage other) {
        if (other == TextFieldsMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (other.hasName()) {
            this.name = other.name;
            this.bits |= 1;
            L();
        }
        if (other.hasKind()) {
            this.kind = other.kind;
            this.bits |= 2;
            L();
        }
        if (other.hasLabel()) {
            this.label = other.label;
            this.bits |= 4;
            L();
        }
        if (other.hasNotes()) {
            this.notes = other.notes;
            this.bits |= 8;
            L();
        }
        I(other.d);
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof TextFieldsMessage) {
            mergeFromMessage((TextFieldsMessage) other);
        } else {
            super.v(other);
        }
    }

    /**
     * On a parse error, what was read before it is merged before the error is rethrown.
     */
    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) throws java.io.IOException {
        TextFieldsMessage parsed = null;
        try {
            parsed = (TextFieldsMessage) TextFieldsMessage.PARSER.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            parsed = (TextFieldsMessage) e.b;
            throw e.f();
        } finally {
            if (parsed != null) {
                mergeFromMessage(parsed);
            }
        }
        return this;
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) throws java.io.IOException {
        return t_4(input, extensionRegistry);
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

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public final Object clone() {
        return (TextFieldsBuilder) E();
    }
}
