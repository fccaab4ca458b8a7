/*
 * Defines AclTarget, a message with one optional QueryOptions target whose presence is bit 1 of
 * bits. getTarget falls back to QueryOptions.DEFAULT_INSTANCE when the field is null, and b, c,
 * equals and hashCode use the target only when hasTarget() is true. j() requires a set target
 * whose own j() passes, and it keeps the answer in memoizedIsInitialized. PolicyBuilder instances
 * from e(), o(), r() and z() build new values.
 */
package app.proto;

import d3.t_2;
import java.io.IOException;

/**
 * The message [AclTarget]
 */
public final class AclTarget extends L3.V1_2 {

    public int bits;
    public QueryOptions target;
    public byte memoizedIsInitialized;

    /**
     * DEFAULT_INSTANCE has no target, so its j() returns false.
     */
    public static final AclTarget DEFAULT_INSTANCE = new AclTarget();
    public static final OuterMessageParser PARSER = new OuterMessageParser();

    public AclTarget() {
        this.memoizedIsInitialized = -1;
    }

    public final boolean hasTarget() {
        return (this.bits & 1) != 0;
    }

    @Override
    public final PolicyBuilder e() {
        if (this == DEFAULT_INSTANCE) {
            return new PolicyBuilder();
        } else {
            PolicyBuilder builder = new PolicyBuilder();
            builder.mergeFrom(this);
            return builder;
        }
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        if ((this.bits & 1) != 0) {
            output.V(1, this.getTarget());
        }

        this.d.b(output);
    }

    @Override
    public final int c() {
        // A stored -1 marks an uncomputed value; the result is kept in c, so later calls return it
        // directly.
        int size = this.c;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bits & 1) != 0) {
                size = L3.o_2.C(1, this.getTarget());
            }

            return this.c = this.d.c() + size;
        }
    }

    public final QueryOptions getTarget() {
        QueryOptions target = this.target;
        // A null field yields the shared default, so callers never get null from this method.
        QueryOptions defaultTarget = QueryOptions.DEFAULT_INSTANCE;
        if (target != null) {
            return target;
        } else {
            return defaultTarget;
        }
    }


    @Override
    public final L3.c_2 d() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof AclTarget)) {
            return super.equals(other);
        } else {
            AclTarget that = (AclTarget) other;
            // Targets are compared only when both sides have one; two messages without targets can
            // differ only by d.
            if (this.hasTarget() != that.hasTarget()) {
                return false;
            } else if (this.hasTarget() && !this.getTarget().equals(that.getTarget())) {
                return false;
            } else {
                return this.d.equals(that.d);
            }
        }
    }

    @Override
    public final int hashCode() {
        // A zero hash is treated as not cached and is recomputed on each call.
        int hash = this.b;
        if (hash != 0) {
            return hash;
        } else {
            hash = ServiceDescriptors.userRefDescriptor.hashCode() + 779;
            if (this.hasTarget()) {
                hash = t_2.c(hash, 37, 1, 53) + this.getTarget().hashCode();
            }

            int scaled = hash * 29;
            return this.b = this.d.hashCode() + scaled;
        }
    }

    @Override
    public final L3.H2_2 i() {
        return this.d;
    }

    @Override
    public final boolean j() {
        // -1 means unknown, and both outcomes are stored, so the target's j() runs at most once
        // per message unless memoizedIsInitialized is reset.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        } else if (initialized == 0) {
            return false;
        } else if (!this.hasTarget()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            QueryOptions target = this.getTarget();
            if (!target.j()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }
    }

    @Override
    public final L3.a_2 o() {
        return DEFAULT_INSTANCE.e();
    }

    @Override
    public final L3.a_2 r() {
        return this.e();
    }

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 table = ServiceDescriptors.userRefFields;
        table.c(AclTarget.class, PolicyBuilder.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        return new PolicyBuilder(parent);
    }

    /**
     * This constructor leaves memoizedIsInitialized at 0, which j() reads as a settled false,
     * until the caller sets it to -1.
     */
    public AclTarget(L3.H1_2 builder) {
        super(builder);
    }
}
