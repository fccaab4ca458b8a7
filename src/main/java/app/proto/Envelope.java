package app.proto;

import d3.t_2;
import java.io.IOException;
import L3.o_2;

/**
 * A user-service request: its kind (field 1, required, a Kind number) and the one request
 * message that kind names (fields 2-11); presence bit 1 << (n - 1) for field n.
 */
public final class Envelope extends L3.V1_2 {
    public static final Envelope DEFAULT_INSTANCE = new Envelope();
    public static final EnvelopeParser PARSER = new EnvelopeParser();
    public int bits;
    public int kind;
    public Point2 point;
    public Profile profile;
    public AclTarget aclTarget;
    public Owner owner;
    public Record3 record;
    public Rating rating;
    public Size size;
    public Measurement measurement;
    public IntValue2 intValue;
    public Quota quota;
    public byte memoizedIsInitialized;

    public Envelope() {
        this.memoizedIsInitialized = -1;
    }

    public Envelope(L3.H1_2 builder) {
        super(builder);
    }

    public final boolean hasKind() {
        return (this.bits & 0x1) != 0;
    }

    public final boolean hasPoint() {
        return (this.bits & 0x2) != 0;
    }

    public final Point2 getPoint() {
        return this.point == null ? Point2.DEFAULT_INSTANCE : this.point;
    }

    public final boolean hasProfile() {
        return (this.bits & 0x4) != 0;
    }

    public final Profile getProfile() {
        return this.profile == null ? Profile.DEFAULT_INSTANCE : this.profile;
    }

    public final boolean hasAclTarget() {
        return (this.bits & 0x8) != 0;
    }

    public final AclTarget getAclTarget() {
        return this.aclTarget == null ? AclTarget.DEFAULT_INSTANCE : this.aclTarget;
    }

    public final boolean hasOwner() {
        return (this.bits & 0x10) != 0;
    }

    public final Owner getOwner() {
        return this.owner == null ? Owner.DEFAULT_INSTANCE : this.owner;
    }

    public final boolean hasRecord() {
        return (this.bits & 0x20) != 0;
    }

    public final Record3 getRecord() {
        return this.record == null ? Record3.DEFAULT_INSTANCE : this.record;
    }

    public final boolean hasRating() {
        return (this.bits & 0x40) != 0;
    }

    public final Rating getRating() {
        return this.rating == null ? Rating.DEFAULT_INSTANCE : this.rating;
    }

    public final boolean hasSize() {
        return (this.bits & 0x80) != 0;
    }

    public final Size getSize() {
        return this.size == null ? Size.DEFAULT_INSTANCE : this.size;
    }

    public final boolean hasMeasurement() {
        return (this.bits & 0x100) != 0;
    }

    public final Measurement getMeasurement() {
        return this.measurement == null ? Measurement.DEFAULT_INSTANCE : this.measurement;
    }

    public final boolean hasIntValue() {
        return (this.bits & 0x200) != 0;
    }

    public final IntValue2 getIntValue() {
        return this.intValue == null ? IntValue2.DEFAULT_INSTANCE : this.intValue;
    }

    public final boolean hasQuota() {
        return (this.bits & 0x400) != 0;
    }

    public final Quota getQuota() {
        return this.quota == null ? Quota.defaultInstance : this.quota;
    }

    @Override
    public final void b(o_2 output) throws IOException {
        if ((this.bits & 0x1) != 0) {
            output.T(1, this.kind);
        }
        if ((this.bits & 0x2) != 0) {
            output.V(2, getPoint());
        }
        if ((this.bits & 0x4) != 0) {
            output.V(3, getProfile());
        }
        if ((this.bits & 0x8) != 0) {
            output.V(4, getAclTarget());
        }
        if ((this.bits & 0x10) != 0) {
            output.V(5, getOwner());
        }
        if ((this.bits & 0x20) != 0) {
            output.V(6, getRecord());
        }
        if ((this.bits & 0x40) != 0) {
            output.V(7, getRating());
        }
        if ((this.bits & 0x80) != 0) {
            output.V(8, getSize());
        }
        if ((this.bits & 0x100) != 0) {
            output.V(9, getMeasurement());
        }
        if ((this.bits & 0x200) != 0) {
            output.V(10, getIntValue());
        }
        if ((this.bits & 0x400) != 0) {
            output.V(11, getQuota());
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
        if ((this.bits & 0x1) != 0) {
            size += o_2.y(1, this.kind);
        }
        if ((this.bits & 0x2) != 0) {
            size += o_2.C(2, getPoint());
        }
        if ((this.bits & 0x4) != 0) {
            size += o_2.C(3, getProfile());
        }
        if ((this.bits & 0x8) != 0) {
            size += o_2.C(4, getAclTarget());
        }
        if ((this.bits & 0x10) != 0) {
            size += o_2.C(5, getOwner());
        }
        if ((this.bits & 0x20) != 0) {
            size += o_2.C(6, getRecord());
        }
        if ((this.bits & 0x40) != 0) {
            size += o_2.C(7, getRating());
        }
        if ((this.bits & 0x80) != 0) {
            size += o_2.C(8, getSize());
        }
        if ((this.bits & 0x100) != 0) {
            size += o_2.C(9, getMeasurement());
        }
        if ((this.bits & 0x200) != 0) {
            size += o_2.C(10, getIntValue());
        }
        if ((this.bits & 0x400) != 0) {
            size += o_2.C(11, getQuota());
        }
        size += this.d.c();
        this.c = size;
        return size;
    }

    @Override
    public final QueryBuilder e() {
        if (this == DEFAULT_INSTANCE) {
            return new QueryBuilder();
        }
        QueryBuilder builder = new QueryBuilder();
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
        if (!(obj instanceof Envelope)) {
            return super.equals(obj);
        }
        Envelope other = (Envelope) obj;
        if (hasKind() != other.hasKind()) {
            return false;
        }
        if (hasKind() && !(this.kind == other.kind)) {
            return false;
        }
        if (hasPoint() != other.hasPoint()) {
            return false;
        }
        if (hasPoint() && !(getPoint().equals(other.getPoint()))) {
            return false;
        }
        if (hasProfile() != other.hasProfile()) {
            return false;
        }
        if (hasProfile() && !(getProfile().equals(other.getProfile()))) {
            return false;
        }
        if (hasAclTarget() != other.hasAclTarget()) {
            return false;
        }
        if (hasAclTarget() && !(getAclTarget().equals(other.getAclTarget()))) {
            return false;
        }
        if (hasOwner() != other.hasOwner()) {
            return false;
        }
        if (hasOwner() && !(getOwner().equals(other.getOwner()))) {
            return false;
        }
        if (hasRecord() != other.hasRecord()) {
            return false;
        }
        if (hasRecord() && !(getRecord().equals(other.getRecord()))) {
            return false;
        }
        if (hasRating() != other.hasRating()) {
            return false;
        }
        if (hasRating() && !(getRating().equals(other.getRating()))) {
            return false;
        }
        if (hasSize() != other.hasSize()) {
            return false;
        }
        if (hasSize() && !(getSize().equals(other.getSize()))) {
            return false;
        }
        if (hasMeasurement() != other.hasMeasurement()) {
            return false;
        }
        if (hasMeasurement() && !(getMeasurement().equals(other.getMeasurement()))) {
            return false;
        }
        if (hasIntValue() != other.hasIntValue()) {
            return false;
        }
        if (hasIntValue() && !(getIntValue().equals(other.getIntValue()))) {
            return false;
        }
        if (hasQuota() != other.hasQuota()) {
            return false;
        }
        if (hasQuota() && !(getQuota().equals(other.getQuota()))) {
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
        hash = ServiceDescriptors.requestTypeDescriptor.hashCode() + 779;
        if (hasKind()) {
            hash = t_2.c(hash, 37, 1, 53) + this.kind;
        }
        if (hasPoint()) {
            hash = t_2.c(hash, 37, 2, 53) + getPoint().hashCode();
        }
        if (hasProfile()) {
            hash = t_2.c(hash, 37, 3, 53) + getProfile().hashCode();
        }
        if (hasAclTarget()) {
            hash = t_2.c(hash, 37, 4, 53) + getAclTarget().hashCode();
        }
        if (hasOwner()) {
            hash = t_2.c(hash, 37, 5, 53) + getOwner().hashCode();
        }
        if (hasRecord()) {
            hash = t_2.c(hash, 37, 6, 53) + getRecord().hashCode();
        }
        if (hasRating()) {
            hash = t_2.c(hash, 37, 7, 53) + getRating().hashCode();
        }
        if (hasSize()) {
            hash = t_2.c(hash, 37, 8, 53) + getSize().hashCode();
        }
        if (hasMeasurement()) {
            hash = t_2.c(hash, 37, 9, 53) + getMeasurement().hashCode();
        }
        if (hasIntValue()) {
            hash = t_2.c(hash, 37, 10, 53) + getIntValue().hashCode();
        }
        if (hasQuota()) {
            hash = t_2.c(hash, 37, 11, 53) + getQuota().hashCode();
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
        if (!hasKind()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (hasPoint() && !getPoint().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (hasProfile() && !getProfile().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (hasAclTarget() && !getAclTarget().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (hasOwner() && !getOwner().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (hasRecord() && !getRecord().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (hasRating() && !getRating().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (hasSize() && !getSize().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (hasMeasurement() && !getMeasurement().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (hasIntValue() && !getIntValue().j()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (hasQuota() && !getQuota().j()) {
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
        L3.U1_2 table = ServiceDescriptors.requestTypeFields;
        table.c(Envelope.class, QueryBuilder.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        return new QueryBuilder(parent);
    }
}
