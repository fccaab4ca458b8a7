package app.proto;

import d3.t_2;
import java.io.IOException;
import L3.o_2;

/**
 * The licence log request: the licence key's id (field 1, required).
 */
public final class Rating extends L3.V1_2 {
    public static final Rating DEFAULT_INSTANCE = new Rating();
    public static final RatingParser PARSER = new RatingParser();
    public int presenceBits;
    public int keyId;
    public byte memoizedIsInitialized;

    public Rating() {
        this.memoizedIsInitialized = -1;
    }

    public Rating(L3.H1_2 builder) {
        super(builder);
    }

    public final boolean hasKeyId() {
        return (this.presenceBits & 0x1) != 0;
    }

    @Override
    public final void b(o_2 output) throws IOException {
        if ((this.presenceBits & 0x1) != 0) {
            output.T(1, this.keyId);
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
        if ((this.presenceBits & 0x1) != 0) {
            size += o_2.z(1, this.keyId);
        }
        size += this.d.c();
        this.c = size;
        return size;
    }

    @Override
    public final RatingBuilder e() {
        if (this == DEFAULT_INSTANCE) {
            return new RatingBuilder();
        }
        RatingBuilder builder = new RatingBuilder();
        builder.mergeFrom(this);
        return builder;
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
        if (!(obj instanceof Rating)) {
            return super.equals(obj);
        }
        Rating other = (Rating) obj;
        if (hasKeyId() != other.hasKeyId()) {
            return false;
        }
        if (hasKeyId() && !(this.keyId == other.keyId)) {
            return false;
        }
        return this.d.equals(other.d);
    }

    @Override
    public final int hashCode() {
        int hash = this.b;
        if (hash != 0) {
            return hash;
        }
        hash = ServiceDescriptors.keyDescriptor.hashCode() + 779;
        if (hasKeyId()) {
            hash = t_2.c(hash, 37, 1, 53) + this.keyId;
        }
        hash = (hash * 29) + this.d.hashCode();
        this.b = hash;
        return hash;
    }

    @Override
    public final L3.H2_2 i() {
        return this.d;
    }

    @Override
    public final boolean j() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        if (!hasKeyId()) {
            this.memoizedIsInitialized = 0;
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
        L3.U1_2 table = ServiceDescriptors.keyFields;
        table.c(Rating.class, RatingBuilder.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        return new RatingBuilder(parent);
    }
}
