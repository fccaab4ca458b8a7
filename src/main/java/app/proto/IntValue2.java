package app.proto;

import java.io.IOException;
import d3.t_2;
import L3.H1_2;
import L3.H2_2;
import L3.U1_2;
import L3.V1_2;
import L3.a_2;
import L3.c_2;
import L3.o_2;

/**
 * A message with one required int32, value (field 1); bit 1 of presenceBits marks it as set.
 */
public final class IntValue2 extends V1_2 {

    public static final IntValue2 DEFAULT_INSTANCE = new IntValue2();
    public static final LeafParser PARSER = new LeafParser();

    public int presenceBits;
    public int value;

    public byte memoizedIsInitialized;

    public IntValue2() {
        memoizedIsInitialized = -1;
    }

    public IntValue2(H1_2 builder) {
        super(builder);
    }

    public boolean hasValue() {
        return (presenceBits & 0x00000001) != 0;
    }

    @Override
    public IntValueBuilder2 e() {
        // The default instance has nothing to merge, so a new empty builder is returned directly.
        if (this == DEFAULT_INSTANCE) {
            return new IntValueBuilder2();
        }
        IntValueBuilder2 builder = new IntValueBuilder2();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public c_2 d() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public void b(o_2 output) throws IOException {
        if ((this.presenceBits & 0x00000001) != 0) {
            output.T(1, this.value);
        }
        d.b(output);
    }

    @Override
    public int c() {
        // A cached size of -1 means it has not been computed; the value is stored only after the
        // field and the unknown fields have been added up.
        int size = c;
        if (size != -1) return size;

        size = 0;
        if ((this.presenceBits & 0x00000001) != 0) {
            size += o_2.z(1, this.value);
        }
        size += d.c();
        c = size;
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof IntValue2)) {
            return super.equals(obj);
        }
        IntValue2 other = (IntValue2) obj;

        if (hasValue() != other.hasValue()) return false;
        if (hasValue() && this.value != other.value) return false;
        if (!d.equals(other.d)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A hash of 0 means not yet computed.
        int h = b;
        if (h != 0) return h;

        h = ServiceDescriptors.handleResultDescriptor.hashCode();
        h = 779 + h;

        if (hasValue()) {
            h = t_2.c(h, 37, 1, 53);
            h = h + this.value;
        }
        h = h * 29;
        h = h + d.hashCode();
        b = h;

        return h;
    }

    @Override
    public H2_2 i() {
        return d;
    }

    @Override
    public boolean j() {
        byte initFlag = memoizedIsInitialized;
        if (initFlag == 1) {
            return true;
        }
        if (initFlag == 0) {
            return false;
        }
        // value is required, so an IntValue2 without it is never initialized, and that result is cached
        // from then on.
        if (!hasValue()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public a_2 o() {
        return DEFAULT_INSTANCE.e();
    }

    @Override
    public a_2 r() {
        return e();
    }

    @Override
    public final U1_2 x() {
        U1_2 table = ServiceDescriptors.handleResultFields;
        table.c(IntValue2.class, IntValueBuilder2.class);
        return table;
    }

    @Override
    public a_2 z(D3.d_2 parent) {
        return new IntValueBuilder2(parent);
    }
}
