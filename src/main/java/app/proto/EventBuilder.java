package app.proto;

import java.io.Serializable;

/**
 * Builder for Event2; each field set is marked by its bit in bits.
 */
public final class EventBuilder extends L3.H1_2 {
    public int bits;
    public Serializable name;
    public ConnectionResponse meta;
    public Serializable label;
    public long timestamp;

    public EventBuilder() {
        super(null);
        this.name = "";
        this.label = "";
    }

    public EventBuilder(D3.d_2 parent) {
        super(parent);
        this.name = "";
        this.label = "";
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
    public final L3.U1_2 H() {
        L3.U1_2 table = MessageDescriptors.connectFields;
        table.c(Event2.class, EventBuilder.class);
        return table;
    }

    @Override
    public final L3.j1_2 f() {
        return MessageDescriptors.connectDescriptor;
    }

    @Override
    public final L3.c_2 d() {
        return Event2.DEFAULT_INSTANCE;
    }

    @Override
    public final Event2 m() {
        Event2 message = new Event2(this);
        message.memoizedIsInitialized = -1;
        int from = this.bits;
        int to = 0;
        if ((from & 0x1) != 0) {
            message.name = this.name;
            to |= 0x1;
        }
        if ((from & 0x2) != 0) {
            message.meta = this.meta;
            to |= 0x2;
        }
        if ((from & 0x4) != 0) {
            message.label = this.label;
            to |= 0x4;
        }
        if ((from & 0x8) != 0) {
            message.timestamp = this.timestamp;
            to |= 0x8;
        }
        message.bits = to;
        K();
        return message;
    }

    @Override
    public final Event2 a() {
        Event2 message = m();
        if (!message.j()) {
            throw L3.a_2.z(message);
        }
        return message;
    }

    @Override
    public final L3.c_2 n() {
        return a();
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    public final void mergeFrom(Event2 other) {
        if (other == Event2.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bits & 0x1) != 0) {
            this.name = other.name;
            this.bits |= 0x1;
            L();
        }
        if ((other.bits & 0x2) != 0) {
            if ((this.bits & 0x2) != 0 && this.meta != null && this.meta != ConnectionResponse.DEFAULT_INSTANCE) {
                ConnectionResponseBuilder nested = ConnectionResponse.DEFAULT_INSTANCE.e();
                nested.mergeFrom(this.meta);
                nested.mergeFrom(other.getMeta());
                this.meta = nested.m();
            } else {
                this.meta = other.getMeta();
            }
            this.bits |= 0x2;
            L();
        }
        if ((other.bits & 0x4) != 0) {
            this.label = other.label;
            this.bits |= 0x4;
            L();
        }
        if ((other.bits & 0x8) != 0) {
            this.timestamp = other.timestamp;
            this.bits |= 0x8;
            L();
        }
        I(other.d);
        L();
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof Event2) {
            mergeFrom((Event2) other);
            return;
        }
        super.v(other);
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        v(other);
        return this;
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    /**
     * Parses one Event2 from input and merges it in; on a parse error the part read so far is
     * merged before the error is rethrown.
     */
    public final void mergeFrom(L3.m_2 input, L3.D1_2 extensionRegistry) {
        Event2 parsed = null;
        try {
            parsed = (Event2) Event2.PARSER.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            parsed = (Event2) e.b;
            throw sneakyThrow(e.f());
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
    }

    @Override
    public final Object clone() {
        return (EventBuilder) E();
    }

    @Override
    public final boolean j() {
        return true;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
