/*
 * Immutable message holding two optional submessages, first (field 1, bit 1) and second (field 2,
 * bit 2), plus an optional int tag (field 3, bit 4). getFirst and getSecond return the type's
 * default instance when the field is null, so serialization, size, equality and hashing never see
 * null. c() caches the serialized size and hashCode caches the hash, each computed once. j()
 * checks only the submessages that are present. Builders are StyleBuilder instances.
 */
package app.proto;

import java.io.IOException;

import d3.t_2;

public final class RefMessage extends L3.V1_2 {
    public static final RefMessage defaultInstance = new RefMessage();
    public static final RefMessageParser parser = new RefMessageParser();
    public int bitField0;
    public Color2 second;
    public CountedListMessage first;
    public int tag;
    public byte memoizedIsInitialized;

    public RefMessage() {
        this.memoizedIsInitialized = (byte) -1;
    }

    public final boolean hasTag() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasSecond() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasFirst() {
        return (this.bitField0 & 1) != 0;
    }

    public final Color2 getSecond() {
        Color2 v = this.second;
        // A null field reads as Color2.defaultInstance rather than null.
        return v == null ? Color2.defaultInstance : v;
    }

    public final CountedListMessage getFirst() {
        CountedListMessage v = this.first;
        return v == null ? CountedListMessage.DEFAULT_INSTANCE : v;
    }

    @Override
    public final StyleBuilder e() {
        StyleBuilder builder;
        if (this == defaultInstance) {
            builder = new StyleBuilder();
        } else {
            StyleBuilder builder2 = new StyleBuilder();
            builder2.mergeFrom(this);
            builder = builder2;
        }
        return builder;
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        if ((this.bitField0 & 1) != 0) {
            // Written through getFirst, so a set bit with a null field writes the default instance
            // instead of failing.
            output.V(1, getFirst());
        }
        if ((this.bitField0 & 2) != 0) {
            output.V(2, getSecond());
        }
        if ((this.bitField0 & 4) != 0) {
            output.T(3, this.tag);
        }
        this.d.b(output);
    }

    @Override
    public final int c() {
        // -1 means the size has not been computed; after the first call the stored total is
        // returned directly.
        int size = this.c;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitField0 & 1) != 0) {
            size2 = 0 + L3.o_2.C(1, getFirst());
        }
        if ((this.bitField0 & 2) != 0) {
            size2 += L3.o_2.C(2, getSecond());
        }
        if ((this.bitField0 & 4) != 0) {
            size2 += L3.o_2.z(3, this.tag);
        }
        int size3 = this.d.c() + size2;
        this.c = size3;
        return size3;
    }

    @Override
    public final L3.c_2 d() {
        return defaultInstance;
    }

    @Override
    public final L3.a_2 o() {
        return defaultInstance.e();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RefMessage)) {
            return super.equals(obj);
        }
        RefMessage msg = (RefMessage) obj;
        if (hasFirst() != msg.hasFirst()) {
            return false;
        }
        // Combines the first-value comparison with the second-presence check; either mismatch
        // makes the messages unequal.
        if ((hasFirst() && !getFirst().equals(msg.getFirst())) || hasSecond() != msg.hasSecond()) {
            return false;
        }
        if (hasSecond() && !getSecond().equals(msg.getSecond())) {
            return false;
        }
        if (hasTag() != msg.hasTag()) {
            return false;
        }
        if (hasTag() && this.tag != msg.tag) {
            return false;
        }
        return this.d.equals(msg.d);
    }

    @Override
    public final int hashCode() {
        int hash = this.b;
        if (hash != 0) {
            return hash;
        }
        // The hash starts from VehicleProto.vehiclesType, and each present field is mixed in
        // together with its field number, so absent fields leave the hash unchanged.
        int hash2 = VehicleProto.vehiclesType.hashCode() + 779;
        if (hasFirst()) {
            hash2 = t_2.c(hash2, 37, 1, 53) + getFirst().hashCode();
        }
        if (hasSecond()) {
            hash2 = t_2.c(hash2, 37, 2, 53) + getSecond().hashCode();
        }
        if (hasTag()) {
            hash2 = t_2.c(hash2, 37, 3, 53) + this.tag;
        }
        int hash3 = (hash2 * 29) + this.d.hashCode();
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
        // Only present submessages are checked and tag is never required. Example: with first
        // present but failing its j(), 0 is cached and later calls return false at once.
        if (hasFirst() && !getFirst().j()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasSecond() && !getSecond().j()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 table = VehicleProto.vehiclesAccessorTable;
        table.c(RefMessage.class, StyleBuilder.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        // The new builder is attached to parent and starts empty.
        return new StyleBuilder(parent);
    }

    @Override
    public final L3.a_2 r() {
        return e();
    }

    public RefMessage(L3.H1_2 builder) {
        super(builder);
    }
}
