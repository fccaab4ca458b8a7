/*
 * Holds one optional int, limit, flagged by bit 1. It supplies its serialized form through b and a
 * memoized size through c. Equality and hashing look at limit only when it is set, and j() gives a
 * cached check that demands limit be present. QuotaBuilder instances come from e(), r() and o().
 */
package app.proto;

import java.io.IOException;

public final class Quota extends L3.V1_2 {
    public static final Quota defaultInstance = new Quota();
    public int bitField;
    public int limit;
    public byte memoizedIsInitialized;
    public static final IntMessageParser2 PARSER = new IntMessageParser2();

    public Quota() {
        this.memoizedIsInitialized = -1;
    }

    /**
     * Leaves memoizedIsInitialized at Java's default of 0, which j() treats as a cached false.
     * Code that creates a Quota this way has to set it to -1 first, as CountBuilder.m and
     * ConfigBuilder2.m do for their own messages.
     */
    public Quota(L3.H1_2 builder) {
        super(builder);
    }

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 descriptor = LicenseProtos.licenseFieldAccessorTable;
        descriptor.c(Quota.class, QuotaBuilder.class);
        return descriptor;
    }

    public final boolean hasLimit() {
        return (this.bitField & 1) != 0;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        return new QuotaBuilder(parent);
    }

    @Override
    public final QuotaBuilder e() {
        if (this == defaultInstance) {
            return new QuotaBuilder();
        }
        QuotaBuilder builder = new QuotaBuilder();
        builder.mergeFromTyped(this);
        return builder;
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        if ((this.bitField & 1) != 0) {
            output.T(1, this.limit);
        }
        this.d.b(output);
    }

    @Override
    public final int c() {
        // -1 marks the size as not yet computed. After the first call the size is stored in c and
        // returned without recomputing.
        int size = this.c;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitField & 1) != 0) {
            size2 = 0 + L3.o_2.z(1, this.limit);
        }
        int size3 = size2 + this.d.c();
        this.c = size3;
        return size3;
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
        if (!(obj instanceof Quota)) {
            return super.equals(obj);
        }
        Quota other = (Quota) obj;
        // limit is compared only when both have it, so two Quotas without limit are equal even if
        // their limit fields hold different numbers.
        if (hasLimit() != other.hasLimit()) {
            return false;
        }
        if ((!hasLimit() || this.limit == other.limit) && this.d.equals(other.d)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.b;
        if (hash != 0) {
            return hash;
        }
        int hash2 = LicenseProtos.licenseDescriptor.hashCode() + 779;
        if (hasLimit()) {
            hash2 = d3.t_2.c(hash2, 37, 1, 53) + this.limit;
        }
        int hashCode = this.d.hashCode() + (hash2 * 29);
        this.b = hashCode;
        return hashCode;
    }

    @Override
    public final L3.H2_2 i() {
        return this.d;
    }

    @Override
    public final boolean j() {
        // There are three states: 1 and 0 are cached answers, and anything else computes and
        // caches. The result is true exactly when limit is set.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        if (hasLimit()) {
            this.memoizedIsInitialized = 1;
            return true;
        }
        this.memoizedIsInitialized = 0;
        return false;
    }

    @Override
    public final L3.a_2 o() {
        return defaultInstance.e();
    }

    @Override
    public final L3.a_2 r() {
        return e();
    }
}
