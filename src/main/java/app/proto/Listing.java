/*
 * Holds an optional header, an optional body and an optional version number, each marked present
 * by a bit in bitField. Writing, sizing, equality and hashing visit only present fields, in
 * field-number order 1, 2, 3, followed by the unknown fields kept in d. Size, hash and the
 * initialization result are cached after the first call and never reset in this class, so fields
 * must not change afterwards. EnvelopeBuilder makes changes, and EnvelopeParser2 reads messages
 * from input.
 */
package app.proto;

import java.io.IOException;

public final class Listing extends L3.V1_2 {
    public static final Listing DEFAULT_INSTANCE = new Listing();
    public static final EnvelopeParser2 PARSER = new EnvelopeParser2();
    /**
     * Bit 1 is header, bit 2 is body and bit 4 is version.
     */
    public int bitField;
    public Bookshelf header;
    public Body body;
    public int version;
    /**
     * Holds -1 until j() first runs, then 1 for initialized or 0 for not.
     */
    public byte memoizedIsInitialized;
    public Listing() {
        this.memoizedIsInitialized = -1;
    }

    @Override
    public final EnvelopeBuilder e() {
        if (this == DEFAULT_INSTANCE) {
            return new EnvelopeBuilder();
        }
        EnvelopeBuilder builder = new EnvelopeBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        if ((this.bitField & 1) != 0) {
            output.V(1, getHeader());
        }
        if ((this.bitField & 2) != 0) {
            output.V(2, getBody());
        }
        if ((this.bitField & 4) != 0) {
            output.T(3, this.version);
        }
        this.d.b(output);
    }

    @Override
    public final int c() {
        // A cached size other than -1 is returned at once. Otherwise each present field adds its
        // encoded length and the unknown fields add theirs, and the sum is stored in c for later
        // calls.
        int totalSize = this.c;
        if (totalSize != -1) {
            return totalSize;
        }
        int size = 0;
        if ((this.bitField & 1) != 0) {
            size = 0 + L3.o_2.C(1, getHeader());
        }
        int i = size;
        if ((this.bitField & 2) != 0) {
            i += L3.o_2.C(2, getBody());
        }
        int i2 = i;
        if ((this.bitField & 4) != 0) {
            i2 += L3.o_2.z(3, this.version);
        }
        int size2 = i2 + this.d.c();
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
        if (!(other instanceof Listing)) {
            return super.equals(other);
        }
        Listing listing = (Listing) other;
        if (hasHeader() != listing.hasHeader()) {
            return false;
        }
        if (hasHeader() && !getHeader().equals(listing.getHeader())) {
            return false;
        }
        if (hasBody() != listing.hasBody()) {
            return false;
        }
        if (hasBody() && !getBody().equals(listing.getBody())) {
            return false;
        }
        if (hasVersion() != listing.hasVersion()) {
            return false;
        }
        if (hasVersion() && this.version != listing.version) {
            return false;
        }
        return this.d.equals(listing.d);
    }

    @Override
    public final int hashCode() {
        // A cached b of 0 means not computed, so a hash that happens to be 0 is recomputed on each
        // call. The seed is the descriptor hash plus 779. Each present field folds in its number
        // through d3.t_2.c with 37 and 53 and adds its value; the result is then multiplied by 29
        // and the unknown fields' hash is added.
        int h = this.b;
        if (h != 0) {
            return h;
        }
        int hash = CostCodeDescriptors.costCodesDescriptor.hashCode() + 779;
        if (hasHeader()) {
            hash = d3.t_2.c(hash, 37, 1, 53) + getHeader().hashCode();
        }
        if (hasBody()) {
            hash = d3.t_2.c(hash, 37, 2, 53) + getBody().hashCode();
        }
        int h2 = (hasVersion() ? d3.t_2.c(hash, 37, 3, 53) + this.version : hash) * 29;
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
        // An absent header or body counts as initialized, while a present one must pass its own
        // j(). For example, a present header whose j() fails stores 0 and returns false without
        // checking the body.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        if (!hasHeader() || getHeader().j()) {
            if (!hasBody() || getBody().j()) {
                this.memoizedIsInitialized = 1;
                return true;
            }
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 0;
        return false;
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
        L3.U1_2 fieldAccessorTable = CostCodeDescriptors.costCodesAccessorTable;
        fieldAccessorTable.c(Listing.class, EnvelopeBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        return new EnvelopeBuilder(parent);
    }

    public final boolean hasBody() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasHeader() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasVersion() {
        return (this.bitField & 4) != 0;
    }

    /**
     * Like getHeader below, this returns the default instance when nothing is stored, so callers
     * never get null. Use hasBody to tell an absent body from an empty one.
     */
    public final Body getBody() {
        Body body2 = this.body;
        return body2 == null ? Body.DEFAULT_INSTANCE : body2;
    }

    public final Bookshelf getHeader() {
        Bookshelf header2 = this.header;
        return header2 == null ? Bookshelf.DEFAULT_INSTANCE : header2;
    }

    public Listing(L3.H1_2 builder) {
        super(builder);
    }
}
