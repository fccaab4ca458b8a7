package app.proto;

import d3.t_2;
import java.io.IOException;
import java.io.Serializable;
import L3.o_2;

/**
 * The server's connection reply: token (1), the files, admin and support flags (2-4), the
 * user's record (5) and the tracks flag (6); presence bit 1 << (n - 1) for field n.
 */
public final class ConnectionResponse extends L3.V1_2 {
    public static final ConnectionResponse DEFAULT_INSTANCE = new ConnectionResponse();
    public static final MetricsParser2 PARSER = new MetricsParser2();
    public int presenceBits;
    public volatile Serializable token;
    public boolean code;
    public boolean status;
    public boolean retryAfter;
    public Request4 detail;
    public boolean limit;
    public byte memoizedIsInitialized;

    public ConnectionResponse() {
        this.memoizedIsInitialized = -1;
        this.token = "";
    }

    public ConnectionResponse(L3.H1_2 builder) {
        super(builder);
    }

    public final boolean hasToken() {
        return (this.presenceBits & 0x1) != 0;
    }

    public final String getToken() {
        Object value = this.token;
        if (value instanceof String) {
            return (String) value;
        }
        // Read as bytes; the decoded text is kept once it is known to be valid UTF-8.
        L3.j_2 bytes = (L3.j_2) value;
        String text = bytes.o();
        if (bytes.k()) {
            this.token = text;
        }
        return text;
    }

    public final boolean hasCode() {
        return (this.presenceBits & 0x2) != 0;
    }

    public final boolean hasStatus() {
        return (this.presenceBits & 0x4) != 0;
    }

    public final boolean hasRetryAfter() {
        return (this.presenceBits & 0x8) != 0;
    }

    public final boolean hasDetail() {
        return (this.presenceBits & 0x10) != 0;
    }

    public final Request4 getDetail() {
        return this.detail == null ? Request4.DEFAULT_INSTANCE : this.detail;
    }

    public final boolean hasLimit() {
        return (this.presenceBits & 0x20) != 0;
    }

    @Override
    public final void b(o_2 output) throws IOException {
        if ((this.presenceBits & 0x1) != 0) {
            L3.V1_2.C(output, 1, this.token);
        }
        if ((this.presenceBits & 0x2) != 0) {
            output.L(2, this.code);
        }
        if ((this.presenceBits & 0x4) != 0) {
            output.L(3, this.status);
        }
        if ((this.presenceBits & 0x8) != 0) {
            output.L(4, this.retryAfter);
        }
        if ((this.presenceBits & 0x10) != 0) {
            output.V(5, getDetail());
        }
        if ((this.presenceBits & 0x20) != 0) {
            output.L(6, this.limit);
        }
        this.d.b(output);
    }

    @Override
    public final int c() {
        int size = this.c;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.presenceBits & 0x1) != 0) {
            size += L3.V1_2.u(1, this.token);
        }
        if ((this.presenceBits & 0x2) != 0) {
            size += o_2.v(2);
        }
        if ((this.presenceBits & 0x4) != 0) {
            size += o_2.v(3);
        }
        if ((this.presenceBits & 0x8) != 0) {
            size += o_2.v(4);
        }
        if ((this.presenceBits & 0x10) != 0) {
            size += o_2.C(5, getDetail());
        }
        if ((this.presenceBits & 0x20) != 0) {
            size += o_2.v(6);
        }
        size += this.d.c();
        this.c = size;
        return size;
    }

    @Override
    public final ConnectionResponseBuilder e() {
        if (this == DEFAULT_INSTANCE) {
            return new ConnectionResponseBuilder();
        }
        ConnectionResponseBuilder builder = new ConnectionResponseBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final L3.c_2 d() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConnectionResponse)) {
            return super.equals(obj);
        }
        ConnectionResponse other = (ConnectionResponse) obj;
        if (hasToken() != other.hasToken()) {
            return false;
        }
        if (hasToken() && !(getToken().equals(other.getToken()))) {
            return false;
        }
        if (hasCode() != other.hasCode()) {
            return false;
        }
        if (hasCode() && !(this.code == other.code)) {
            return false;
        }
        if (hasStatus() != other.hasStatus()) {
            return false;
        }
        if (hasStatus() && !(this.status == other.status)) {
            return false;
        }
        if (hasRetryAfter() != other.hasRetryAfter()) {
            return false;
        }
        if (hasRetryAfter() && !(this.retryAfter == other.retryAfter)) {
            return false;
        }
        if (hasDetail() != other.hasDetail()) {
            return false;
        }
        if (hasDetail() && !(getDetail().equals(other.getDetail()))) {
            return false;
        }
        if (hasLimit() != other.hasLimit()) {
            return false;
        }
        if (hasLimit() && !(this.limit == other.limit)) {
            return false;
        }
        return this.d.equals(other.d);
    }

    @Override
    public final int hashCode() {
        int hash = this.b;
        if (hash != 0) {
            return hash;
        }
        hash = MessageDescriptors.forgotDescriptor.hashCode() + 779;
        if (hasToken()) {
            hash = t_2.c(hash, 37, 1, 53) + getToken().hashCode();
        }
        if (hasCode()) {
            hash = t_2.c(hash, 37, 2, 53) + L3.a2_2.a(this.code);
        }
        if (hasStatus()) {
            hash = t_2.c(hash, 37, 3, 53) + L3.a2_2.a(this.status);
        }
        if (hasRetryAfter()) {
            hash = t_2.c(hash, 37, 4, 53) + L3.a2_2.a(this.retryAfter);
        }
        if (hasDetail()) {
            hash = t_2.c(hash, 37, 5, 53) + getDetail().hashCode();
        }
        if (hasLimit()) {
            hash = t_2.c(hash, 37, 6, 53) + L3.a2_2.a(this.limit);
        }
        hash = (hash * 29) + this.d.hashCode();
        this.b = hash;
        return hash;
    }

    @Override
    public final L3.H2_2 i() {
        return this.d;
    }

    @Override
    public final boolean j() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        if (hasDetail() && !getDetail().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final L3.a_2 o() {
        return DEFAULT_INSTANCE.e();
    }

    @Override
    public final L3.a_2 r() {
        return e();
    }

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 table = MessageDescriptors.forgotFields;
        table.c(ConnectionResponse.class, ConnectionResponseBuilder.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        return new ConnectionResponseBuilder(parent);
    }
}
