/*
 * Holds one optional integer, itemCount_, whose presence is tracked by bit 1 of bitField0. Output,
 * sizing, equality, hashing and the required-field check all test that bit before touching the
 * value. The size, hash and initialization results are computed once and then cached, in the
 * inherited c and b fields and in memoizedIsInitialized. e() produces builders by copying this
 * message into a new ProductBuilder, and the shared defaultInstance serves as the empty prototype.
 */
package app.proto;

import java.io.IOException;

public final class ItemCount extends L3.V1_2 {
    public static final ItemCount defaultInstance = new ItemCount();
    public static final ItemCountParser parser = new ItemCountParser();
    public int bitField0;
    public int itemCount_;
    public byte memoizedIsInitialized;

    public ItemCount() {
        // -1 means j() has not run yet; j() then stores 1 or 0 so later calls skip the check.
        this.memoizedIsInitialized = -1;
    }

    public final boolean hasItemCount() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public final ProductBuilder e() {
        // The default instance has no set fields, so an empty builder is returned without merging.
        if (this == defaultInstance) {
            return new ProductBuilder();
        }
        ProductBuilder productBuilder = new ProductBuilder();
        productBuilder.mergeFromMessage(this);
        return productBuilder;
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        if ((this.bitField0 & 1) != 0) {
            output.T(1, this.itemCount_);
        }
        d.b(output);
    }

    @Override
    public final int c() {
        // -1 marks the size as not yet computed; once stored, later calls return it without
        // measuring again.
        int size = this.c;
        if (size != -1) {
            return size;
        }
        int fieldSize = (this.bitField0 & 1) != 0 ? L3.o_2.z(1, this.itemCount_) : 0;
        int total = this.d.c() + fieldSize;
        this.c = total;
        return total;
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
        if (!(obj instanceof ItemCount)) {
            return super.equals(obj);
        }
        ItemCount productCount = (ItemCount) obj;
        // Presence must match first, so an unset field never equals a set one even when both
        // values are 0.
        boolean same = hasItemCount() == productCount.hasItemCount();
        if (hasItemCount()) {
            same = same && this.itemCount_ == productCount.itemCount_;
        }
        return same && this.d.equals(productCount.d);
    }

    @Override
    public final int hashCode() {
        int cached = this.b;
        // 0 means not cached, so a hash that really works out to 0 is recomputed on every call.
        if (cached != 0) {
            return cached;
        }
        int hash = StructureDescriptors.itemCountDescriptor.hashCode() + 779;
        if (hasItemCount()) {
            hash = d3.t_2.c(hash, 37, 1, 53) + this.itemCount_;
        }
        int result = this.d.hashCode() + (hash * 29);
        this.b = result;
        return result;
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
        // itemCount_ is the only required field: without bit 1 the message is uninitialized, and
        // that answer is cached as 0.
        if (!hasItemCount()) {
            this.memoizedIsInitialized = 0;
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
        L3.U1_2 table = StructureDescriptors.itemCountFieldAccessors;
        table.c(ItemCount.class, ProductBuilder.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        return new ProductBuilder(parent);
    }

    public ItemCount(L3.H1_2 builder) {
        super(builder);
    }
}
