/*
 * A message with one optional int field, value, whose presence is bit 1 of bitField0, plus the
 * unknown fields in d. Its serialized size, hash code and initialized state are each worked out on
 * first use and cached. Equality compares presence, value and unknown fields. e() hands out a
 * ValueMessageBuilder preloaded with this message's data.
 */
package app.proto;

import d3.t_2;
import java.io.IOException;

public final class ValueMessage extends L3.V1_2 {
    public static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
    public static final ValueParser PARSER = new ValueParser();
    public int bitField0;
    public int value;
    public byte memoizedIsInitialized;

    public ValueMessage() {
        // -1 means the initialized check hasn't run yet; j() replaces it with 1 or 0.
        this.memoizedIsInitialized = (byte) -1;
    }

    public ValueMessage(L3.H1_2 builder) {
        super(builder);
    }

    public final boolean hasValue() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public final ValueMessageBuilder e() {
        // A fresh builder stands for the default instance, so no merge is done.
        if (this == DEFAULT_INSTANCE) {
            return new ValueMessageBuilder();
        }
        ValueMessageBuilder builder = new ValueMessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void b(L3.o_2 codedOutput) throws IOException {
        if ((this.bitField0 & 1) != 0) {
            codedOutput.T(1, this.value);
        }
        this.d.b(codedOutput);
    }

    @Override
    public final int c() {
        int i;
        int i2 = this.c;
        // c holds the cached size, with -1 meaning not yet computed. The value field adds z(1,
        // value) only when its bit is set, and the size of the unknown fields is always added.
        if (i2 != -1) {
            return i2;
        }
        if ((this.bitField0 & 1) != 0) {
            i = L3.o_2.z(1, this.value);
        } else {
            i = 0;
        }
        int serializedSize = this.d.c() + i;
        this.c = serializedSize;
        return serializedSize;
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
        if (!(obj instanceof ValueMessage)) {
            return super.equals(obj);
        }
        ValueMessage valueMessage = (ValueMessage) obj;
        // A value counts only when both sides have it set: two messages that both lack value are
        // equal whatever their value fields hold.
        return hasValue() == valueMessage.hasValue() && !(hasValue() && this.value != valueMessage.value) && this.d.equals(valueMessage.d);
    }

    @Override
    public final int hashCode() {
        int i = this.b;
        // 0 marks the hash as not yet computed, so a hash that works out to 0 is recomputed on
        // each call.
        if (i != 0) {
            return i;
        }
        int hashCode = CostCodeDescriptors.handleReplyDescriptor.hashCode() + 779;
        if (hasValue()) {
            hashCode = t_2.c(hashCode, 37, 1, 53) + this.value;
        }
        int hashCode2 = this.d.hashCode() + (hashCode * 29);
        this.b = hashCode2;
        return hashCode2;
    }

    @Override
    public final L3.H2_2 i() {
        return this.d;
    }

    @Override
    public final boolean j() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // value is required, so a message is initialized only when it is set.
        if (hasValue()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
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
        L3.U1_2 accessorTable = CostCodeDescriptors.handleReplyAccessorTable;
        accessorTable.c(ValueMessage.class, ValueMessageBuilder.class);
        return accessorTable;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        return new ValueMessageBuilder(parent);
    }
}
