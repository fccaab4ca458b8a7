package app.proto;

import java.io.IOException;

import d3.t_2;

/**
 * Message with no declared fields; its contents, size, equality and hash depend only on unknown
 * fields.
 */
public final class Header extends L3.V1_2 {
    public static final Header DEFAULT_INSTANCE = new Header();
    public static final HeaderMessageParser PARSER = new HeaderMessageParser();
    public byte memoizedIsInitialized;

    public Header() {
        this.memoizedIsInitialized = -1;
    }

    @Override
    public final EmptyMessageBuilder2 e() {
        // The default instance yields a fresh builder, with no merge needed.
        if (this == DEFAULT_INSTANCE) {
            return new EmptyMessageBuilder2();
        }
        EmptyMessageBuilder2 builder = new EmptyMessageBuilder2();
        builder.mergeFromMessage(this);
        return builder;
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        this.d.b(output);
    }

    @Override
    public final int c() {
        int size = this.c;
        if (size != -1) {
            return size;
        }
        // The size is just the unknown-field size, cached in c; -1 means it has not been computed.
        int serializedSize = this.d.c();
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
        if (!(obj instanceof Header)) {
            return super.equals(obj);
        }
        // Two instances are equal exactly when their unknown fields are equal.
        return this.d.equals(((Header) obj).d);
    }

    @Override
    public final int hashCode() {
        int result = this.b;
        // A cached hash of 0 counts as not computed, so it is recalculated.
        if (result != 0) {
            return result;
        }
        int result2 = t_2.d(ItemDescriptors.descriptor, 779, 29);
        int hashCode = this.d.hashCode() + result2;
        this.b = hashCode;
        return hashCode;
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
        // With no required fields the check always succeeds, and 1 is cached.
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
        L3.U1_2 fieldAccessorTable = ItemDescriptors.fieldAccessorTable;
        fieldAccessorTable.c(Header.class, EmptyMessageBuilder2.class);
        return fieldAccessorTable;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        return new EmptyMessageBuilder2(parent);
    }

    public Header(L3.H1_2 builder) {
        super(builder);
    }
}
