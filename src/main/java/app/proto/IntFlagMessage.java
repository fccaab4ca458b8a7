package app.proto;

import D3.d_2;
import L3.H1_2;
import L3.H2_2;
import L3.U1_2;
import L3.V1_2;
import L3.a2_2;
import L3.a_2;
import L3.c_2;
import L3.o_2;
import java.io.IOException;
import d3.t_2;

/**
 * Message with an int at field 1 (bit 1) and a boolean at field 2 (bit 2); both must be present
 * for it to count as initialized.
 */
public final class IntFlagMessage extends V1_2 {
    public static final IntFlagMessage DEFAULT_INSTANCE = new IntFlagMessage();
    public static final PairMessageParser PARSER = new PairMessageParser();
    public int bitField0;
    public int value;
    public boolean flag;
    public byte memoizedIsInitialized;

    public IntFlagMessage() {
        this.memoizedIsInitialized = -1;
    }

    public IntFlagMessage(H1_2 builder) {
        super(builder);
    }

    public final boolean hasValue() {
        return (bitField0 & 1) != 0;
    }

    public final boolean hasFlag() {
        return (bitField0 & 2) != 0;
    }

    @Override
    public final IntFlagBuilder e() {
        // The default instance has nothing to copy, so it gets an empty builder.
        if (this == DEFAULT_INSTANCE) {
            return new IntFlagBuilder();
        }
        IntFlagBuilder builder = new IntFlagBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void b(o_2 output) throws IOException {
        if ((bitField0 & 1) != 0) {
            output.T(1, this.value);
        }
        if ((bitField0 & 2) != 0) {
            output.L(2, this.flag);
        }
        // Unknown fields are written after the known fields.
        d.b(output);
    }

    @Override
    public final int c() {
        // -1 means the size has not been computed yet; the result is cached because the message
        // does not change.
        int size = this.c;
        if (size != -1) {
            return size;
        }
        int total = ((bitField0 & 1) != 0) ? o_2.z(1, this.value) : 0;
        if ((bitField0 & 2) != 0) {
            // A boolean always encodes as a single byte, so only the tag number affects its size.
            total += o_2.v(2);
        }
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
        if (!(obj instanceof IntFlagMessage)) {
            return super.equals(obj);
        }
        IntFlagMessage other = (IntFlagMessage) obj;
        if (hasValue() != other.hasValue()) {
            return false;
        }
        // A field's value is compared only when that field is present on both sides.
        if ((!hasValue() || this.value == other.value) && hasFlag() == other.hasFlag()) {
            return (!hasFlag() || this.flag == other.flag) && d.equals(other.d);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // 0 means the hash is not cached yet; a hash that really is 0 gets recomputed on every
        // call.
        int cached = this.b;
        if (cached != 0) {
            return cached;
        }
        int hash = ServiceDescriptors2.setAccessMessage.hashCode() + 779;
        if (hasValue()) {
            hash = t_2.c(hash, 37, 1, 53) + this.value;
        }
        if (hasFlag()) {
            hash = t_2.c(hash, 37, 2, 53) + a2_2.a(this.flag);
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
        // Cached state: -1 means not checked yet, 0 means missing a required field, 1 means
        // complete.
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        }
        if (state == 0) {
            return false;
        }
        if (!hasValue()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasFlag()) {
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
        U1_2 accessorTable = ServiceDescriptors2.setAccessAccessorTable;
        accessorTable.c(IntFlagMessage.class, IntFlagBuilder.class);
        return accessorTable;
    }

    @Override
    public final a_2 z(d_2 parent) {
        return new IntFlagBuilder(parent);
    }
}
