/*
 * Holds one message with four optional fields: name (field 1), data (field 2), flag (field 3) and
 * extra (field 4), whose presence is tracked in bits 0x1, 0x2, 0x4 and 0x8. Serialisation, size,
 * equality and hashing all consult those bits, so a field counts only when its bit is set, and
 * each of them handles the unknown fields in d last. Size, hash and the initialised check are
 * computed once and cached on the instance. A message counts as initialised only when both name
 * and data are present.
 */
package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

public final class NamedData extends L3.V1_2 {
    public static final NamedData DEFAULT_INSTANCE;
    public static final StreamParser PARSER;
    public int bits;
    public L3.j_2 data;
    public L3.j_2 extra;
    public boolean flag;
    /**
     * Tri-state cache for j(): -1 not yet checked, 0 missing a required field, 1 complete.
     */
    public byte initialized;
    /**
     * Holds either a String or the byte-string form it was read in; getName() converts between
     * them.
     */
    public volatile Serializable name;

    public NamedData() {
        this.initialized = -1;
        this.name = "";
        this.data = L3.j_2.d;
        this.extra = L3.j_2.d;
    }

    public final String getName() {
        final Serializable name = this.name;
        if (name instanceof String) {
            return (String) name;
        }
        final L3.j_2 byteString = (L3.j_2) name;
        // The decoded text is written back only when k() reports true, so later calls return the
        // cached String; otherwise every call decodes again.
        final String text = byteString.o();
        if (byteString.k()) {
            this.name = text;
        }
        return text;
    }

    public final boolean hasExtra() {
        return (this.bits & 0x8) != 0x0;
    }

    public final boolean hasData() {
        return (this.bits & 0x2) != 0x0;
    }

    public final boolean hasName() {
        return (this.bits & 0x1) != 0x0;
    }

    public final boolean hasFlag() {
        return (this.bits & 0x4) != 0x0;
    }

    @Override
    public final NamedDataBuilder e() {
        // The shared default instance has nothing to copy, so it gets an empty builder without a
        // merge.
        if (this == NamedData.DEFAULT_INSTANCE) {
            return new NamedDataBuilder();
        }
        final NamedDataBuilder namedDataBuilder = new NamedDataBuilder();
        namedDataBuilder.mergeFrom(this);
        return namedDataBuilder;
    }

    @Override
    public final void b(final L3.o_2 codedOutput) throws IOException {
        if ((this.bits & 0x1) != 0x0) {
            L3.V1_2.C(codedOutput, 1, this.name);
        }
        if ((this.bits & 0x2) != 0x0) {
            codedOutput.M(2, this.data);
        }
        if ((this.bits & 0x4) != 0x0) {
            codedOutput.L(3, this.flag);
        }
        if ((this.bits & 0x8) != 0x0) {
            codedOutput.M(4, this.extra);
        }
        // Unknown fields are written after the known ones, so they round-trip unchanged.
        this.d.b(codedOutput);
    }

    @Override
    public final int c() {
        // -1 marks the size as not yet computed; once it is set, later calls return it without
        // recomputing.
        final int c = this.c;
        if (c != -1) {
            return c;
        }
        int size = 0;
        if ((this.bits & 0x1) != 0x0) {
            size = L3.V1_2.u(1, this.name);
        }
        if ((this.bits & 0x2) != 0x0) {
            size += L3.o_2.w(2, this.data);
        }
        if ((this.bits & 0x4) != 0x0) {
            // The flag's size depends only on its field number, not on its value.
            size += L3.o_2.v(3);
        }
        if ((this.bits & 0x8) != 0x0) {
            size += L3.o_2.w(4, this.extra);
        }
        return this.c = size + this.d.c();
    }

    @Override
    public final L3.c_2 d() {
        return NamedData.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NamedData)) {
            // Objects of other types are left to the superclass comparison.
            return super.equals(o);
        }
        final NamedData namedData = (NamedData) o;
        if (this.hasName() != namedData.hasName()) {
            return false;
        }
        if (this.hasName() && !this.getName().equals(namedData.getName())) {
            return false;
        }
        if (this.hasData() != namedData.hasData()) {
            return false;
        }
        if (this.hasData() && !this.data.equals(namedData.data)) {
            return false;
        }
        if (this.hasFlag() != namedData.hasFlag()) {
            return false;
        }
        if (this.hasFlag() && this.flag != namedData.flag) {
            return false;
        }
        if (this.hasExtra() != namedData.hasExtra()) {
            return false;
        }
        if (this.hasExtra() && !this.extra.equals(namedData.extra)) {
            return false;
        }
        if (!this.d.equals(namedData.d)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int b = this.b;
        // Zero means not yet computed, so a hash that works out to exactly 0 is recomputed on each
        // call.
        if (b != 0) {
            return b;
        }
        // The seed is the descriptor's hash plus 779, and each present field is mixed in together
        // with its field number, so two instances with equal fields hash alike.
        int hash = ServiceDescriptors2.delFileMessage.hashCode() + 779;
        if (this.hasName()) {
            hash = t_2.c(hash, 37, 1, 53) + this.getName().hashCode();
        }
        if (this.hasData()) {
            hash = t_2.c(hash, 37, 2, 53) + this.data.hashCode();
        }
        if (this.hasFlag()) {
            hash = t_2.c(hash, 37, 3, 53) + L3.a2_2.a(this.flag);
        }
        if (this.hasExtra()) {
            hash = t_2.c(hash, 37, 4, 53) + this.extra.hashCode();
        }
        return this.b = (hash * 29 + this.d.hashCode());
    }

    @Override
    public final L3.H2_2 i() {
        return this.d;
    }

    @Override
    public final boolean j() {
        final byte initialized = this.initialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // Name and data are required; flag and extra may be absent.
        if (!this.hasName()) {
            this.initialized = 0;
            return false;
        }
        if (!this.hasData()) {
            this.initialized = 0;
            return false;
        }
        this.initialized = 1;
        return true;
    }

    @Override
    public final L3.a_2 o() {
        return NamedData.DEFAULT_INSTANCE.e();
    }

    @Override
    public final L3.a_2 r() {
        return this.e();
    }

    @Override
    public final L3.U1_2 x() {
        final L3.U1_2 delFileFields = ServiceDescriptors2.delFileFields;
        // Registers this class and its builder on the shared accessor table before handing it out.
        delFileFields.c(NamedData.class, NamedDataBuilder.class);
        return delFileFields;
    }

    @Override
    public final L3.a_2 z(final D3.d_2 builderParent) {
        final NamedDataBuilder namedDataBuilder = new NamedDataBuilder(builderParent);
        // Gives the parent-attached builder the same defaults as the no-argument constructor: an
        // empty name, and data and extra set to L3.j_2.d.
        namedDataBuilder.name = "";
        final L3.j_2 value = L3.j_2.d;
        namedDataBuilder.extra = value;
        namedDataBuilder.data = value;
        return namedDataBuilder;
    }

    static {
        DEFAULT_INSTANCE = new NamedData();
        PARSER = new StreamParser();
    }

    public NamedData(final L3.H1_2 generatedBuilder) {
        super(generatedBuilder);
    }
}
