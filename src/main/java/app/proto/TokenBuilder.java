/*
 * Builds TextMessage values from one string kept in token_ with presence bit 1. m() stores token_
 * in the message's label field and carries the bit over, and mergeFromMessage copies a present
 * label back into token_. Input is parsed as a whole message by TextMessage.PARSER and merged,
 * with fields from a partial parse kept when reading fails. a() and n() reject a message whose j()
 * is false.
 */
package app.proto;

import java.io.Serializable;

public final class TokenBuilder extends L3.H1_2 {
    public int bitField0_;
    /**
     * Starts as an empty string only in the no-argument constructor; the parent-taking constructor
     * leaves it null.
     */
    public Serializable token_;

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 internalFieldAccessorTable = TrackProto.fieldTable2;
        internalFieldAccessorTable.c(TextMessage.class, TokenBuilder.class);
        return internalFieldAccessorTable;
    }

    public TokenBuilder() {
        super(null);
        this.token_ = "";
        // reading the default instance makes sure the message class is initialized
        TextMessage defaultInstance = TextMessage.DEFAULT_INSTANCE;
    }

    public TokenBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.j1_2 f() {
        return TrackProto.messageDescriptor2;
    }

    @Override
    public final L3.c_2 d() {
        return TextMessage.DEFAULT_INSTANCE;
    }

    /**
     * Throws the exception from L3.a_2.z when the built message's j() is false; n() does the same,
     * and o() returns the message unchecked.
     */
    @Override
    public final L3.k2 a() {
        TextMessage result = m();
        if (result.j()) {
            return result;
        }
        throw L3.a_2.z(result);
    }

    @Override
    public final L3.c_2 n() {
        TextMessage result = m();
        if (result.j()) {
            return result;
        }
        throw L3.a_2.z(result);
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    /**
     * The string is always copied into label, and only the bit depends on bitField0_.
     */
    @Override
    public final TextMessage m() {
        TextMessage result = new TextMessage(this);
        result.memoizedIsInitialized = -1;
        int i = this.bitField0_;
        // Example: bitField0_ 1 gives 1, and 0 gives 0; higher bits are dropped.
        int to_bitField0_ = (i & 1) == 0 ? 0 : 0 | 1;
        result.label = this.token_;
        result.bitField0_ = to_bitField0_;
        K();
        return result;
    }

    @Override
    public final Object clone() {
        return (TokenBuilder) E();
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    /**
     * Assigns e directly, replacing any existing unknown fields, then calls L().
     */
    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    /**
     * True only when the token bit is set.
     */
    @Override
    public final boolean j() {
        return (this.bitField0_ & 1) != 0;
    }

    /**
     * TextMessage instances go through mergeFromMessage; other messages go to the parent's v.
     */
    @Override
    public final L3.a_2 u(L3.c_2 other) {
        if (other instanceof TextMessage) {
            mergeFromMessage((TextMessage) other);
            return this;
        }
        super.v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof TextMessage) {
            mergeFromMessage((TextMessage) other);
            return;
        }
        super.v(other);
    }

    public final void mergeFromMessage(TextMessage other) {
        if (other == TextMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (other.hasLabel()) {
            this.bitField0_ |= 1;
            this.token_ = other.label;
            L();
        }
        I(other.d);
        L();
    }

    /**
     * A partial message from a failed parse is merged before the error is rethrown, so a label
     * read before the failure is kept.
     */
    public final void mergeFromInput(L3.m_2 input, L3.D1_2 extensionRegistry) {
        try {
            TextMessage textMessage = null;
            TextMessage parsedMessage;
            try {
                try {
                    // lets the compiler accept the checked catch below
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    parsedMessage = (TextMessage) TextMessage.PARSER.a(input, extensionRegistry);
                } catch (L3.c2_2 e) {
                    textMessage = (TextMessage) e.b;
                    // What e.f() returns is thrown onward; the partial message has already been
                    // saved for the outer catch.
                    throw e.f();
                }
            } catch (Throwable th) {
                if (textMessage != null) {
                    mergeFromMessage(textMessage);
                }
                throw th;
            }
            mergeFromMessage(parsedMessage);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * q and t_4 both parse into this builder and return it.
     */
    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFromInput(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFromInput(input, extensionRegistry);
        return this;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Any throwable passes through unchanged because the cast to T is unchecked at run time.
        throw (T) thrown;
    }
}
