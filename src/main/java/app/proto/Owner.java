package app.proto;

import d3.t_2;
import java.io.IOException;
import L3.o_2;

/**
 * A user named by its handle (field 1, required), as a delete request carries it.
 */
public final class Owner extends L3.V1_2 {
    public static final Owner DEFAULT_INSTANCE = new Owner();
    public static final OwnerParser PARSER = new OwnerParser();
    public int presenceBits;
    public int handle;
    public byte memoizedIsInitialized;

    public Owner() {
        this.memoizedIsInitialized = -1;
    }

    public Owner(L3.H1_2 builder) {
        super(builder);
    }

    public final boolean hasHandle() {
        return (this.presenceBits & 0x1) != 0;
    }

    @Override
    public final void b(o_2 output) throws IOException {
        if ((this.presenceBits & 0x1) != 0) {
            output.T(1, this.handle);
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
            size += o_2.z(1, this.handle);
        }
        size += this.d.c();
        this.c = size;
        return size;
    }

    @Override
    public final OwnerBuilder e() {
        if (this == DEFAULT_INSTANCE) {
            return new OwnerBuilder();
        }
        OwnerBuilder builder = new OwnerBuilder();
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
        if (!(obj instanceof Owner)) {
            return super.equals(obj);
        }
        Owner other = (Owner) obj;
        if (hasHandle() != other.hasHandle()) {
            return false;
        }
        if (hasHandle() && !(this.handle == other.handle)) {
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
        hash = ServiceDescriptors.handleDescriptor.hashCode() + 779;
        if (hasHandle()) {
            hash = t_2.c(hash, 37, 1, 53) + this.handle;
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
        if (!hasHandle()) {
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
        L3.U1_2 table = ServiceDescriptors.handleFields;
        table.c(Owner.class, OwnerBuilder.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        return new OwnerBuilder(parent);
    }
}
