package messages;

import d3.t_2;
import java.io.IOException;
import java.io.Serializable;

/**
 * The message that RecordBuilder builds: a count (field 1), a label and a note (fields 2 and 3)
 * and two flags (fields 5 and 6). Bits 1, 2, 4, 8 and 16 of bitField mark them as set.
 */
public final class VertexList extends L3.V1_2 {
    public static final VertexList DEFAULT_INSTANCE = new VertexList();
    public int bitField;
    public int count_;
    public Serializable label_;
    public Serializable note_;
    public boolean enabled_;
    public boolean visible_;
    public byte memoizedIsInitialized;

    public VertexList() {
        this.memoizedIsInitialized = (byte) -1;
        this.label_ = "";
        this.note_ = "";
    }

    public VertexList(L3.H1_2 builder) {
        super(builder);
    }

    private static String text(Serializable value) {
        return value instanceof String ? (String) value : ((L3.j_2) value).o();
    }

    public final boolean hasLabel() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasNote() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasVisible() {
        return (this.bitField & 16) != 0;
    }

    @Override
    public final RecordBuilder e() {
        RecordBuilder builder = new RecordBuilder();
        if (this != DEFAULT_INSTANCE) {
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        if ((this.bitField & 1) != 0) {
            output.T(1, this.count_);
        }
        if ((this.bitField & 2) != 0) {
            L3.V1_2.C(output, 2, this.label_);
        }
        if ((this.bitField & 4) != 0) {
            L3.V1_2.C(output, 3, this.note_);
        }
        if ((this.bitField & 8) != 0) {
            output.L(5, this.enabled_);
        }
        if ((this.bitField & 16) != 0) {
            output.L(6, this.visible_);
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
        if ((this.bitField & 1) != 0) {
            size += L3.o_2.z(1, this.count_);
        }
        if ((this.bitField & 2) != 0) {
            size += L3.V1_2.u(2, this.label_);
        }
        if ((this.bitField & 4) != 0) {
            size += L3.V1_2.u(3, this.note_);
        }
        if ((this.bitField & 8) != 0) {
            size += L3.o_2.v(5);
        }
        if ((this.bitField & 16) != 0) {
            size += L3.o_2.v(6);
        }
        size += this.d.c();
        this.c = size;
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VertexList)) {
            return super.equals(obj);
        }
        VertexList other = (VertexList) obj;
        return this.bitField == other.bitField
                && this.count_ == other.count_
                && (!hasLabel() || text(this.label_).equals(text(other.label_)))
                && (!hasNote() || text(this.note_).equals(text(other.note_)))
                && this.enabled_ == other.enabled_
                && this.visible_ == other.visible_
                && this.d.equals(other.d);
    }

    @Override
    public final int hashCode() {
        int hash = this.b;
        if (hash != 0) {
            return hash;
        }
        hash = ProtoFile.vertexListAccessorTable.hashCode() + 779;
        if ((this.bitField & 1) != 0) {
            hash = t_2.c(hash, 37, 1, 53) + this.count_;
        }
        if (hasLabel()) {
            hash = t_2.c(hash, 37, 2, 53) + text(this.label_).hashCode();
        }
        if (hasNote()) {
            hash = t_2.c(hash, 37, 3, 53) + text(this.note_).hashCode();
        }
        if (hasEnabled()) {
            hash = t_2.c(hash, 37, 5, 53) + L3.a2_2.a(this.enabled_);
        }
        if (hasVisible()) {
            hash = t_2.c(hash, 37, 6, 53) + L3.a2_2.a(this.visible_);
        }
        hash = hash * 29 + this.d.hashCode();
        this.b = hash;
        return hash;
    }

    @Override
    public final L3.c_2 d() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final L3.H2_2 i() {
        return this.d;
    }

    @Override
    public final boolean j() {
        // No field is required.
        this.memoizedIsInitialized = (byte) 1;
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
        L3.U1_2 table = ProtoFile.vertexListDescriptor;
        table.c(VertexList.class, RecordBuilder.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        return new RecordBuilder(parent);
    }
}
