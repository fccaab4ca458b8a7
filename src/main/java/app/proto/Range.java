/*
 * A message with one repeated nested-message field, number 1, kept in items and empty in the
 * default instance. b() writes the items in list order, and c() and hashCode() compute once and
 * cache their results in the inherited fields c and b. j() requires every item, cast to
 * Preferences, to be initialized, and remembers the answer. BatchBuilder instances come from e(),
 * seeded by mergeFrom(this) unless this is the default, or from z() with an empty items list.
 */
package app.proto;

import d3.t_2;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Range extends L3.V1_2 {
    public static final Range defaultInstance = new Range();
    public static final ItemListParser3 PARSER = new ItemListParser3();
    public byte memoizedIsInitialized;
    /**
     * Every method here reads this without a null check; the no-arg constructor starts it as an
     * immutable empty list.
     */
    public List items;

    public Range() {
        this.memoizedIsInitialized = (byte) -1;
        this.items = Collections.emptyList();
    }

    public Range(L3.H1_2 abstractBuilder) {
        super(abstractBuilder);
    }

    @Override
    public final BatchBuilder e() {
        if (this == defaultInstance) {
            return new BatchBuilder();
        }
        BatchBuilder batchBuilder = new BatchBuilder();
        batchBuilder.mergeFrom(this);
        return batchBuilder;
    }

    @Override
    public final void b(L3.o_2 codedOutput) throws IOException {
        // Each element is written as field 1 in list order; an empty list writes nothing before d.
        for (int i = 0; i < this.items.size(); i++) {
            codedOutput.V(1, (L3.k2) this.items.get(i));
        }
        this.d.b(codedOutput);
    }

    @Override
    public final int c() {
        int i2 = this.c;
        if (i2 != -1) {
            return i2;
        }
        int i3 = 0;
        // The size is the sum of each item's contribution for field 1. Example: two items adding 5
        // and 7 give 12 before d.c() is added.
        for (int i4 = 0; i4 < this.items.size(); i4++) {
            i3 += L3.o_2.C(1, (L3.k2) this.items.get(i4));
        }
        int serializedSize = this.d.c() + i3;
        this.c = serializedSize;
        return serializedSize;
    }

    @Override
    public final L3.c_2 d() {
        return defaultInstance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Range)) {
            return super.equals(obj);
        }
        Range range = (Range) obj;
        // List equality is order-sensitive, so the same items in a different order are unequal.
        if (!this.items.equals(range.items)) {
            return false;
        }
        if (this.d.equals(range.d)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i2 = this.b;
        if (i2 != 0) {
            return i2;
        }
        int hashCode = TrackProto.messageDescriptor16.hashCode() + 779;
        // An empty list leaves the seed unmixed, so items affect the hash only when there are
        // some.
        if (this.items.size() > 0) {
            hashCode = t_2.c(hashCode, 37, 1, 53) + this.items.hashCode();
        }
        int hashCode2 = (hashCode * 29) + this.d.hashCode();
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
        for (int i = 0; i < this.items.size(); i++) {
            if (!((Preferences) this.items.get(i)).j()) {
                // The first incomplete item stops the scan and is remembered as 0, so later calls
                // skip the loop.
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final L3.a_2 o() {
        return defaultInstance.e();
    }

    @Override
    public final L3.a_2 r() {
        return e();
    }

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 table = TrackProto.fieldTable16;
        table.c(Range.class, BatchBuilder.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 compatWrapper) {
        BatchBuilder batchBuilder = new BatchBuilder(compatWrapper);
        // The builder's items must start as a list; this sets an immutable empty one, which its
        // merge logic must copy before adding to.
        batchBuilder.items = Collections.emptyList();
        return batchBuilder;
    }
}
