package app.proto;

import java.io.IOException;
import app.metadata.CompatWrapper;
import d3.t_2;
import L3.H1_2;
import L3.H2_2;
import L3.U1_2;
import L3.V1_2;
import L3.a_2;
import L3.c_2;
import L3.o_2;

public final class Count extends V1_2 {

    public static final Count defaultInstance = new Count();
    public static final MaterialIdParser PARSER = new MaterialIdParser();

    public int bitField;
    public int value; // bitField & 1 表示该字段是否存在

    public byte memoizedIsInitialized;

    public Count() {
        memoizedIsInitialized = -1;
    }

    public Count(H1_2 builder) {
        super(builder);
    }

    public boolean hasValue() {
        return (bitField & 0x00000001) != 0;
    }

    @Override
    public CountBuilder e() {
        // The default instance has nothing to merge, so a new empty builder is returned directly.
        if (this == defaultInstance) {
            return new CountBuilder();
        }
        CountBuilder builder = new CountBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public c_2 d() {
        return defaultInstance;
    }

    @Override
    public void b(o_2 output) throws IOException {
        if ((this.bitField & 0x00000001) != 0) {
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
        if ((this.bitField & 0x00000001) != 0) {
            size += o_2.z(1, this.value);
        }
        size += d.c();
        c = size;
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Count)) {
            return super.equals(obj);
        }
        Count other = (Count) obj;

        if (hasValue() != other.hasValue()) return false;
        if (hasValue() && this.value != other.value) return false;
        if (!d.equals(other.d)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A hash of 0 means not yet computed; the seed 779 and the multipliers 37, 53 and 29 must
        // stay the same as in Request's hash code so the scheme remains consistent.
        int h = b;
        if (h != 0) return h;

        h = CostCodeDescriptors.handleDescriptor.hashCode();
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

    /**
     * 判断该消息对象是否完整（即所有必需字段都已设置且合法）
     */
    @Override
    public boolean j() {
        byte initFlag = memoizedIsInitialized;
        if (initFlag == 1) {
            return true;
        }
        if (initFlag == 0) {
            return false;
        }
        // value is required, so a Count without it is never initialized, and that result is cached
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
        return defaultInstance.e();
    }

    @Override
    public a_2 r() {
        return e();
    }

    @Override
    public final U1_2 x() {
        U1_2 table = CostCodeDescriptors.handleAccessorTable;
        table.c(Count.class, CountBuilder.class);
        return table;
    }

    @Override
    public a_2 z(CompatWrapper parent) {
        return new CountBuilder(parent);
    }
}
