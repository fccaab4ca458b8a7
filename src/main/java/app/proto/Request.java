/*
 * Models a message with seven optional singular fields, a repeated message list and a repeated int
 * list, with bitField recording which singular fields are set. The getters return each type's
 * default instance for a null field, so writing, sizing, equality and hashing work on unset fields
 * without null checks. b() writes fields in field-number order and c() computes and caches the
 * matching byte count. equals() and hashCode() compare presence before values, j() checks nested
 * messages and caches its answer in initState, and e() or z() produce a ConfigBuilder2.
 */
package app.proto;

import d3.t_2;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import L3.H1_2;
import L3.H2_2;
import L3.U1_2;
import L3.V1_2;
import L3.W1_2;
import L3.Y1_2;
import L3.a_2;
import L3.c_2;
import L3.k2;
import L3.o_2;

public final class Request extends V1_2 {

    /* ==== 字段 ==== */

    public VehicleBatch header;
    public BatchRequest trailer;
    public Record2 payload;
    public int count;
    public RecordList meta;
    public Range extra;
    public Metrics extension;

    /**
     * Repeated field 8; starts as Collections.EMPTY_LIST, and its elements are cast to k2 when
     * written and sized and to Item2 in j().
     */
    public List items;
    /**
     * Repeated int field 9; b() and c() cast it to W1_2 and walk its first values.d entries.
     */
    public Y1_2 packedValues;

    /**
     * Presence bits: 0x1 header, 0x2 trailer, 0x4 payload, 0x8 count, 0x10 meta, 0x20 extra, 0x40
     * extension. Example: 0x09 means header and count are set.
     */
    public int bitField;

    /* ==== 内部固定字段 ==== */
    public byte initState;
    public static final Request defaultInstance;
    public static final MaterialDetailParser PARSER;

    /** 默认构造方法（空字段初始化） */
    public Request() {
        // -1 leaves j() unevaluated; the repeated fields start from shared empty values so every
        // method can iterate them without null checks.
        initState = -1;
        items = Collections.EMPTY_LIST;
        packedValues = W1_2.e;
    }

    /* ============================================================
     * 字段存在性判断（bitField 探测）
     * ============================================================ */

    public boolean hasCount() { return (bitField & 0x00000008) != 0; }
    public boolean hasHeader() { return (bitField & 0x00000001) != 0; }
    public boolean hasMeta() { return (bitField & 0x00000010) != 0; }
    public boolean hasExtra() { return (bitField & 0x00000020) != 0; }
    public boolean hasPayload() { return (bitField & 0x00000004) != 0; }
    public boolean hasExtension() { return (bitField & 0x00000040) != 0; }
    public boolean hasTrailer() { return (bitField & 0x00000002) != 0; }

    /* ============================================================
     * Getter（自动返回默认实例）
     * ============================================================ */

    public VehicleBatch getHeader() {
        // A null field yields the default instance, so callers never get null even when
        // hasHeader() is false; the other getters follow the same rule.
        VehicleBatch inst = header;
        if (inst == null) return VehicleBatch.defaultInstance;
        return inst;
    }

    public RecordList getMeta() {
        RecordList inst = meta;
        if (inst == null) return RecordList.defaultInstance;
        return inst;
    }

    public Range getExtra() {
        Range inst = extra;
        if (inst == null) return Range.defaultInstance;
        return inst;
    }

    public Record2 getPayload() {
        Record2 inst = payload;
        if (inst == null) return Record2.DEFAULT_INSTANCE;
        return inst;
    }

    public Metrics getExtension() {
        Metrics inst = extension;
        if (inst == null) return Metrics.DEFAULT_INSTANCE;
        return inst;
    }

    public BatchRequest getTrailer() {
        BatchRequest inst = trailer;
        if (inst == null) return BatchRequest.DEFAULT_INSTANCE;
        return inst;
    }

    /* ============================================================
     * Builder 获取
     * ============================================================ */

    /** 返回以当前消息内容初始化的 builder */
    @Override
    public ConfigBuilder2 e() {
        if (this == defaultInstance) return new ConfigBuilder2();
        ConfigBuilder2 b = new ConfigBuilder2();
        b.mergeFrom(this);
        return b;
    }

    /** 与 e() 相同 */
    @Override
    public a_2 r() {
        return e();
    }

    /* ============================================================
     * 内部构造
     * ============================================================ */

    public Request(H1_2 parent) {
        super(parent);
    }

    /* ============================================================
     * 序列化（写）
     * ============================================================ */

    @Override
    public void b(o_2 output) throws IOException {
        // Each singular field is written only when its bit is set, so a field that holds a value
        // without its bit is left out of the output.
        int flags = bitField;

        if ((flags & 0x00000001) != 0) output.V(1, getHeader());
        if ((flags & 0x00000002) != 0) output.V(2, getTrailer());
        if ((flags & 0x00000004) != 0) output.V(3, getPayload());
        if ((flags & 0x00000008) != 0) output.T(4, count);
        if ((flags & 0x00000010) != 0) output.V(5, getMeta());
        if ((flags & 0x00000020) != 0) output.V(6, getExtra());
        if ((flags & 0x00000040) != 0) output.V(7, getExtension());

        // Each list element becomes its own field-8 entry, in list order.
        for (int i = 0; i < items.size(); i++) {
            output.V(8, (k2) items.get(i));
        }

        W1_2 values = (W1_2) packedValues;
        for (int i = 0; i < values.d; i++) {
            output.T(9, values.g(i));
        }

        d.b(output);
    }

    /* ============================================================
     * 预计算大小（带缓存）
     * ============================================================ */

    @Override
    public int c() {
        // A cached size other than -1 is returned at once; the new total is stored back into c
        // below.
        int size = c;
        if (size != -1) return size;

        size = 0;

        if ((bitField & 0x00000001) != 0) size += o_2.C(1, getHeader());
        if ((bitField & 0x00000002) != 0) size += o_2.C(2, getTrailer());
        if ((bitField & 0x00000004) != 0) size += o_2.C(3, getPayload());
        if ((bitField & 0x00000008) != 0) size += o_2.z(4, count);
        if ((bitField & 0x00000010) != 0) size += o_2.C(5, getMeta());
        if ((bitField & 0x00000020) != 0) size += o_2.C(6, getExtra());
        if ((bitField & 0x00000040) != 0) size += o_2.C(7, getExtension());

        for (int i = 0; i < items.size(); i++) {
            size += o_2.C(8, (k2) items.get(i));
        }

        // dataSize sums o_2.A over the values of field 9. Example: three values costing 1, 1 and 2
        // give dataSize 4, and with one tag byte each the field adds 7.
        int dataSize = 0;
        W1_2 values = (W1_2) packedValues;
        for (int i = 0; i < values.d; i++) {
            dataSize += o_2.A(values.g(i));
        }
        size += dataSize + values.d; // 每个元素另加 1 字节标签

        size += d.c();
        c = size;
        return size;
    }

    @Override
    public c_2 d() {
        return defaultInstance;
    }

    /* ============================================================
     * equals / hashCode
     * ============================================================ */

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Request)) return super.equals(obj);
        Request other = (Request) obj;

        // Presence must match before values are compared, so a set field that holds a default
        // value is not equal to an unset one.
        if (hasHeader() != other.hasHeader()) return false;
        if (hasHeader() && !getHeader().equals(other.getHeader())) return false;

        if (hasTrailer() != other.hasTrailer()) return false;
        if (hasTrailer() && !getTrailer().equals(other.getTrailer())) return false;

        if (hasPayload() != other.hasPayload()) return false;
        if (hasPayload() && !getPayload().equals(other.getPayload())) return false;

        if (hasCount() != other.hasCount()) return false;
        if (hasCount() && count != other.count) return false;

        if (hasMeta() != other.hasMeta()) return false;
        if (hasMeta() && !getMeta().equals(other.getMeta())) return false;

        if (hasExtra() != other.hasExtra()) return false;
        if (hasExtra() && !getExtra().equals(other.getExtra())) return false;

        if (hasExtension() != other.hasExtension()) return false;
        if (hasExtension() && !getExtension().equals(other.getExtension())) return false;

        // items is compared with List.equals, so element order and count both matter.
        if (!items.equals(other.items)) return false;
        if (!packedValues.equals(other.packedValues)) return false;

        if (!d.equals(other.d)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int h = this.b;
        if (h != 0) return h;

        // Each set field mixes in its field number through t_2.c with 37 and 53 and then adds its
        // own hash; unset fields and empty lists leave h unchanged.
        h = TrackProto.messageDescriptor1.hashCode() + 779;

        if (hasHeader()) { h = t_2.c(h, 37, 1, 53) + getHeader().hashCode(); }
        if (hasTrailer()) { h = t_2.c(h, 37, 2, 53) + getTrailer().hashCode(); }
        if (hasPayload()) { h = t_2.c(h, 37, 3, 53) + getPayload().hashCode(); }
        if (hasCount()) { h = t_2.c(h, 37, 4, 53) + count; }
        if (hasMeta()) { h = t_2.c(h, 37, 5, 53) + getMeta().hashCode(); }
        if (hasExtra()) { h = t_2.c(h, 37, 6, 53) + getExtra().hashCode(); }
        if (hasExtension()) { h = t_2.c(h, 37, 7, 53) + getExtension().hashCode(); }

        if (items.size() > 0) {
            h = t_2.c(h, 37, 8, 53) + items.hashCode();
        }
        if (((W1_2) packedValues).size() > 0) {
            h = t_2.c(h, 37, 9, 53) + ((W1_2) packedValues).hashCode();
        }

        // The inherited d is folded in last, as it is compared last in equals().
        h = h * 29 + d.hashCode();
        b = h;
        return h;
    }

    /* ============================================================
     * 未知字段
     * ============================================================ */

    @Override
    public H2_2 i() {
        return d;
    }

    /* ============================================================
     * 初始化检查
     * ============================================================ */

    @Override
    public boolean j() {
        // 1 and 0 are stored answers; the -1 from the constructor starts a fresh check.
        byte b = initState;
        if (b == 1) return true;
        if (b == 0) return false;

        // Only fields whose bit is set are checked, through the nested j() of header, trailer,
        // payload, extra and extension; the first failure stores 0, so later calls return at once.
        if (hasHeader() && !getHeader().j()) { initState = 0; return false; }
        if (hasTrailer() && !getTrailer().j()) { initState = 0; return false; }
        if (hasPayload() && !getPayload().j()) { initState = 0; return false; }
        if (hasExtra() && !getExtra().j()) { initState = 0; return false; }
        if (hasExtension() && !getExtension().j()) { initState = 0; return false; }

        // Every item must pass its own j(); an empty list passes.
        for (int i = 0; i < items.size(); i++) {
            if (!((Item2) items.get(i)).j()) {
                initState = 0;
                return false;
            }
        }

        initState = 1;
        return true;
    }

    /* ============================================================
     * Builder 工厂方法
     * ============================================================ */

    @Override
    public a_2 o() {
        // Starts from the default instance, so the returned builder holds no field data.
        return defaultInstance.e();
    }

    @Override
    public final U1_2 x() {
        // Registers the Request and ConfigBuilder2 classes with the shared TrackProto.fieldTable1
        // before returning it.
        U1_2 table = TrackProto.fieldTable1;
        table.c(Request.class, ConfigBuilder2.class);
        return table;
    }

    @Override
    public a_2 z(D3.d_2 parent) {
        // The builder's repeated fields are set to the same empty values that the no-argument
        // constructor gives the message.
        ConfigBuilder2 builder = new ConfigBuilder2(parent);
        builder.items = Collections.EMPTY_LIST;
        builder.tags = W1_2.e;
        return builder;
    }

    static {
        // Both statics are created once, when the class is initialized.
        defaultInstance = new Request();
        PARSER = new MaterialDetailParser();
    }

}
