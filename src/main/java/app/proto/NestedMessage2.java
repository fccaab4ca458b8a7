/*
 * Wraps one optional Preferences2 value, present when bit 0x1 of bitField is set, and writes,
 * sizes, compares and hashes it together with the unknown fields in d. The message is initialized
 * only when the value is present and itself initialized; that answer, the size and the hash are
 * each cached after first use.
 */
package app.proto;

import java.io.IOException;
import d3.t_2;

public final class NestedMessage2 extends L3.V1_2 {
    public static final NestedMessage2 DEFAULT_INSTANCE = new NestedMessage2();
    public static final NestedMessage2Parser PARSER = new NestedMessage2Parser();
    public int bitField;
    public Preferences2 value;
    public byte memoizedIsInitialized;

    public NestedMessage2(L3.H1_2 builder) {
        super(builder);
    }

    public NestedMessage2() {
        memoizedIsInitialized = -1;
    }

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 tableVar = TrackerProtos.updateTrkrProjFieldAccessorTable;
        tableVar.c(NestedMessage2.class, ContainerBuilder.class);
        return tableVar;
    }

    @Override
    public final ContainerBuilder e() {
        if (this == DEFAULT_INSTANCE) {
            return new ContainerBuilder();
        }
        ContainerBuilder builder = new ContainerBuilder();
        builder.mergeOther(this);
        return builder;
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
    public final L3.a_2 z(D3.d_2 parent) {
        // Unlike e(), this builder starts empty under the given parent and copies nothing from
        // this message.
        return new ContainerBuilder(parent);
    }

    @Override
    public final boolean j() {
        byte isInit = memoizedIsInitialized;
        if (isInit == 1) {
            return true;
        }
        if (isInit == 0) {
            return false;
        }
        // The value is required: absence alone caches 0, even though getValue would return the
        // default instance.
        if (!this.hasValue()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Example: a present value whose own j() is false also makes this message uninitialized
        // and caches 0.
        if (!this.getValue().j()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        if ((bitField & 0x00000001) != 0) {
            output.V(1, getValue());
        }
        d.b(output);
    }

    @Override
    public final int c() {
        // A cached size other than -1 is returned without re-measuring the value.
        int size = this.c;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField & 0x00000001) != 0) {
            size += L3.o_2.C(1, getValue());
        }
        size += d.c();
        this.c = size;
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NestedMessage2)) {
            return super.equals(obj);
        }
        NestedMessage2 other = (NestedMessage2) obj;
        if (hasValue() != other.hasValue()) return false;
        // Values are compared only when both sides have one, since an absent value reads as the
        // default instance.
        if (hasValue() && !getValue().equals(other.getValue())) return false;
        return d.equals(other.d);
    }

    @Override
    public final int hashCode() {
        int hash = this.b;
        if (hash != 0) {
            return hash;
        }
        // The seed comes from the descriptor's hash plus 779; the value mixes in only when
        // present, and the result is stored in b, where 0 means not yet computed.
        hash = TrackerProtos.updateTrkrProjDescriptor.hashCode() + 779;
        if (hasValue()) {
            hash = t_2.c(hash, 37, 1, 53) + getValue().hashCode();
        }
        hash = 29 * hash + d.hashCode();
        this.b = hash;
        return hash;
    }

    @Override
    public final L3.H2_2 i() {
        return d;
    }

    @Override
    public final L3.c_2 d() {
        return DEFAULT_INSTANCE;
    }

    public final Preferences2 getValue() {
        // An absent value reads as Preferences2.defaultInstance, never as null.
        return value == null ? Preferences2.defaultInstance : value;
    }

    public final boolean hasValue() {
        return (bitField & 0x00000001) != 0;
    }
}
