package app.proto;

import java.io.IOException;
import L3.o_2;

/**
 * The user list request; it has no fields of its own, only unknown ones it keeps.
 */
public final class Point2 extends L3.V1_2 {
    public static final Point2 DEFAULT_INSTANCE = new Point2();
    public static final Point2Parser PARSER = new Point2Parser();
    public int presenceBits;
    public byte memoizedIsInitialized;

    public Point2() {
        this.memoizedIsInitialized = -1;
    }

    public Point2(L3.H1_2 builder) {
        super(builder);
    }

    @Override
    public final void b(o_2 output) throws IOException {
        this.d.b(output);
    }

    @Override
    public final int c() {
        int size = this.c;
        if (size != -1) {
            return size;
        }
        size = 0;
        size += this.d.c();
        this.c = size;
        return size;
    }

    @Override
    public final Point2Builder e() {
        if (this == DEFAULT_INSTANCE) {
            return new Point2Builder();
        }
        Point2Builder builder = new Point2Builder();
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
        if (!(obj instanceof Point2)) {
            return super.equals(obj);
        }
        Point2 other = (Point2) obj;
        return this.d.equals(other.d);
    }

    @Override
    public final int hashCode() {
        int hash = this.b;
        if (hash != 0) {
            return hash;
        }
        hash = ServiceDescriptors.emptyDescriptor.hashCode() + 779;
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
        L3.U1_2 table = ServiceDescriptors.emptyFields;
        table.c(Point2.class, Point2Builder.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        return new Point2Builder(parent);
    }
}
