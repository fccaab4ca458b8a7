package app.proto;

import d3.t_2;
import java.io.IOException;
import java.io.Serializable;
import L3.o_2;

/**
 * A named span: id (1), name (2), start (3) and end (4) times; presence bit 1 << (n - 1) for
 * field n.
 */
public final class Item2 extends L3.V1_2 {
    public static final Item2 defaultInstance = new Item2();
    public static final VehicleRecordParser PARSER = new VehicleRecordParser();
    public int bitField0_;
    public int id;
    public volatile Serializable name;
    public long start;
    public long end;
    public byte memoizedIsInitialized;

    public Item2() {
        this.memoizedIsInitialized = -1;
        this.name = "";
    }

    public Item2(L3.H1_2 builder) {
        super(builder);
    }

    public final boolean hasId() {
        return (this.bitField0_ & 0x1) != 0;
    }

    public final boolean hasName() {
        return (this.bitField0_ & 0x2) != 0;
    }

    public final String getName() {
        Object value = this.name;
        if (value instanceof String) {
            return (String) value;
        }
        // Read as bytes; the decoded text is kept once it is known to be valid UTF-8.
        L3.j_2 bytes = (L3.j_2) value;
        String text = bytes.o();
        if (bytes.k()) {
            this.name = text;
        }
        return text;
    }

    public final boolean hasStart() {
        return (this.bitField0_ & 0x4) != 0;
    }

    public final boolean hasEnd() {
        return (this.bitField0_ & 0x8) != 0;
    }

    @Override
    public final void b(o_2 output) throws IOException {
        if ((this.bitField0_ & 0x1) != 0) {
            output.T(1, this.id);
        }
        if ((this.bitField0_ & 0x2) != 0) {
            L3.V1_2.C(output, 2, this.name);
        }
        if ((this.bitField0_ & 0x4) != 0) {
            output.a0(3, this.start);
        }
        if ((this.bitField0_ & 0x8) != 0) {
            output.a0(4, this.end);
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
        if ((this.bitField0_ & 0x1) != 0) {
            size += o_2.z(1, this.id);
        }
        if ((this.bitField0_ & 0x2) != 0) {
            size += L3.V1_2.u(2, this.name);
        }
        if ((this.bitField0_ & 0x4) != 0) {
            size += o_2.B(3, this.start);
        }
        if ((this.bitField0_ & 0x8) != 0) {
            size += o_2.B(4, this.end);
        }
        size += this.d.c();
        this.c = size;
        return size;
    }

    @Override
    public final Item2Builder e() {
        if (this == defaultInstance) {
            return new Item2Builder();
        }
        Item2Builder builder = new Item2Builder();
        builder.mergeFrom(this);
        return builder;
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
        if (!(obj instanceof Item2)) {
            return super.equals(obj);
        }
        Item2 other = (Item2) obj;
        if (hasId() != other.hasId()) {
            return false;
        }
        if (hasId() && !(this.id == other.id)) {
            return false;
        }
        if (hasName() != other.hasName()) {
            return false;
        }
        if (hasName() && !(getName().equals(other.getName()))) {
            return false;
        }
        if (hasStart() != other.hasStart()) {
            return false;
        }
        if (hasStart() && !(this.start == other.start)) {
            return false;
        }
        if (hasEnd() != other.hasEnd()) {
            return false;
        }
        if (hasEnd() && !(this.end == other.end)) {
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
        hash = ItemDescriptors.spanDescriptor.hashCode() + 779;
        if (hasId()) {
            hash = t_2.c(hash, 37, 1, 53) + this.id;
        }
        if (hasName()) {
            hash = t_2.c(hash, 37, 2, 53) + getName().hashCode();
        }
        if (hasStart()) {
            hash = t_2.c(hash, 37, 3, 53) + L3.a2_2.b(this.start);
        }
        if (hasEnd()) {
            hash = t_2.c(hash, 37, 4, 53) + L3.a2_2.b(this.end);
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
        L3.U1_2 table = ItemDescriptors.spanFieldAccessorTable;
        table.c(Item2.class, Item2Builder.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        return new Item2Builder(parent);
    }
}
