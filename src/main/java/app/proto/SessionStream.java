package app.proto;

import java.io.IOException;
import L3.o_2;

/**
 * The message SessionParser reads; no field of it is read, so what it holds is kept as unknown
 * fields and written back.
 */
public final class SessionStream extends L3.V1_2 {
    public static final SessionStream DEFAULT_INSTANCE = new SessionStream();
    public static final SessionParser PARSER = new SessionParser();
    public byte memoizedIsInitialized;

    public SessionStream() {
        this.memoizedIsInitialized = -1;
    }

    public SessionStream(L3.H1_2 builder) {
        super(builder);
    }

    /**
     * Reads a message tag by tag; every tag is kept as an unknown field.
     */
    public SessionStream(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
        this();
        extensionRegistry.getClass();
        L3.D2 unknownFields = L3.H2_2.l();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.A();
                if (tag == 0 || !unknownFields.p(tag, input)) {
                    done = true;
                }
            }
        } catch (L3.c2_2 e) {
            // The message read so far rides on the exception, so a caller can merge it.
            e.b = this;
            throw e;
        } catch (IOException e) {
            L3.c2_2 wrapped = new L3.c2_2(e);
            wrapped.b = this;
            throw wrapped;
        } finally {
            this.d = unknownFields.a();
        }
    }

    @Override
    public final void b(o_2 output) throws IOException {
        this.d.b(output);
    }

    @Override
    public final int c() {
        int size = this.c;
        if (size != -1) {
            return size;
        }
        size = 0;
        size += this.d.c();
        this.c = size;
        return size;
    }

    @Override
    public final SessionStreamBuilder e() {
        if (this == DEFAULT_INSTANCE) {
            return new SessionStreamBuilder();
        }
        SessionStreamBuilder builder = new SessionStreamBuilder();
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
        if (!(obj instanceof SessionStream)) {
            return super.equals(obj);
        }
        SessionStream other = (SessionStream) obj;
        return this.d.equals(other.d);
    }

    @Override
    public final int hashCode() {
        int hash = this.b;
        if (hash != 0) {
            return hash;
        }
        hash = Descriptors.sessionStreamDescriptor.hashCode() + 779;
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
        L3.U1_2 table = Descriptors.sessionStreamTable;
        table.c(SessionStream.class, SessionStreamBuilder.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        return new SessionStreamBuilder(parent);
    }
}
