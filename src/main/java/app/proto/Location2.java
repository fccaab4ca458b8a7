/*
 * Holds a message with two optional nested fields, first and second, tracked by bits 1 and 2.
 * Getters return the types' default instances when a field is unset, and b(), c(), equals(),
 * hashCode() and j() read presence from bits. c(), hashCode() and j() cache their results in c, b
 * and memoizedIsInitialized, so changing fields after one of them has run leaves a stale value.
 * Builders are CostcodeSetBuilder instances, created empty for the default instance and filled by
 * mergeFrom otherwise.
 */
package app.proto;

import java.io.IOException;

public final class Location2 extends L3.V1_2 {
    public static final Location2 DEFAULT_INSTANCE = new Location2();
    public static final BundleParser PARSER = new BundleParser();
    public int bits;
    public VehicleList2 first;
    public NamedValueMessage second;
    public byte memoizedIsInitialized;

    /**
     * Never returns null: an unset second reads as NamedValueMessage.defaultInstance, so callers
     * check hasSecond() to tell absent from default.
     */
    public final NamedValueMessage getSecond() {
        NamedValueMessage size = this.second;
        if (size == null) {
            return NamedValueMessage.defaultInstance;
        }
        return size;
    }

    public final VehicleList2 getFirst() {
        VehicleList2 point3 = this.first;
        if (point3 == null) {
            return VehicleList2.defaultInstance;
        }
        return point3;
    }

    public final boolean hasSecond() {
        return (this.bits & 2) != 0;
    }

    public final boolean hasFirst() {
        return (this.bits & 1) != 0;
    }

    @Override
    public final CostcodeSetBuilder e() {
        if (this == DEFAULT_INSTANCE) {
            return new CostcodeSetBuilder();
        }
        CostcodeSetBuilder locationBuilder = new CostcodeSetBuilder();
        locationBuilder.mergeFrom(this);
        return locationBuilder;
    }

    @Override
    public final void b(L3.o_2 codedOutput) throws IOException {
        // Writes field 1, then field 2, then d, in the same order c() sizes them.
        if ((this.bits & 1) != 0) {
            codedOutput.V(1, getFirst());
        }
        if ((this.bits & 2) != 0) {
            codedOutput.V(2, getSecond());
        }
        this.d.b(codedOutput);
    }

    @Override
    public final int c() {
        // -1 means not computed; after the first call the cached size is returned even if fields
        // have changed since.
        int i = this.c;
        if (i != -1) {
            return i;
        }
        i = 0;
        if ((this.bits & 1) != 0) {
            i += L3.o_2.C(1, getFirst());
        }
        if ((this.bits & 2) != 0) {
            i += L3.o_2.C(2, getSecond());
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
        if (!(obj instanceof Location2)) {
            return super.equals(obj);
        }
        Location2 location2 = (Location2) obj;
        // Presence must match before values are compared, so an unset field on both sides counts
        // as equal whatever it holds.
        if (hasFirst() != location2.hasFirst()) {
            return false;
        }
        if (hasFirst() && !getFirst().equals(location2.getFirst())) {
            return false;
        }
        if (hasSecond() != location2.hasSecond()) {
            return false;
        }
        if (!hasSecond() || getSecond().equals(location2.getSecond())) {
            return this.d.equals(location2.d);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.b;
        if (i != 0) {
            return i;
        }
        // With only first set, the hash is ((D + 779)·37 + 1)·53 + first's hash, then ·29 plus d's
        // hash, where D is the descriptor hash. 0 counts as not cached, so a zero result is
        // recomputed each time.
        int hashCode = ProtocolDescriptors.listDescriptor.hashCode() + 779;
        if (hasFirst()) {
            hashCode = (((hashCode * 37) + 1) * 53) + getFirst().hashCode();
        }
        if (hasSecond()) {
            hashCode = (((hashCode * 37) + 2) * 53) + getSecond().hashCode();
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
        // No field is required: an empty Location2 passes, and only a present nested field that
        // fails its own j() makes the result false.
        if (hasFirst() && !getFirst().j()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if (hasSecond() && !getSecond().j()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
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
        L3.U1_2 fieldAccessorTable = ProtocolDescriptors.listMessage;
        // Registers Location2 and its builder on the shared table on each call.
        fieldAccessorTable.c(Location2.class, CostcodeSetBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final L3.a_2 z(D3.d_2 companion) {
        // Unlike Event.z, this fills no defaults into the new builder.
        return new CostcodeSetBuilder(companion);
    }

    /**
     * Leaves memoizedIsInitialized at 0, which j() returns as false without checking; the no-arg
     * constructor below sets -1 instead.
     */
    public Location2(L3.H1_2 builder) {
        super(builder);
    }

    public Location2() {
        this.memoizedIsInitialized = (byte) -1;
    }
}
