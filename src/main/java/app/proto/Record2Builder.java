package app.proto;

import java.io.Serializable;

/**
 * Builder for Record2: fifteen fields, id (bit 1) to remark (bit 0x4000); id is required and a set detail must be complete. The strings hold a String or the bytes they were read as.
 */
public final class Record2Builder extends L3.H1_2 {
    public int bitField0;
    public int id;
    public Serializable name;
    public Serializable description;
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
    public Serializable extra;
    public Serializable remark;

    public Record2Builder() {
        super(null);
        this.name = "";
        this.description = "";
        this.extra = "";
        this.remark = "";
    }

    public Record2Builder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = Record2Protos.record2FieldAccessorTable;
        table.c(Record2.class, Record2Builder.class);
        return table;
    }

    @Override
    public final L3.j1_2 f() {
        return Record2Protos.record2Descriptor;
    }

    @Override
    public final L3.c_2 d() {
        return Record2.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean j() {
        if (!((bitField0 & 1) != 0)) {
            return false;
        }
        if ((bitField0 & 2048) != 0 && this.detail != null && !this.detail.j()) {
            return false;
        }
        return true;
    }

    @Override
    public final Record2 a() {
        Record2 result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final L3.c_2 n() {
        return a();
    }

    @Override
    public final Record2 m() {
        Record2 result = new Record2(this);
        result.memoizedIsInitialized = -1;
        int from = this.bitField0;
        int to = 0;
        if ((from & 1) != 0) {
            result.id = this.id;
            to |= 1;
        }
        if ((from & 2) != 0) {
            result.name = this.name;
            to |= 2;
        }
        if ((from & 4) != 0) {
            result.description = this.description;
            to |= 4;
        }
        if ((from & 8) != 0) {
            result.createTime = this.createTime;
            to |= 8;
        }
        if ((from & 16) != 0) {
            result.updateTime = this.updateTime;
            to |= 16;
        }
        if ((from & 32) != 0) {
            result.expireTime = this.expireTime;
            to |= 32;
        }
        if ((from & 64) != 0) {
            result.type = this.type;
            to |= 64;
        }
        if ((from & 128) != 0) {
            result.status = this.status;
            to |= 128;
        }
        if ((from & 256) != 0) {
            result.count = this.count;
            to |= 256;
        }
        if ((from & 512) != 0) {
            result.size = this.size;
            to |= 512;
        }
        if ((from & 1024) != 0) {
            result.flags = this.flags;
            to |= 1024;
        }
        if ((from & 2048) != 0) {
            result.detail = this.detail;
            to |= 2048;
        }
        if ((from & 4096) != 0) {
            result.version = this.version;
            to |= 4096;
        }
        if ((from & 8192) != 0) {
            result.extra = this.extra;
            to |= 8192;
        }
        if ((from & 16384) != 0) {
            result.remark = this.remark;
            to |= 16384;
        }
        result.bitField0 = to;
        K();
        return result;
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    public final void mergeFrom(Record2 other) {
        if (other == Record2.DEFAULT_INSTANCE) {
            return;
        }
        if (other.hasId()) {
            this.id = other.id;
            this.bitField0 |= 1;
            L();
        }
        if (other.hasName()) {
            this.name = other.name;
            this.bitField0 |= 2;
            L();
        }
        if (other.hasDescription()) {
            this.description = other.description;
            this.bitField0 |= 4;
            L();
        }
        if (other.hasCreateTime()) {
            this.createTime = other.createTime;
            this.bitField0 |= 8;
            L();
        }
        if (other.hasUpdateTime()) {
            this.updateTime = other.updateTime;
            this.bitField0 |= 16;
            L();
        }
        if (other.hasExpireTime()) {
            this.expireTime = other.expireTime;
            this.bitField0 |= 32;
            L();
        }
        if (other.hasType()) {
            this.type = other.type;
            this.bitField0 |= 64;
            L();
        }
        if (other.hasStatus()) {
            this.status = other.status;
            this.bitField0 |= 128;
            L();
        }
        if (other.hasCount()) {
            this.count = other.count;
            this.bitField0 |= 256;
            L();
        }
        if (other.hasSize()) {
            this.size = other.size;
            this.bitField0 |= 512;
            L();
        }
        if (other.hasFlags()) {
            this.flags = other.flags;
            this.bitField0 |= 1024;
            L();
        }
        if (other.hasDetail()) {
            Record2Detail value = other.getDetail();
            if ((bitField0 & 2048) != 0 && this.detail != null && this.detail != Record2Detail.DEFAULT_INSTANCE) {
                Record2DetailBuilder merged = this.detail.e();
                merged.mergeFrom(value);
                value = merged.m();
            }
            this.detail = value;
            this.bitField0 |= 2048;
            L();
        }
        if (other.hasVersion()) {
            this.version = other.version;
            this.bitField0 |= 4096;
            L();
        }
        if (other.hasExtra()) {
            this.extra = other.extra;
            this.bitField0 |= 8192;
            L();
        }
        if (other.hasRemark()) {
            this.remark = other.remark;
            this.bitField0 |= 16384;
            L();
        }
        I(other.d);
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof Record2) {
            mergeFrom((Record2) other);
        } else {
            super.v(other);
        }
    }

    /**
     * On a parse error, what was read before it is merged before the error is rethrown.
     */
    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) throws java.io.IOException {
        Record2 parsed = null;
        try {
            L3.d_2 parser = Record2.PARSER;
            parsed = (Record2) parser.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            parsed = (Record2) e.b;
            throw e.f();
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) throws java.io.IOException {
        return t_4(input, extensionRegistry);
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public final Object clone() {
        return (Record2Builder) E();
    }
}
