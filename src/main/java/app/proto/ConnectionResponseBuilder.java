package app.proto;

import java.io.Serializable;

/**
 * Builder for ConnectionResponse; each field set is marked by its bit in presenceBits.
 */
public final class ConnectionResponseBuilder extends L3.H1_2 {
    public int presenceBits;
    public Serializable token;
    public boolean code;
    public boolean status;
    public boolean retryAfter;
    public Request4 detail;
    public boolean limit;

    public ConnectionResponseBuilder() {
        super(null);
        this.token = "";
    }

    public ConnectionResponseBuilder(D3.d_2 parent) {
        super(parent);
        this.token = "";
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
        L3.U1_2 table = MessageDescriptors.forgotFields;
        table.c(ConnectionResponse.class, ConnectionResponseBuilder.class);
        return table;
    }

    @Override
    public final L3.j1_2 f() {
        return MessageDescriptors.forgotDescriptor;
    }

    @Override
    public final L3.c_2 d() {
        return ConnectionResponse.DEFAULT_INSTANCE;
    }

    @Override
    public final ConnectionResponse m() {
        ConnectionResponse message = new ConnectionResponse(this);
        message.memoizedIsInitialized = -1;
        int from = this.presenceBits;
        int to = 0;
        if ((from & 0x1) != 0) {
            message.token = this.token;
            to |= 0x1;
        }
        if ((from & 0x2) != 0) {
            message.code = this.code;
            to |= 0x2;
        }
        if ((from & 0x4) != 0) {
            message.status = this.status;
            to |= 0x4;
        }
        if ((from & 0x8) != 0) {
            message.retryAfter = this.retryAfter;
            to |= 0x8;
        }
        if ((from & 0x10) != 0) {
            message.detail = this.detail;
            to |= 0x10;
        }
        if ((from & 0x20) != 0) {
            message.limit = this.limit;
            to |= 0x20;
        }
        message.presenceBits = to;
        K();
        return message;
    }

    @Override
    public final ConnectionResponse a() {
        ConnectionResponse message = m();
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

    public final void mergeFrom(ConnectionResponse other) {
        if (other == ConnectionResponse.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.presenceBits & 0x1) != 0) {
            this.token = other.token;
            this.presenceBits |= 0x1;
            L();
        }
        if ((other.presenceBits & 0x2) != 0) {
            this.code = other.code;
            this.presenceBits |= 0x2;
            L();
        }
        if ((other.presenceBits & 0x4) != 0) {
            this.status = other.status;
            this.presenceBits |= 0x4;
            L();
        }
        if ((other.presenceBits & 0x8) != 0) {
            this.retryAfter = other.retryAfter;
            this.presenceBits |= 0x8;
            L();
        }
        if ((other.presenceBits & 0x10) != 0) {
            if ((this.presenceBits & 0x10) != 0 && this.detail != null && this.detail != Request4.DEFAULT_INSTANCE) {
                VehicleFilterBuilder nested = Request4.DEFAULT_INSTANCE.e();
                nested.mergeFrom(this.detail);
                nested.mergeFrom(other.getDetail());
                this.detail = nested.m();
            } else {
                this.detail = other.getDetail();
            }
            this.presenceBits |= 0x10;
            L();
        }
        if ((other.presenceBits & 0x20) != 0) {
            this.limit = other.limit;
            this.presenceBits |= 0x20;
            L();
        }
        I(other.d);
        L();
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof ConnectionResponse) {
            mergeFrom((ConnectionResponse) other);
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
     * Parses one ConnectionResponse from input and merges it in; on a parse error the part read so far is
     * merged before the error is rethrown.
     */
    public final void mergeFrom(L3.m_2 input, L3.D1_2 extensionRegistry) {
        ConnectionResponse parsed = null;
        try {
            // The parser does not declare its parse error; this keeps the catch below legal.
            if (false) {
                throw (L3.c2_2) null;
            }
            parsed = (ConnectionResponse) ConnectionResponse.PARSER.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            parsed = (ConnectionResponse) e.b;
            throw sneakyThrow(e.f());
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
    }

    @Override
    public final Object clone() {
        return (ConnectionResponseBuilder) E();
    }

    @Override
    public final boolean j() {
        if ((this.presenceBits & 0x10) != 0 && this.detail != null && !this.detail.j()) {
            return false;
        }
        return true;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
