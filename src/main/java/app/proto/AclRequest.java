package app.proto;

import d3.t_2;
import java.io.IOException;

/**
 * FileDescriptors' ACL request: a required operation (field 1, an AclOperation number), the owner
 * (2), the policy (3), the scope (4) and the condition (5). Bit 1 of bits marks the operation,
 * bits 2 to 16 the four parts.
 */
public final class AclRequest extends L3.V1_2 {
    public static final AclRequest DEFAULT_INSTANCE = new AclRequest();
    public static final AclRequestParser PARSER = new AclRequestParser();
    public int bits;
    public int operation;
    public ValueMessage2 owner;
    public VehicleInfo policy;
    public WrapperMessage2 scope;
    public Limit2 condition;
    public byte memoizedIsInitialized;

    public AclRequest() {
        this.memoizedIsInitialized = -1;
        this.operation = 1;
    }

    public AclRequest(L3.H1_2 builder) {
        super(builder);
    }

    public final boolean hasOperation() {
        return (this.bits & 1) != 0;
    }

    public final boolean hasOwner() {
        return (this.bits & 2) != 0;
    }

    public final boolean hasPolicy() {
        return (this.bits & 4) != 0;
    }

    public final boolean hasScope() {
        return (this.bits & 8) != 0;
    }

    public final boolean hasCondition() {
        return (this.bits & 16) != 0;
    }

    public final ValueMessage2 getOwner() {
        return this.owner == null ? ValueMessage2.DEFAULT_INSTANCE : this.owner;
    }

    public final VehicleInfo getPolicy() {
        return this.policy == null ? VehicleInfo.defaultInstance : this.policy;
    }

    public final WrapperMessage2 getScope() {
        return this.scope == null ? WrapperMessage2.defaultInstance : this.scope;
    }

    public final Limit2 getCondition() {
        return this.condition == null ? Limit2.DEFAULT_INSTANCE : this.condition;
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        if (hasOperation()) {
            output.T(1, this.operation);
        }
        if (hasOwner()) {
            output.V(2, getOwner());
        }
        if (hasPolicy()) {
            output.V(3, getPolicy());
        }
        if (hasScope()) {
            output.V(4, getScope());
        }
        if (hasCondition()) {
            output.V(5, getCondition());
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
        if (hasOperation()) {
            size += L3.o_2.y(1, this.operation);
        }
        if (hasOwner()) {
            size += L3.o_2.C(2, getOwner());
        }
        if (hasPolicy()) {
            size += L3.o_2.C(3, getPolicy());
        }
        if (hasScope()) {
            size += L3.o_2.C(4, getScope());
        }
        if (hasCondition()) {
            size += L3.o_2.C(5, getCondition());
        }
        size += this.d.c();
        this.c = size;
        return size;
    }

    @Override
    public final AclRequestBuilder e() {
        if (this == DEFAULT_INSTANCE) {
            return new AclRequestBuilder();
        }
        AclRequestBuilder builder = new AclRequestBuilder();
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
        if (!(obj instanceof AclRequest)) {
            return super.equals(obj);
        }
        AclRequest other = (AclRequest) obj;
        return this.bits == other.bits
                && (!hasOperation() || this.operation == other.operation)
                && (!hasOwner() || getOwner().equals(other.getOwner()))
                && (!hasPolicy() || getPolicy().equals(other.getPolicy()))
                && (!hasScope() || getScope().equals(other.getScope()))
                && (!hasCondition() || getCondition().equals(other.getCondition()))
                && this.d.equals(other.d);
    }

    @Override
    public final int hashCode() {
        int hash = this.b;
        if (hash != 0) {
            return hash;
        }
        hash = FileDescriptors.typeField.hashCode() + 779;
        if (hasOperation()) {
            hash = t_2.c(hash, 37, 1, 53) + this.operation;
        }
        if (hasOwner()) {
            hash = t_2.c(hash, 37, 2, 53) + getOwner().hashCode();
        }
        if (hasPolicy()) {
            hash = t_2.c(hash, 37, 3, 53) + getPolicy().hashCode();
        }
        if (hasScope()) {
            hash = t_2.c(hash, 37, 4, 53) + getScope().hashCode();
        }
        if (hasCondition()) {
            hash = t_2.c(hash, 37, 5, 53) + getCondition().hashCode();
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
        if (initialized != -1) {
            return initialized == 1;
        }
        // The operation is required; each present part must be complete too.
        boolean complete = hasOperation()
                && (!hasPolicy() || getPolicy().j())
                && (!hasScope() || getScope().j())
                && (!hasCondition() || getCondition().j());
        this.memoizedIsInitialized = (byte) (complete ? 1 : 0);
        return complete;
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
        L3.U1_2 table = FileDescriptors.typeAccessor;
        table.c(AclRequest.class, AclRequestBuilder.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        return new AclRequestBuilder(parent);
    }
}
