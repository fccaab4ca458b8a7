/*
 * Builds a TextValue holding a text field and an int number, flagged by bits 0x1 and 0x2 of
 * bitField. mergeMessage() copies whichever fields the source has set, and mergeFrom() parses
 * input and merges the result, keeping partial data when parsing fails. m() produces the message
 * without checks, while a() also rejects one whose j() is false.
 */
package app.proto;

import java.io.Serializable;
import L3.D1_2;
import L3.H1_2;
import L3.H2_2;
import L3.U1_2;
import L3.a_2;
import L3.c2_2;
import L3.c_2;
import L3.j1_2;
import L3.j2_2;
import L3.m_2;
import L3.r1_2;

public final class TextValueBuilder extends H1_2 {

    public int bitField;
    /**
     * Declared as Serializable and set to "" by the no-argument constructor; m() hands it to the
     * message as is.
     */
    public Serializable text;
    public int number;

    public TextValueBuilder() {
        super(null);
        text = "";
        // 读取默认实例，确保 TextValue 已完成类初始化
        TextValue defaultInstance = TextValue.defaultInstance;
    }

    public TextValueBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public j1_2 f() {
        return ServiceDescriptors2.addFileMessage;
    }

    @Override
    public U1_2 H() {
        U1_2 table = ServiceDescriptors2.addFileFields;
        table.c(TextValue.class, TextValueBuilder.class);
        return table;
    }

    @Override
    public final boolean j() {
        // Only the bit counts: an empty string with bit 0x1 set passes, while the initial ""
        // without the bit fails.
        int flags = bitField;
        return (flags & 0x00000001) != 0; // text 是必填字段
    }

    @Override
    public Object clone() {
        return (TextValueBuilder) E();
    }

    @Override
    public c_2 d() {
        return TextValue.defaultInstance;
    }

    @Override
    public TextValue a() {
        TextValue result = m();
        if (!result.j()) {
            throw a_2.z(result);
        }
        return result;
    }

    @Override
    public TextValue m() {
        TextValue result = new TextValue(this);
        int from = bitField;
        int to = 0;

        // Reset to -1 so the new message runs its own j() check.
        result.memoizedIsInitialized = -1;
        if ((from & 0x00000001) != 0) {
            to |= 0x00000001;
        }
        // text is copied even when bit 0x1 is clear, so the message always receives the builder's
        // value; number is copied only when bit 0x2 is set and is otherwise left untouched.
        result.text = text;

        if ((from & 0x00000002) != 0) {
            to |= 0x00000002;
            result.number = number;
        }

        result.bitField0 = to;
        K();
        return result;
    }

    @Override
    public c_2 n() {
        return a();
    }

    @Override
    public c_2 o() {
        return m();
    }

    @Override
    public a_2 u(c_2 other) {
        if (other instanceof TextValue) {
            mergeMessage((TextValue) other);
            return this;
        } else {
            super.v(other);
            return this;
        }
    }

    @Override
    public void v(c_2 other) {
        if (other instanceof TextValue) {
            mergeMessage((TextValue) other);
        } else {
            super.v(other);
        }
    }

    public void mergeMessage(TextValue other) {
        if (other == TextValue.defaultInstance) return;

        // Scalar fields are overwritten, not merged: a set text or number replaces the builder's
        // value and sets its bit.
        if (other.hasText()) {
            bitField |= 0x00000001;
            text = other.text;
            L();
        }

        if (other.hasNumber()) {
            bitField |= 0x00000002;
            number = other.number;
            L();
        }

        I(other.d);
        L();
    }

    public void mergeFrom(m_2 input, D1_2 registry) {
        try {
            TextValue unfinished = null;
            TextValue parsed;
            try {
                try {
                    // 使对受检异常 c2_2 的捕获合法
                    if (false) {
                        throw (c2_2) null;
                    }
                    parsed = (TextValue) TextValue.PARSER.a(input, registry);
                } catch (c2_2 ex) {
                    // The partly parsed message carried by a c2_2 is merged before the rethrow, so
                    // fields read before the failure stay in the builder.
                    unfinished = (TextValue) ex.b;
                    throw ex.f();
                }
            } catch (Throwable ex) {
                if (unfinished != null) {
                    mergeMessage(unfinished);
                }
                throw ex;
            }
            mergeMessage(parsed);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public j2_2 q(m_2 input, D1_2 registry) {
        mergeFrom(input, registry);
        return this;
    }

    @Override
    public a_2 t_4(m_2 input, D1_2 registry) {
        mergeFrom(input, registry);
        return this;
    }

    @Override
    public a_2 x(H2_2 fields) {
        I(fields);
        return this;
    }

    @Override
    public a_2 l(r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public a_2 A(r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public a_2 C(H2_2 fields) {
        // Replaces the inherited e outright, whereas x() passes the fields to I().
        this.e = fields;
        L();
        return this;
    }

    /**
     * The erased cast lets any Throwable, checked or not, pass through without a throws clause;
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
