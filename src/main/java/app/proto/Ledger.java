package app.proto;

import java.io.IOException;

import d3.t_2;

/**
 * The filter of a licence request. No file reads its fields, so it declares none: what it carries
 * is kept as unknown fields, and its size, equality and hash depend only on them.
 */
public final class Ledger extends L3.V1_2 {
    public static final Ledger DEFAULT_INSTANCE = new Ledger();
    public static final LedgerParser PARSER = new LedgerParser();
    public byte memoizedIsInitialized;

    public Ledger() {
        this.memoizedIsInitialized = -1;
    }

    @Override
    public final LedgerBuilder e() {
        // The default instance yields a fresh builder, with no merge needed.
        if (this == DEFAULT_INSTANCE) {
            return new LedgerBuilder();
        }
        LedgerBuilder builder = new LedgerBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        this.d.b(output);
    }

    @Override
    public final int c() {
        int size = this.c;
        if (size != -1) {
            return size;
        }
        // The size is just the unknown-field size, cached in c; -1 means it has not been computed.
        int serializedSize = this.d.c();
        this.c = serializedSize;
        return serializedSize;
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
        if (!(obj instanceof Ledger)) {
            return super.equals(obj);
        }
        // Two instances are equal exactly when their unknown fields are equal.
        return this.d.equals(((Ledger) obj).d);
    }

    @Override
    public final int hashCode() {
        int result = this.b;
        // A cached hash of 0 counts as not computed, so it is recalculated.
        if (result != 0) {
            return result;
        }
        int result2 = t_2.d(LicenseProtos.filterDescriptor, 779, 29);
        int hashCode = this.d.hashCode() + result2;
        this.b = hashCode;
        return hashCode;
    }

    @Override
    public final L3.H2_2 i() {
        return this.d;
    }

    @Override
    public final boolean j() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // With no required fields the check always succeeds, and 1 is cached.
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
        L3.U1_2 fieldAccessorTable = LicenseProtos.filterFieldAccessorTable;
        fieldAccessorTable.c(Ledger.class, LedgerBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        return new LedgerBuilder(parent);
    }

    public Ledger(L3.H1_2 builder) {
        super(builder);
    }
}
