package app.proto;

import java.io.Serializable;

/**
 * Builder for Message3: the repeated numbers, and the name tracked by bit 0x2 (bit 0x1 on the
 * message). Bit 0x1 marks numbers as this builder's own mutable list.
 */
public final class MessageBuilder3 extends L3.H1_2 {
    public int bitField;
    public L3.Y1_2 numbers;
    public Serializable name;

    public MessageBuilder3() {
        super(null);
        numbers = L3.W1_2.e;
        name = "";
    }

    public MessageBuilder3(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public void v(L3.c_2 message) {
        if (message instanceof Message3) {
            mergeFrom((Message3) message);
        } else {
            super.v(message);
        }
    }

    @Override
    public L3.a_2 u(L3.c_2 message) {
        if (message instanceof Message3) {
            mergeFrom((Message3) message);
            return this;
        }
        super.v(message);
        return this;
    }

    @Override
    public L3.U1_2 H() {
        L3.U1_2 table = ProjectDescriptors.extractFilesFieldNames;
        table.c(Message3.class, MessageBuilder3.class);
        return table;
    }

    @Override
    public Message3 a() {
        Message3 buildPartial = m();
        if (buildPartial.j()) {
            return buildPartial;
        }
        throw L3.a_2.z(buildPartial);
    }

    @Override
    public Message3 m() {
        Message3 message = new Message3(this);
        message.memoizedIsInitialized = -1;
        // The list is frozen and shared with the message; the next add copies it again.
        if ((bitField & 1) != 0) {
            ((L3.e_2) numbers).d();
            bitField &= ~1;
        }
        message.numbers = numbers;
        message.name = name;
        message.bitField = (bitField & 2) != 0 ? 1 : 0;
        K();
        return message;
    }

    public void mergeFrom(Message3 other) {
        if (other == Message3.DEFAULT_INSTANCE) {
            return;
        }
        if (!other.numbers.isEmpty()) {
            if (numbers.isEmpty()) {
                numbers = other.numbers;
                bitField &= ~1;
            } else {
                if ((bitField & 1) == 0) {
                    numbers = L3.V1_2.y(numbers);
                    bitField |= 1;
                }
                numbers.addAll(other.numbers);
            }
            L();
        }
        if ((other.bitField & 1) != 0) {
            bitField |= 2;
            name = other.name;
            L();
        }
        I(other.d);
        L();
    }

    @Override
    public L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    public void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) {
        try {
            Message3 message = null;
            Message3 message2;
            try {
                try {
                    message2 = (Message3) Message3.PARSER.a(input, extensionRegistry);
                } catch (L3.c2_2 e) {
                    // A parse failure still carries the partially read message; it is merged
                    // before rethrowing so the fields already read are kept.
                    message = (Message3) e.b;
                    throw e.f();
                }
            } catch (Throwable th) {
                if (message != null) {
                    mergeFrom(message);
                }
                throw th;
            }
            mergeFrom(message2);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public Object clone() {
        return (MessageBuilder3) E();
    }

    @Override
    public L3.j1_2 f() {
        return ProjectDescriptors.extractFilesKey;
    }

    @Override
    public boolean j() {
        return true;
    }

    @Override
    public L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public L3.c_2 n() {
        return a();
    }

    @Override
    public L3.c_2 o() {
        return m();
    }

    @Override
    public L3.c_2 d() {
        return Message3.DEFAULT_INSTANCE;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
