/*
 * Holds one record of fifteen numbered fields: ints, longs, four string fields and a nested
 * Record2Detail. A field counts as present only when its bit in bitField0 is set. Serialisation in
 * b(), sizing in c(), equals and hashCode all walk the same bit tests in field-number order. So a
 * field whose bit is clear is treated as absent in all four, whatever value it holds. String
 * fields may keep encoded bytes until a getter decodes them. j(), c() and hashCode() each cache
 * their answer, in memoizedIsInitialized, c and b. Builders come from e(), r(), o() and z().
 */
package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

public final class Record2 extends L3.V1_2 {
    /**
     * Shared instance built with the no-arg constructor; e() compares against it by identity to
     * skip copying.
     */
    public static final Record2 DEFAULT_INSTANCE = new Record2();
    public static final Record2Parser PARSER = new Record2Parser();
    // presence bits, one per field in field-number order
    public int bitField0;
    /**
     * Each value field is meaningful only while its bit is set. For example, size is field 10 and
     * uses bit 1 << 9 = 0x200.
     */
    public int id;
    public long createTime;
    public long updateTime;
    public long expireTime;
    public int type;
    public int status;
    public int count;
    public long size;
    public int flags;
    public Record2Detail detail;
    public int version;
    /**
     * 1 means j() found the record valid, 0 means invalid, and -1 means not yet computed; the
     * no-arg constructor starts it at -1.
     */
    public byte memoizedIsInitialized;
    // string fields hold either a String or the still-encoded bytes
    public volatile Serializable name;
    public volatile Serializable description;
    public volatile Serializable extra;
    public volatile Serializable remark;

    public Record2() {
        memoizedIsInitialized = -1;
        // String fields start as String values, so getters on a freshly constructed record return
        // without decoding.
        name = "";
        description = "";
        extra = "";
        remark = "";
    }

    public final String getExtra() {
        Serializable ref = this.extra;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Anything that is not a String is cast to L3.j_2 and decoded with o(). The decoded String
        // replaces the stored bytes only when k() returns true; otherwise every call decodes
        // again.
        L3.j_2 bytes = (L3.j_2) ref;
        String str = bytes.o();
        if (bytes.k()) {
            this.extra = str;
        }
        return str;
    }

    public final String getDescription() {
        Serializable ref = this.description;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Same decode-and-maybe-cache path as getExtra.
        L3.j_2 bytes = (L3.j_2) ref;
        String str = bytes.o();
        if (bytes.k()) {
            this.description = str;
        }
        return str;
    }

    public final String getRemark() {
        Serializable ref = this.remark;
        if (ref instanceof String) {
            return (String) ref;
        }
        L3.j_2 bytes = (L3.j_2) ref;
        String str = bytes.o();
        if (bytes.k()) {
            this.remark = str;
        }
        return str;
    }

    public final String getName() {
        Serializable ref = this.name;
        if (ref instanceof String) {
            return (String) ref;
        }
        L3.j_2 bytes = (L3.j_2) ref;
        String str = bytes.o();
        if (bytes.k()) {
            this.name = str;
        }
        return str;
    }

    public final Record2Detail getDetail() {
        Record2Detail detail = this.detail;
        // Never returns null: an unset or null detail reads as Record2Detail.DEFAULT_INSTANCE.
        // b(), c(), equals and hashCode rely on this by calling getDetail() instead of reading the
        // field.
        return detail == null ? Record2Detail.DEFAULT_INSTANCE : detail;
    }

    public final boolean hasExtra() {
        // Field 14, so bit 1 << 13 = 0x2000; each has-method tests bit (field number minus 1).
        return (bitField0 & 0x2000) != 0;
    }

    public final boolean hasDescription() {
        return (bitField0 & 4) != 0;
    }

    public final boolean hasRemark() {
        return (bitField0 & 0x4000) != 0;
    }

    public final boolean hasExpireTime() {
        return (bitField0 & 0x20) != 0;
    }

    public final boolean hasUpdateTime() {
        return (bitField0 & 0x10) != 0;
    }

    public final boolean hasVersion() {
        return (bitField0 & 0x1000) != 0;
    }

    public final boolean hasCount() {
        return (bitField0 & 0x100) != 0;
    }

    public final boolean hasId() {
        return (bitField0 & 1) != 0;
    }

    public final boolean hasSize() {
        return (bitField0 & 0x200) != 0;
    }

    public final boolean hasStatus() {
        return (bitField0 & 0x80) != 0;
    }

    public final boolean hasType() {
        return (bitField0 & 0x40) != 0;
    }

    public final boolean hasName() {
        return (bitField0 & 2) != 0;
    }

    public final boolean hasCreateTime() {
        return (bitField0 & 8) != 0;
    }

    public final boolean hasFlags() {
        return (bitField0 & 0x400) != 0;
    }

    public final boolean hasDetail() {
        return (bitField0 & 0x800) != 0;
    }

    @Override
    public final Record2Builder e() {
        // The default instance has nothing to copy, so it gets a fresh empty builder; any other
        // record is merged into a new Record2Builder.
        if (this == DEFAULT_INSTANCE) {
            return new Record2Builder();
        }
        Record2Builder builder = new Record2Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        // Fields are written in ascending field number, each only when its bit is set. Ints go
        // through T, longs through a0 and detail through V. String fields go through L3.V1_2.C,
        // which receives the stored String-or-bytes value as is.
        if ((bitField0 & 1) != 0) {
            output.T(1, id);
        }
        if ((bitField0 & 2) != 0) {
            L3.V1_2.C(output, 2, name);
        }
        if ((bitField0 & 4) != 0) {
            L3.V1_2.C(output, 3, description);
        }
        if ((bitField0 & 8) != 0) {
            output.a0(4, createTime);
        }
        if ((bitField0 & 0x10) != 0) {
            output.a0(5, updateTime);
        }
        if ((bitField0 & 0x20) != 0) {
            output.a0(6, expireTime);
        }
        if ((bitField0 & 0x40) != 0) {
            output.T(7, type);
        }
        if ((bitField0 & 0x80) != 0) {
            output.T(8, status);
        }
        if ((bitField0 & 0x100) != 0) {
            output.T(9, count);
        }
        if ((bitField0 & 0x200) != 0) {
            output.a0(10, size);
        }
        if ((bitField0 & 0x400) != 0) {
            output.T(11, flags);
        }
        if ((bitField0 & 0x800) != 0) {
            output.V(12, getDetail());
        }
        if ((bitField0 & 0x1000) != 0) {
            output.T(13, version);
        }
        if ((bitField0 & 0x2000) != 0) {
            L3.V1_2.C(output, 14, extra);
        }
        if ((bitField0 & 0x4000) != 0) {
            L3.V1_2.C(output, 15, remark);
        }
        // d is written last, after every numbered field.
        d.b(output);
    }

    @Override
    public final int c() {
        // Any value other than -1 in c is returned as the cached size; otherwise the sum below is
        // computed and stored back in c.
        int memoized = this.c;
        if (memoized != -1) {
            return memoized;
        }
        int total;
        // Each term must match what b() writes for the same field. A field added to one method
        // needs the same bit test and field number in the other.
        if ((bitField0 & 1) != 0) {
            total = L3.o_2.z(1, id);
        } else {
            total = 0;
        }
        if ((bitField0 & 2) != 0) {
            total += L3.V1_2.u(2, name);
        }
        if ((bitField0 & 4) != 0) {
            total += L3.V1_2.u(3, description);
        }
        if ((bitField0 & 8) != 0) {
            total += L3.o_2.B(4, createTime);
        }
        if ((bitField0 & 0x10) != 0) {
            total += L3.o_2.B(5, updateTime);
        }
        if ((bitField0 & 0x20) != 0) {
            total += L3.o_2.B(6, expireTime);
        }
        if ((bitField0 & 0x40) != 0) {
            total += L3.o_2.z(7, type);
        }
        if ((bitField0 & 0x80) != 0) {
            total += L3.o_2.z(8, status);
        }
        if ((bitField0 & 0x100) != 0) {
            total += L3.o_2.z(9, count);
        }
        if ((bitField0 & 0x200) != 0) {
            total += L3.o_2.B(10, size);
        }
        if ((bitField0 & 0x400) != 0) {
            total += L3.o_2.z(11, flags);
        }
        if ((bitField0 & 0x800) != 0) {
            total += L3.o_2.C(12, getDetail());
        }
        if ((bitField0 & 0x1000) != 0) {
            total += L3.o_2.z(13, version);
        }
        if ((bitField0 & 0x2000) != 0) {
            total += L3.V1_2.u(14, extra);
        }
        // The last term is folded in with a conditional, then d.c() is added before the total is
        // cached.
        int result = (bitField0 & 0x4000) != 0 ? total + L3.V1_2.u(15, remark) : total;
        return this.c = d.c() + result;
    }

    @Override
    public final L3.c_2 d() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Record2)) {
            // Objects of another type are left to the superclass's equals.
            return super.equals(o);
        }
        Record2 other = (Record2) o;
        // For each field, presence must match first, and values are compared only when both are
        // present. So two records with id unset but different stored id values, say 0 and 7, still
        // compare equal.
        if (hasId() != other.hasId()) {
            return false;
        }
        if (hasId() && id != other.id) {
            return false;
        }
        if (hasName() != other.hasName()) {
            return false;
        }
        // Strings are compared through the getters, so a stored String and encoded bytes that
        // decode to the same text are equal.
        if (hasName() && !getName().equals(other.getName())) {
            return false;
        }
        if (hasDescription() != other.hasDescription()) {
            return false;
        }
        if (hasDescription() && !getDescription().equals(other.getDescription())) {
            return false;
        }
        if (hasCreateTime() != other.hasCreateTime()) {
            return false;
        }
        if (hasCreateTime() && createTime != other.createTime) {
            return false;
        }
        if (hasUpdateTime() != other.hasUpdateTime()) {
            return false;
        }
        if (hasUpdateTime() && updateTime != other.updateTime) {
            return false;
        }
        if (hasExpireTime() != other.hasExpireTime()) {
            return false;
        }
        if (hasExpireTime() && expireTime != other.expireTime) {
            return false;
        }
        if (hasType() != other.hasType()) {
            return false;
        }
        if (hasType() && type != other.type) {
            return false;
        }
        if (hasStatus() != other.hasStatus()) {
            return false;
        }
        if (hasStatus() && status != other.status) {
            return false;
        }
        if (hasCount() != other.hasCount()) {
            return false;
        }
        if (hasCount() && count != other.count) {
            return false;
        }
        if (hasSize() != other.hasSize()) {
            return false;
        }
        if (hasSize() && this.size != other.size) {
            return false;
        }
        if (hasFlags() != other.hasFlags()) {
            return false;
        }
        if (hasFlags() && flags != other.flags) {
            return false;
        }
        if (hasDetail() != other.hasDetail()) {
            return false;
        }
        if (hasDetail() && !getDetail().equals(other.getDetail())) {
            return false;
        }
        if (hasVersion() != other.hasVersion()) {
            return false;
        }
        if (hasVersion() && version != other.version) {
            return false;
        }
        if (hasExtra() != other.hasExtra()) {
            return false;
        }
        if (hasExtra() && !getExtra().equals(other.getExtra())) {
            return false;
        }
        if (hasRemark() != other.hasRemark()) {
            return false;
        }
        if (hasRemark() && !getRemark().equals(other.getRemark())) {
            return false;
        }
        // d must match too, so records with identical fields but unequal d values differ.
        if (!d.equals(other.d)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 0 in b means not yet computed, so a record whose hash really is 0 recomputes it on
        // every call.
        int memoized = this.b;
        if (memoized != 0) {
            return memoized;
        }
        // Starts from the descriptor's hash plus 779, then folds in each present field with its
        // field number through t_2.c. Long fields pass through L3.a2_2.b first.
        int hash = Record2Protos.record2Descriptor.hashCode() + 779;
        if (hasId()) {
            hash = t_2.c(hash, 37, 1, 53) + id;
        }
        if (hasName()) {
            hash = t_2.c(hash, 37, 2, 53) + getName().hashCode();
        }
        if (hasDescription()) {
            hash = t_2.c(hash, 37, 3, 53) + getDescription().hashCode();
        }
        if (hasCreateTime()) {
            hash = t_2.c(hash, 37, 4, 53) + L3.a2_2.b(createTime);
        }
        if (hasUpdateTime()) {
            hash = t_2.c(hash, 37, 5, 53) + L3.a2_2.b(updateTime);
        }
        if (hasExpireTime()) {
            hash = t_2.c(hash, 37, 6, 53) + L3.a2_2.b(expireTime);
        }
        if (hasType()) {
            hash = t_2.c(hash, 37, 7, 53) + type;
        }
        if (hasStatus()) {
            hash = t_2.c(hash, 37, 8, 53) + status;
        }
        if (hasCount()) {
            hash = t_2.c(hash, 37, 9, 53) + count;
        }
        if (hasSize()) {
            hash = t_2.c(hash, 37, 10, 53) + L3.a2_2.b(size);
        }
        if (hasFlags()) {
            hash = t_2.c(hash, 37, 11, 53) + flags;
        }
        if (hasDetail()) {
            hash = t_2.c(hash, 37, 12, 53) + getDetail().hashCode();
        }
        if (hasVersion()) {
            hash = t_2.c(hash, 37, 13, 53) + version;
        }
        if (hasExtra()) {
            hash = t_2.c(hash, 37, 14, 53) + getExtra().hashCode();
        }
        // Uses the same presence tests as equals, so unset fields never change the hash. The
        // result is multiplied by 29, and d.hashCode() is added before caching.
        int result = (hasRemark() ? t_2.c(hash, 37, 15, 53) + getRemark().hashCode() : hash) * 29;
        return this.b = d.hashCode() + result;
    }

    @Override
    public final L3.H2_2 i() {
        return d;
    }

    @Override
    public final boolean j() {
        // A cached 1 or 0 from an earlier call is returned directly; any other value reaches the
        // checks below.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // field 1 is required
        if (!hasId()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // Detail is checked only when its bit is set, so an unset detail never makes the record
        // invalid. Example: with id set and detail set but detail.j() false, 0 is stored and false
        // returned.
        if (hasDetail() && !getDetail().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // Both outcomes are cached, so fields changed after the first call do not change the
        // answer.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final L3.a_2 o() {
        // Builder for a new record: e() on the default instance returns an empty Record2Builder.
        return DEFAULT_INSTANCE.e();
    }

    @Override
    public final L3.a_2 r() {
        // Builder prefilled with this record's fields through e().
        return e();
    }

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 table = Record2Protos.record2FieldAccessorTable;
        table.c(Record2.class, Record2Builder.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        // Like the no-arg constructor, the builder's four string fields start as empty strings.
        Record2Builder builder = new Record2Builder(parent);
        builder.name = "";
        builder.description = "";
        builder.extra = "";
        builder.remark = "";
        return builder;
    }

    public Record2(L3.H1_2 builder) {
        super(builder);
    }
}
