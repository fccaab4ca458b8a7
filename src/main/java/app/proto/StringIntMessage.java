/*
 * Immutable message with a string name as field 1 and an int value as field 2, each present only
 * when its bit in bitField is set: 1 for name, 2 for value. Serialization and size include only
 * the present fields plus the unknown-field set, and equality and hashing compare presence before
 * values. The name may be held as a String or as a byte string, which getName decodes and may
 * cache.
 */
package app.proto;

import java.io.IOException;
import java.io.Serializable;

import d3.t_2;

public final class StringIntMessage extends L3.V1_2 {
    public static final StringIntMessage DEFAULT_INSTANCE = new StringIntMessage();
    public static final RecordParser7 PARSER = new RecordParser7();
    public int bitField;
    public int value;
    public byte memoizedIsInitialized;
    /**
     * Declared volatile so that a String cached by getName on one thread is seen by readers on
     * other threads.
     */
    public volatile Serializable name;

    public StringIntMessage() {
        this.memoizedIsInitialized = -1;
        this.name = "";
    }

    public final String getName() {
        Serializable ref = this.name;
        if (ref instanceof String) {
            return (String) ref;
        }
        L3.j_2 bs = (L3.j_2) ref;
        String result = bs.o();
        // The decoded String replaces the byte string only when k() reports true; otherwise every
        // call decodes it again.
        if (bs.k()) {
            this.name = result;
        }
        return result;
    }

    public final boolean hasValue() {
        return (this.bitField & 2) != 0;
    }

    @Override
    public final ValueBuilder e() {
        if (this == DEFAULT_INSTANCE) {
            return new ValueBuilder();
        }
        ValueBuilder builder = new ValueBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        int i = this.bitField;
        if ((i & 1) != 0) {
            // Each field is written only if its bit is set: with bitField = 2, only the value is
            // written, and the name is skipped even if it is non-empty.
            L3.V1_2.C(output, 1, this.name);
        }
        if ((i & 2) != 0) {
            output.T(2, this.value);
        }
        this.d.b(output);
    }

    @Override
    public final int c() {
        int size = this.c;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitField & 1) != 0) {
            // Plain assignment rather than += works here because size2 is still 0 at this point.
            size2 = L3.V1_2.u(1, this.name);
        }
        if ((this.bitField & 2) != 0) {
            size2 += L3.o_2.z(2, this.value);
        }
        int serializedSize = this.d.c() + size2;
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
        if (!(obj instanceof StringIntMessage)) {
            return super.equals(obj);
        }
        StringIntMessage other = (StringIntMessage) obj;
        boolean z = (this.bitField & 1) != 0;
        // Two messages differ if one has a name and the other does not, even when the stored
        // strings match.
        if (z != ((other.bitField & 1) != 0)) {
            return false;
        }
        // Names are compared only when both are present, and values only when hasValue() holds for
        // both.
        if ((!z || getName().equals(other.getName())) && hasValue() == other.hasValue()) {
            return (!hasValue() || this.value == other.value) && this.d.equals(other.d);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int memoized = this.b;
        if (memoized != 0) {
            return memoized;
        }
        int hash2 = TrackProto.messageDescriptor5.hashCode() + 779;
        if ((this.bitField & 1) != 0) {
            // Each present field mixes in its field number and its content; absent fields add
            // nothing.
            hash2 = t_2.c(hash2, 37, 1, 53) + getName().hashCode();
        }
        int hashCode = (hasValue() ? t_2.c(hash2, 37, 2, 53) + this.value : hash2) * 29;
        int hash3 = this.d.hashCode() + hashCode;
        this.b = hash3;
        return hash3;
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
        L3.U1_2 fieldAccessorTable = TrackProto.fieldTable5;
        fieldAccessorTable.c(StringIntMessage.class, ValueBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        ValueBuilder builder = new ValueBuilder(parent);
        // Sets the builder's name to the empty string, matching this class's default.
        builder.name = "";
        return builder;
    }

    public StringIntMessage(L3.H1_2 builder) {
        super(builder);
    }
}
