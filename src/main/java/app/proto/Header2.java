/*
 * Holds one optional int field, code, whose presence is bit 1 of bitField, and lets it be written,
 * sized, compared, hashed and checked. Size, hash and validity are each computed once and cached
 * in c, b and memoizedIsInitialized. A message counts as initialized only when code is present.
 * Copies go through HeaderBuilder: e() and r() start one from this message, o() starts one from
 * the shared DEFAULT_INSTANCE, and z() starts one with a parent.
 */
package app.proto;

import D3.d_2;
import L3.H1_2;
import L3.H2_2;
import L3.U1_2;
import L3.V1_2;
import L3.a_2;
import L3.c_2;
import L3.o_2;
import d3.t_2;

import java.io.IOException;

public final class Header2
        extends V1_2 {
    public static final Header2 DEFAULT_INSTANCE = new Header2();
    public static final Header2Parser PARSER = new Header2Parser();

    public byte memoizedIsInitialized;
    public int bitField;
    public int code;

    public Header2() {
        // -1 marks validity as not yet computed; j() replaces it with 1 or 0 on its first call.
        this.memoizedIsInitialized = (byte) -1;
    }

    public Header2(H1_2 builder) {
        super(builder);
    }

    public final boolean hasCode() {
        return (this.bitField & 1) != 0;
    }

    @Override
    public final HeaderBuilder e() {
        // The default instance has nothing set, so a fresh builder stands in for merging it.
        if (this != DEFAULT_INSTANCE) {
            HeaderBuilder headerBuilder = new HeaderBuilder();
            headerBuilder.mergeFrom(this);
            return headerBuilder;
        }
        return new HeaderBuilder();
    }

    @Override
    public final void b(o_2 codedOutput) throws IOException {
        if ((this.bitField & 1) != 0) {
            codedOutput.T(1, this.code);
        }
        this.d.b(codedOutput);
    }

    @Override
    public final int c() {
        int i;
        int i2 = this.c;
        // Any value other than -1 is a size already computed; the total is this.d's own size plus
        // the optional field 1.
        if (i2 != -1) {
            return i2;
        }
        if ((this.bitField & 1) != 0) {
            i = o_2.z(1, this.code);
        } else {
            i = 0;
        }
        int serializedSize = this.d.c() + i;
        this.c = serializedSize;
        return serializedSize;
    }

    @Override
    public final c_2 d() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Header2)) {
            // Objects of other types fall back to the superclass comparison.
            return super.equals(obj);
        }
        Header2 header2 = (Header2) obj;
        // Presence must match before values are compared, so a missing code never equals a code
        // that is set to 0.
        if (hasCode() != header2.hasCode()) {
            return false;
        }
        if (hasCode() && this.code != header2.code) {
            return false;
        }
        if (this.d.equals(header2.d)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.b;
        // Zero means not cached, so a hash that works out to exactly 0 is recomputed on every
        // call.
        if (i != 0) {
            return i;
        }
        int hashCode = MaterialServiceDescriptors.handleType.hashCode() + 779;
        if (hasCode()) {
            hashCode = t_2.c(hashCode, 37, 1, 53) + this.code;
        }
        int hashCode2 = ((hashCode * 29) + this.d.hashCode());
        this.b = hashCode2;
        return hashCode2;
    }

    @Override
    public final H2_2 i() {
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
        // A missing code caches 0, so later calls return false without checking again, even if
        // bitField is changed afterwards.
        if (!hasCode()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public a_2 o() {
        return DEFAULT_INSTANCE.e();
    }

    @Override
    public a_2 r() {
        return e();
    }

    @Override
    public final U1_2 x() {
        U1_2 table = MaterialServiceDescriptors.handleFieldAccessors;
        table.c(Header2.class, HeaderBuilder.class);
        return table;
    }

    @Override
    public a_2 z(d_2 parent) {
        return new HeaderBuilder(parent);
    }

}
