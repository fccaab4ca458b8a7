/*
 * Collects one text value, tracked by bit 0x1, and turns it into a StringValueMessage. It is fed
 * by mergeFrom, called directly or through the generic u and v, or by readFrom after parsing a
 * stream. When a parse fails, the partial message is still merged before the error propagates. m
 * copies the builder into a message without checks, while a and n throw when the built message
 * reports itself uninitialized.
 */
package app.proto;

import java.io.Serializable;

/**
 * Builder for StringValueMessage with one field that holds a String or raw bytes; bit 0 marks it as set.
 */
public final class StringValueBuilder extends
        L3.H1_2 {

    public int bitField0;
    public Serializable text;

    @Override
    public L3.a_2 l(final L3.r1_2 field, final Object value) {
        D(field, value);
        return this;
    }

    @Override
    public L3.c_2 d() {
        return StringValueMessage.DEFAULT_INSTANCE;
    }

    @Override
    public L3.j1_2 f() {
        return MessageDescriptors.sendEmailDescriptor;
    }

    @Override
    public boolean j() {
        // The builder reports itself initialized only once text has been set, so a fresh builder
        // holding its empty default returns false.
        return (bitField0 & 0x00000001) != 0;
    }

    @Override
    public StringValueMessage m() {
        StringValueMessage result = new StringValueMessage(this);
        result.memoizedIsInitialized = -1;
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        // Only the presence bit depends on bitField0. text is copied as it stands, so an unset
        // builder passes on its empty default.
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.text = text;
        result.bitField0 = to_bitField0_;
        K();
        return result;
    }

    @Override
    public L3.k2 a() {
        StringValueMessage result = m();
        // a and n share this check, while o returns m() unchecked.
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public L3.c_2 n() {
        StringValueMessage result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public L3.c_2 o() {
        return m();
    }

    @Override
    public Object clone() {
        return (StringValueBuilder) E();
    }

    @Override
    public L3.a_2 u(final L3.c_2 other) {
        // A StringValueMessage is merged field by field. Any other message goes to the
        // superclass's generic v.
        if (other instanceof StringValueMessage) {
            mergeFrom((StringValueMessage) other);
            return this;
        } else {
            super.v(other);
            return this;
        }
    }

    @Override
    public void v(final L3.c_2 other) {
        if (other instanceof StringValueMessage) {
            mergeFrom((StringValueMessage) other);
            return;
        }
        super.v(other);
    }

    @Override
    public L3.a_2 C(final L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public L3.a_2 A(final L3.r1_2 field, final Object value) {
        M(field, value);
        return this;
    }

    @Override
    public L3.a_2 x(final L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public L3.U1_2 H() {
        L3.U1_2 table = MessageDescriptors.sendEmailFields;
        table.c(StringValueMessage.class, StringValueBuilder.class);
        return table;
    }

    public void mergeFrom(final StringValueMessage other) {
        // The shared default instance has nothing set, so merging it does nothing.
        if (other == StringValueMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (other.hasText()) {
            bitField0 |= 0x00000001;
            // The stored reference is shared as is, whether String or bytes, with no decoding
            // here.
            text = other.text;
            L();
        }
        I(other.d);
        L();
    }

    public void readFrom(final L3.m_2 input, final L3.D1_2 extensionRegistry) {
        try {
        StringValueMessage parsedMessage = null;
        try {
            // the parser throws this exception without declaring it
            if (false) {
                throw (L3.c2_2) null;
            }
            parsedMessage = (StringValueMessage) StringValueMessage.PARSER.a(input, extensionRegistry);
        } catch (final L3.c2_2 invalidProtocolException) {
            // The partial message attached to the exception is kept so the finally block merges it
            // before the exception from f() is thrown.
            parsedMessage = (StringValueMessage) invalidProtocolException.b;
            throw invalidProtocolException.f();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        } catch (Throwable e) {
            // Checked exceptions leave through sneakyThrow, whose erased cast to T lets them pass
            // without a throws clause.
            throw sneakyThrow(e);
        }
    }

    @Override
    public L3.j2_2 q(final L3.m_2 input, final L3.D1_2 extensionRegistry) {
        readFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public L3.a_2 t_4(final L3.m_2 input, final L3.D1_2 extensionRegistry) {
        readFrom(input, extensionRegistry);
        return this;
    }

    public StringValueBuilder(final D3.d_2 parent) {
        super(parent);
    }

    public StringValueBuilder() {
        super(null);
        // Starts empty so text is never null before it is first set.
        text = "";
        // reads the default instance; the value is not used
        StringValueMessage defaults = StringValueMessage.DEFAULT_INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
