package app.proto;

import java.io.IOException;
import L3.o_2;

/**
 * The message BlobParser reads: one bytes field, data (field 1); bit 1 of bitField marks it as set.
 */
public final class LicenseBody extends L3.V1_2 {
    public static final LicenseBody DEFAULT_INSTANCE = new LicenseBody();
    public static final BlobParser PARSER = new BlobParser();
    public int bitField;
    public L3.j_2 data;
    public byte memoizedIsInitialized;

    public LicenseBody() {
        this.memoizedIsInitialized = -1;
        this.data = L3.j_2.d;
    }

    public LicenseBody(L3.H1_2 builder) {
        super(builder);
    }

    @Override
    public final void b(o_2 output) throws IOException {
        if ((this.bitField & 1) != 0) {
            output.M(1, this.data);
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
        if ((this.bitField & 1) != 0) {
            size += L3.o_2.w(1, this.data);
        }
        size += this.d.c();
        this.c = size;
        return size;
    }

    @Override
    public final LicenseBodyBuilder e() {
        if (this == DEFAULT_INSTANCE) {
            return new LicenseBodyBuilder();
        }
        LicenseBodyBuilder builder = new LicenseBodyBuilder();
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
        if (!(obj instanceof LicenseBody)) {
            return super.equals(obj);
        }
        LicenseBody other = (LicenseBody) obj;
        return this.bitField == other.bitField
                && ((this.bitField & 1) == 0 || this.data.equals(other.data))
                && this.d.equals(other.d);
    }

    @Override
    public final int hashCode() {
        int hash = this.b;
        if (hash != 0) {
            return hash;
        }
        hash = LicenseProtos.bodyDescriptor.hashCode() + 779;
        if ((this.bitField & 1) != 0) {
            hash = d3.t_2.c(hash, 37, 1, 53) + this.data.hashCode();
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
        L3.U1_2 table = LicenseProtos.bodyFieldAccessorTable;
        table.c(LicenseBody.class, LicenseBodyBuilder.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        LicenseBodyBuilder builder = new LicenseBodyBuilder(parent);
        builder.data = L3.j_2.d;
        return builder;
    }
}
