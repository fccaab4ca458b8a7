package app.proto;

import D3.d_2;
import L3.H1_2;
import L3.H2_2;
import L3.U1_2;
import L3.V1_2;
import L3.a_2;
import L3.c_2;
import L3.o_2;
import java.io.IOException;
import d3.t_2;

/**
 * Message with one required int at field 1, tracked by bit 1.
 */
public final class IntValueMessage extends V1_2 {
    public static final IntValueMessage DEFAULT_INSTANCE = new IntValueMessage();
    public static final SingleIntParser PARSER = new SingleIntParser();
    public int bitField0;
    public int value;
    public byte memoizedIsInitialized;

    public IntValueMessage() {
        this.memoizedIsInitialized = -1;
    }

    public IntValueMessage(H1_2 builder) {
        super(builder);
    }

    public final boolean hasValue() {
        return (bitField0 & 1) != 0;
    }

    @Override
    public final IntValueBuilder e() {
        if (this == DEFAULT_INSTANCE) {
            return new IntValueBuilder();
        }
        IntValueBuilder builder = new IntValueBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void b(o_2 output) throws IOException {
        if ((bitField0 & 1) != 0) {
            output.T(1, this.value);
        }
        d.b(output);
    }

    @Override
    public final int c() {
        int size = this.c;
        if (size != -1) {
            return size;
        }
        // An unset field adds nothing; the total is then just the size of the unknown fields.
        int total = ((bitField0 & 1) != 0) ? o_2.z(1, this.value) : 0;
        int result = d.c() + total;
        this.c = result;
        return result;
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
        if (!(obj instanceof IntValueMessage)) {
            return super.equals(obj);
        }
        IntValueMessage other = (IntValueMessage) obj;
        if (hasValue() != other.hasValue()) {
            return false;
        }
        // Values are compared only when both have the field set; unknown fields must match as
        // well.
        if ((!hasValue() || this.value == other.value) && d.equals(other.d)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a real hash of 0 is recomputed on every call.
        int cached = this.b;
        if (cached != 0) {
            return cached;
        }
        int hash = MaterialServiceDescriptors.materialListIdRefType.hashCode() + 779;
        if (hasValue()) {
            hash = t_2.c(hash, 37, 1, 53) + this.value;
        }
        int result = d.hashCode() + (hash * 29);
        this.b = result;
        return result;
    }

    @Override
    public final H2_2 i() {
        return d;
    }

    @Override
    public final boolean j() {
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        }
        if (state == 0) {
            return false;
        }
        // The answer is cached in memoizedIsInitialized, so a message without the field fails
        // quickly on later calls.
        if (!hasValue()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public final a_2 o() {
        return DEFAULT_INSTANCE.e();
    }

    @Override
    public final a_2 r() {
        return e();
    }

    @Override
    public final U1_2 x() {
        U1_2 accessorTable = MaterialServiceDescriptors.materialListIdRefAccessors;
        accessorTable.c(IntValueMessage.class, IntValueBuilder.class);
        return accessorTable;
    }

    @Override
    public final a_2 z(d_2 parent) {
        return new IntValueBuilder(parent);
    }
}
