package app.proto;

import java.io.IOException;
import L3.o_2;

/**
 * The event list of an administration reply (field 10 of Record);
 * no field of it is read here, so what it holds is kept as unknown fields and written back.
 */
public final class Limit extends L3.V1_2 {
    public static final Limit defaultInstance = new Limit();
    public static final LimitListParser PARSER = new LimitListParser();
    public int presenceBits;
    public byte memoizedIsInitialized;

    public Limit() {
        this.memoizedIsInitialized = -1;
    }

    public Limit(L3.H1_2 builder) {
        super(builder);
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
    public final LimitBuilder e() {
        if (this == defaultInstance) {
            return new LimitBuilder();
        }
        LimitBuilder builder = new LimitBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final L3.c_2 d() {
        return defaultInstance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Limit)) {
            return super.equals(obj);
        }
        Limit other = (Limit) obj;
        return this.d.equals(other.d);
    }

    @Override
    public final int hashCode() {
        int hash = this.b;
        if (hash != 0) {
            return hash;
        }
        hash = ServerProtocol.updLicenseType.hashCode() + 779;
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
        return defaultInstance.e();
    }

    @Override
    public final L3.a_2 r() {
        return e();
    }

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 table = ServerProtocol.updLicenseFields;
        table.c(Limit.class, LimitBuilder.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        return new LimitBuilder(parent);
    }
}
