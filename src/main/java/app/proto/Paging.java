/*
 * Carries an offset and a limit, each marked present by a bit, and both must be present for the
 * message to count as initialized. Writing, sizing, equality and hashing visit only present
 * fields, offset before limit, then the unknown fields in d. Size, hash and the initialization
 * result are cached after the first call. PagingBuilder builds and changes messages, and
 * PagingParser reads them.
 */
package app.proto;

import java.io.IOException;

public final class Paging extends L3.V1_2 {
    public static final Paging DEFAULT_INSTANCE = new Paging();
    public static final PagingParser PARSER = new PagingParser();
    /**
     * Bit 1 is offset and bit 2 is limit.
     */
    public int bitField;
    public int offset;
    public int limit;
    /**
     * Holds -1 until j() runs, then 1 for initialized or 0 for not.
     */
    public byte memoizedIsInitialized;
    public Paging() {
        this.memoizedIsInitialized = -1;
    }

    @Override
    public final PagingBuilder e() {
        if (this == DEFAULT_INSTANCE) {
            return new PagingBuilder();
        }
        PagingBuilder builder = new PagingBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        if ((this.bitField & 1) != 0) {
            output.T(1, this.offset);
        }
        if ((this.bitField & 2) != 0) {
            output.T(2, this.limit);
        }
        this.d.b(output);
    }

    @Override
    public final int c() {
        int totalSize = this.c;
        if (totalSize != -1) {
            return totalSize;
        }
        int size = 0;
        if ((this.bitField & 1) != 0) {
            size = 0 + L3.o_2.z(1, this.offset);
        }
        int i = size;
        if ((this.bitField & 2) != 0) {
            i += L3.o_2.z(2, this.limit);
        }
        int size2 = i + this.d.c();
        this.c = size2;
        return size2;
    }

    @Override
    public final L3.c_2 d() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Paging)) {
            return super.equals(other);
        }
        Paging paging = (Paging) other;
        if (hasOffset() != paging.hasOffset()) {
            return false;
        }
        if (hasOffset() && this.offset != paging.offset) {
            return false;
        }
        if (hasLimit() != paging.hasLimit()) {
            return false;
        }
        if (hasLimit() && this.limit != paging.limit) {
            return false;
        }
        return this.d.equals(paging.d);
    }

    @Override
    public final int hashCode() {
        int h = this.b;
        if (h != 0) {
            return h;
        }
        int hash = ServerProtocol.licenseTransferFields.hashCode() + 779;
        if (hasOffset()) {
            hash = d3.t_2.c(hash, 37, 1, 53) + this.offset;
        }
        int h2 = (hasLimit() ? d3.t_2.c(hash, 37, 2, 53) + this.limit : hash) * 29;
        h2 = this.d.hashCode() + h2;
        this.b = h2;
        return h2;
    }

    @Override
    public final L3.H2_2 i() {
        return this.d;
    }

    @Override
    public final boolean j() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        if (!hasOffset()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!hasLimit()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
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
        L3.U1_2 fieldAccessorTable = ServerProtocol.licenseHandleFields;
        fieldAccessorTable.c(Paging.class, PagingBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        return new PagingBuilder(parent);
    }

    public final boolean hasLimit() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasOffset() {
        return (this.bitField & 1) != 0;
    }

    public Paging(L3.H1_2 builder) {
        super(builder);
    }
}
