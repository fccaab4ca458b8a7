package app.proto;

import d3.t_2;
import java.io.IOException;
import java.io.Serializable;
import L3.o_2;

/**
 * A project with its bounds (ProjectDescriptors' journal project type): handle (1, required),
 * name (2), description (3), status (4), start (5), the north-east and south-west corners (6-9),
 * 64-bit start (10), track count (11), code list handle (12), time zone (13) and folder handle
 * (14); presence bit 1 << (n - 1) for field n.
 */
public final class Bounds extends L3.V1_2 {
    public static final Bounds DEFAULT_INSTANCE = new Bounds();
    public static final BoundsParser PARSER = new BoundsParser();
    public int bitField;
    public int type;
    public volatile Serializable name;
    public volatile Serializable label;
    public int count;
    public int level;
    public double ratio;
    public double weight;
    public double scale;
    public double offset;
    public long timestamp;
    public int flags;
    public int code;
    public volatile Serializable tag;
    public int index;
    public byte memoizedIsInitialized;

    public Bounds() {
        this.memoizedIsInitialized = -1;
        this.name = "";
        this.label = "";
        this.tag = "";
    }

    public Bounds(L3.H1_2 builder) {
        super(builder);
    }

    public final boolean hasType() {
        return (this.bitField & 0x1) != 0;
    }

    public final boolean hasName() {
        return (this.bitField & 0x2) != 0;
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

    public final boolean hasLabel() {
        return (this.bitField & 0x4) != 0;
    }

    public final String getLabel() {
        Object value = this.label;
        if (value instanceof String) {
            return (String) value;
        }
        // Read as bytes; the decoded text is kept once it is known to be valid UTF-8.
        L3.j_2 bytes = (L3.j_2) value;
        String text = bytes.o();
        if (bytes.k()) {
            this.label = text;
        }
        return text;
    }

    public final boolean hasCount() {
        return (this.bitField & 0x8) != 0;
    }

    public final boolean hasLevel() {
        return (this.bitField & 0x10) != 0;
    }

    public final boolean hasRatio() {
        return (this.bitField & 0x20) != 0;
    }

    public final boolean hasWeight() {
        return (this.bitField & 0x40) != 0;
    }

    public final boolean hasScale() {
        return (this.bitField & 0x80) != 0;
    }

    public final boolean hasOffset() {
        return (this.bitField & 0x100) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 0x200) != 0;
    }

    public final boolean hasFlags() {
        return (this.bitField & 0x400) != 0;
    }

    public final boolean hasCode() {
        return (this.bitField & 0x800) != 0;
    }

    public final boolean hasTag() {
        return (this.bitField & 0x1000) != 0;
    }

    public final String getTag() {
        Object value = this.tag;
        if (value instanceof String) {
            return (String) value;
        }
        // Read as bytes; the decoded text is kept once it is known to be valid UTF-8.
        L3.j_2 bytes = (L3.j_2) value;
        String text = bytes.o();
        if (bytes.k()) {
            this.tag = text;
        }
        return text;
    }

    public final boolean hasIndex() {
        return (this.bitField & 0x2000) != 0;
    }

    @Override
    public final void b(o_2 output) throws IOException {
        if ((this.bitField & 0x1) != 0) {
            output.T(1, this.type);
        }
        if ((this.bitField & 0x2) != 0) {
            L3.V1_2.C(output, 2, this.name);
        }
        if ((this.bitField & 0x4) != 0) {
            L3.V1_2.C(output, 3, this.label);
        }
        if ((this.bitField & 0x8) != 0) {
            output.T(4, this.count);
        }
        if ((this.bitField & 0x10) != 0) {
            output.T(5, this.level);
        }
        if ((this.bitField & 0x20) != 0) {
            output.O(this.ratio, 6);
        }
        if ((this.bitField & 0x40) != 0) {
            output.O(this.weight, 7);
        }
        if ((this.bitField & 0x80) != 0) {
            output.O(this.scale, 8);
        }
        if ((this.bitField & 0x100) != 0) {
            output.O(this.offset, 9);
        }
        if ((this.bitField & 0x200) != 0) {
            output.a0(10, this.timestamp);
        }
        if ((this.bitField & 0x400) != 0) {
            output.T(11, this.flags);
        }
        if ((this.bitField & 0x800) != 0) {
            output.T(12, this.code);
        }
        if ((this.bitField & 0x1000) != 0) {
            L3.V1_2.C(output, 13, this.tag);
        }
        if ((this.bitField & 0x2000) != 0) {
            output.T(14, this.index);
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
        if ((this.bitField & 0x1) != 0) {
            size += o_2.z(1, this.type);
        }
        if ((this.bitField & 0x2) != 0) {
            size += L3.V1_2.u(2, this.name);
        }
        if ((this.bitField & 0x4) != 0) {
            size += L3.V1_2.u(3, this.label);
        }
        if ((this.bitField & 0x8) != 0) {
            size += o_2.z(4, this.count);
        }
        if ((this.bitField & 0x10) != 0) {
            size += o_2.z(5, this.level);
        }
        if ((this.bitField & 0x20) != 0) {
            size += o_2.x(6);
        }
        if ((this.bitField & 0x40) != 0) {
            size += o_2.x(7);
        }
        if ((this.bitField & 0x80) != 0) {
            size += o_2.x(8);
        }
        if ((this.bitField & 0x100) != 0) {
            size += o_2.x(9);
        }
        if ((this.bitField & 0x200) != 0) {
            size += o_2.B(10, this.timestamp);
        }
        if ((this.bitField & 0x400) != 0) {
            size += o_2.z(11, this.flags);
        }
        if ((this.bitField & 0x800) != 0) {
            size += o_2.z(12, this.code);
        }
        if ((this.bitField & 0x1000) != 0) {
            size += L3.V1_2.u(13, this.tag);
        }
        if ((this.bitField & 0x2000) != 0) {
            size += o_2.z(14, this.index);
        }
        size += this.d.c();
        this.c = size;
        return size;
    }

    @Override
    public final SensorDataBuilder e() {
        if (this == DEFAULT_INSTANCE) {
            return new SensorDataBuilder();
        }
        SensorDataBuilder builder = new SensorDataBuilder();
        builder.mergeData(this);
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
        if (!(obj instanceof Bounds)) {
            return super.equals(obj);
        }
        Bounds other = (Bounds) obj;
        if (hasType() != other.hasType()) {
            return false;
        }
        if (hasType() && !(this.type == other.type)) {
            return false;
        }
        if (hasName() != other.hasName()) {
            return false;
        }
        if (hasName() && !(getName().equals(other.getName()))) {
            return false;
        }
        if (hasLabel() != other.hasLabel()) {
            return false;
        }
        if (hasLabel() && !(getLabel().equals(other.getLabel()))) {
            return false;
        }
        if (hasCount() != other.hasCount()) {
            return false;
        }
        if (hasCount() && !(this.count == other.count)) {
            return false;
        }
        if (hasLevel() != other.hasLevel()) {
            return false;
        }
        if (hasLevel() && !(this.level == other.level)) {
            return false;
        }
        if (hasRatio() != other.hasRatio()) {
            return false;
        }
        if (hasRatio() && !(Double.doubleToLongBits(this.ratio) == Double.doubleToLongBits(other.ratio))) {
            return false;
        }
        if (hasWeight() != other.hasWeight()) {
            return false;
        }
        if (hasWeight() && !(Double.doubleToLongBits(this.weight) == Double.doubleToLongBits(other.weight))) {
            return false;
        }
        if (hasScale() != other.hasScale()) {
            return false;
        }
        if (hasScale() && !(Double.doubleToLongBits(this.scale) == Double.doubleToLongBits(other.scale))) {
            return false;
        }
        if (hasOffset() != other.hasOffset()) {
            return false;
        }
        if (hasOffset() && !(Double.doubleToLongBits(this.offset) == Double.doubleToLongBits(other.offset))) {
            return false;
        }
        if (hasTimestamp() != other.hasTimestamp()) {
            return false;
        }
        if (hasTimestamp() && !(this.timestamp == other.timestamp)) {
            return false;
        }
        if (hasFlags() != other.hasFlags()) {
            return false;
        }
        if (hasFlags() && !(this.flags == other.flags)) {
            return false;
        }
        if (hasCode() != other.hasCode()) {
            return false;
        }
        if (hasCode() && !(this.code == other.code)) {
            return false;
        }
        if (hasTag() != other.hasTag()) {
            return false;
        }
        if (hasTag() && !(getTag().equals(other.getTag()))) {
            return false;
        }
        if (hasIndex() != other.hasIndex()) {
            return false;
        }
        if (hasIndex() && !(this.index == other.index)) {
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
        hash = ProjectDescriptors.journalProjectKey.hashCode() + 779;
        if (hasType()) {
            hash = t_2.c(hash, 37, 1, 53) + this.type;
        }
        if (hasName()) {
            hash = t_2.c(hash, 37, 2, 53) + getName().hashCode();
        }
        if (hasLabel()) {
            hash = t_2.c(hash, 37, 3, 53) + getLabel().hashCode();
        }
        if (hasCount()) {
            hash = t_2.c(hash, 37, 4, 53) + this.count;
        }
        if (hasLevel()) {
            hash = t_2.c(hash, 37, 5, 53) + this.level;
        }
        if (hasRatio()) {
            hash = t_2.c(hash, 37, 6, 53) + L3.a2_2.b(Double.doubleToLongBits(this.ratio));
        }
        if (hasWeight()) {
            hash = t_2.c(hash, 37, 7, 53) + L3.a2_2.b(Double.doubleToLongBits(this.weight));
        }
        if (hasScale()) {
            hash = t_2.c(hash, 37, 8, 53) + L3.a2_2.b(Double.doubleToLongBits(this.scale));
        }
        if (hasOffset()) {
            hash = t_2.c(hash, 37, 9, 53) + L3.a2_2.b(Double.doubleToLongBits(this.offset));
        }
        if (hasTimestamp()) {
            hash = t_2.c(hash, 37, 10, 53) + L3.a2_2.b(this.timestamp);
        }
        if (hasFlags()) {
            hash = t_2.c(hash, 37, 11, 53) + this.flags;
        }
        if (hasCode()) {
            hash = t_2.c(hash, 37, 12, 53) + this.code;
        }
        if (hasTag()) {
            hash = t_2.c(hash, 37, 13, 53) + getTag().hashCode();
        }
        if (hasIndex()) {
            hash = t_2.c(hash, 37, 14, 53) + this.index;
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
        if (!hasType()) {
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
        L3.U1_2 table = ProjectDescriptors.journalProjectFieldNames;
        table.c(Bounds.class, SensorDataBuilder.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        SensorDataBuilder builder = new SensorDataBuilder(parent);
        builder.name = "";
        builder.label = "";
        builder.tag = "";
        return builder;
    }
}
