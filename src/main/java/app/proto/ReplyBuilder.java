package app.proto;

import java.io.Serializable;

/**
 * Builder for Reply: code (bit 1) and message (bit 2) are both required; message holds a String or the bytes it was read as.
 */
public final class ReplyBuilder extends L3.H1_2 {
    public int bitField;
    public int code;
    public Serializable message;

    public ReplyBuilder() {
        super(null);
        this.message = "";
    }

    public ReplyBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = ServiceDescriptors2.replyFieldAccessorTable;
        table.c(Reply.class, ReplyBuilder.class);
        return table;
    }

    @Override
    public final L3.j1_2 f() {
        return ServiceDescriptors2.replyDescriptor;
    }

    @Override
    public final L3.c_2 d() {
        return Reply.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean j() {
        return (bitField & 1) != 0 && (bitField & 2) != 0;
    }

    @Override
    public final Reply a() {
        Reply result = m();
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
    public final Reply m() {
        Reply result = new Reply(this);
        result.memoizedIsInitialized = -1;
        int from = this.bitField;
        int to = 0;
        if ((from & 1) != 0) {
            result.code = this.code;
            to |= 1;
        }
        if ((from & 2) != 0) {
            result.message = this.message;
            to |= 2;
        }
        result.bitField = to;
        K();
        return result;
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    public final void mergeFrom(Reply other) {
        if (other == Reply.DEFAULT_INSTANCE) {
            return;
        }
        if (other.hasCode()) {
            this.code = other.code;
            this.bitField |= 1;
            L();
        }
        if (other.hasMessage()) {
            this.message = other.message;
            this.bitField |= 2;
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
        if (other instanceof Reply) {
            mergeFrom((Reply) other);
        } else {
            super.v(other);
        }
    }

    /**
     * On a parse error, what was read before it is merged before the error is rethrown.
     */
    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) throws java.io.IOException {
        Reply parsed = null;
        try {
            L3.d_2 parser = Reply.PARSER;
            parsed = (Reply) parser.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            parsed = (Reply) e.b;
            throw e.f();
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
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
        return (ReplyBuilder) E();
    }
}
