package app.proto;

import d3.t_2;
import java.io.IOException;
import L3.o_2;

/**
 * The cost code list that a delete request names by its id (field 1, required).
 */
public final class Fee extends L3.V1_2 {
    public static final Fee DEFAULT_INSTANCE = new Fee();
    public static final FeeParser PARSER = new FeeParser();
    public int presenceBits;
    public int costCodeListId;
    public byte memoizedIsInitialized;

    public Fee() {
        this.memoizedIsInitialized = -1;
    }

    public Fee(L3.H1_2 builder) {
        super(builder);
    }

    public final boolean hasCostCodeListId() {
        return (this.presenceBits & 0x1) != 0;
    }

    @Override
    public final void b(o_2 output) throws IOException {
        if ((this.presenceBits & 0x1) != 0) {
            output.T(1, this.costCodeListId);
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
            size += o_2.z(1, this.costCodeListId);
        }
        size += this.d.c();
        this.c = size;
        return size;
    }

    @Override
    public final FeeBuilder e() {
        if (this == DEFAULT_INSTANCE) {
            return new FeeBuilder();
        }
        FeeBuilder builder = new FeeBuilder();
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
        if (!(obj instanceof Fee)) {
            return super.equals(obj);
        }
        Fee other = (Fee) obj;
        if (hasCostCodeListId() != other.hasCostCodeListId()) {
            return false;
        }
        if (hasCostCodeListId() && !(this.costCodeListId == other.costCodeListId)) {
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
        hash = CostCodeDescriptors.costCodeListIdReplyDescriptor.hashCode() + 779;
        if (hasCostCodeListId()) {
            hash = t_2.c(hash, 37, 1, 53) + this.costCodeListId;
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
        if (!hasCostCodeListId()) {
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
        L3.U1_2 table = CostCodeDescriptors.costCodeListIdReplyAccessorTable;
        table.c(Fee.class, FeeBuilder.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        return new FeeBuilder(parent);
    }
}
