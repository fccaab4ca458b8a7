package app.proto;

import java.io.IOException;
import d3.t_2;

/**
 * Message with two required fields: value, bit 1, as an int, and timestamp, bit 2, as a long.
 */
public final class Measurement extends L3.V1_2 {
    public static final Measurement DEFAULT_INSTANCE;
    public static final PairParser2 PARSER;
    public int bitField0_;
    public byte memoizedIsInitialized;
    public long timestamp_;
    public int value_;

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 internalFieldAccessorTable = ServiceDescriptors.keyLimitFields;
        internalFieldAccessorTable.c(Measurement.class, PairBuilder2.class);
        return internalFieldAccessorTable;
    }

    public final boolean hasValue() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0_ & 2) != 0;
    }

    public Measurement() {
        // -1 means validity not yet computed; j() caches 1 or 0 after the first check.
        this.memoizedIsInitialized = (byte) -1;
    }

    public Measurement(L3.H1_2 builder) {
        super(builder);
    }

    @Override
    public final L3.H2_2 i() {
        return this.d;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        PairBuilder2 builder = new PairBuilder2(parent);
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
    public final PairBuilder2 e() {
        // The empty default has nothing to copy, so a fresh builder is returned without a merge.
        if (this == DEFAULT_INSTANCE) {
            return new PairBuilder2();
        }
        PairBuilder2 builder = new PairBuilder2();
        builder.mergePair(this);
        return builder;
    }

    @Override
    public final L3.c_2 d() {
        return DEFAULT_INSTANCE;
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
        // Both fields are required, and the result is cached, so later changes to the fields would
        // not be seen; the fields are public, so this matters.
        if (!hasValue()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasTimestamp()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.T(1, this.value_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.a0(2, this.timestamp_);
        }
        this.d.b(output);
    }

    @Override
    public final int c() {
        // -1 means the size is not computed yet; otherwise the cached value is returned.
        int size = this.c;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitField0_ & 1) != 0) {
            // Only present fields count; for example, with just value set, the size is that
            // field's encoded size plus the unknown fields.
            size2 = 0 + L3.o_2.z(1, this.value_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size2 += L3.o_2.B(2, this.timestamp_);
        }
        int size3 = size2 + this.d.c();
        this.c = size3;
        return size3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof app.proto.Measurement)) {
            return super.equals(obj);
        }
        app.proto.Measurement other = (app.proto.Measurement) obj;
        if (hasValue() != other.hasValue()) {
            return false;
        }
        // A field's value is compared only when both sides have it, so unset fields with leftover
        // values still compare equal.
        if ((!hasValue() || this.value_ == other.value_) && hasTimestamp() == other.hasTimestamp()) {
            return (!hasTimestamp() || this.timestamp_ == other.timestamp_) && this.d.equals(other.d);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0 means not computed; a hash that really is 0 is recomputed on every call.
        int hash = this.b;
        if (hash != 0) {
            return hash;
        }
        // The descriptor seeds the hash, so messages of different types with equal fields tend to
        // hash apart.
        int hash2 = ServiceDescriptors.keyLimitDescriptor.hashCode() + 779;
        if (hasValue()) {
            hash2 = t_2.c(hash2, 37, 1, 53) + this.value_;
        }
        if (hasTimestamp()) {
            hash2 = t_2.c(hash2, 37, 2, 53) + L3.a2_2.b(this.timestamp_);
        }
        int hash3 = (hash2 * 29) + this.d.hashCode();
        this.b = hash3;
        return hash3;
    }

    static {
        Measurement measurement = new Measurement();
        // The shared empty instance is created before the parser, so it exists as soon as the
        // class is initialized.
        DEFAULT_INSTANCE = measurement;
        PairParser2 measurementParser2 = new PairParser2();
        PARSER = measurementParser2;
    }
}
