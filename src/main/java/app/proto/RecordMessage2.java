/*
 * Immutable message with an optional intValue (field 1, bit 1), an optional count (field 2, bit 2)
 * and a repeated items list (field 3). b() writes the set fields in field order followed by the
 * unknown fields in d, and c() computes and caches the matching size. equals and hashCode use
 * presence as well as values. Builders are ShapeBuilder instances, and a new builder copies this
 * message's contents except when it is the default instance.
 */
package app.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import d3.t_2;

public final class RecordMessage2 extends L3.V1_2 {
    public static final RecordMessage2 defaultInstance = new RecordMessage2();
    public static final RecordMessageParser parser = new RecordMessageParser();
    public int bitField0;
    public int intValue;
    public int count;
    /**
     * -1 means not yet checked, 0 means j() failed, 1 means it passed; j() fills this cache in.
     */
    public byte memoizedIsInitialized;
    public List items;

    public RecordMessage2() {
        this.memoizedIsInitialized = (byte) -1;
        this.items = Collections.emptyList();
    }

    public final boolean hasCount() {
        return (this.bitField0 & 2) != 0;
    }

    @Override
    public final ShapeBuilder e() {
        ShapeBuilder builder;
        if (this == defaultInstance) {
            builder = new ShapeBuilder();
        } else {
            ShapeBuilder builder2 = new ShapeBuilder();
            builder2.mergeFrom(this);
            builder = builder2;
        }
        return builder;
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        // Fields are written in ascending number, each item as field 3, and the unknown fields
        // last.
        if ((this.bitField0 & 1) != 0) {
            output.T(1, this.intValue);
        }
        if ((this.bitField0 & 2) != 0) {
            output.T(2, this.count);
        }
        for (int i = 0; i < this.items.size(); i++) {
            output.V(3, (L3.k2) this.items.get(i));
        }
        this.d.b(output);
    }

    @Override
    public final int c() {
        // this.c caches the size; -1 means not yet computed, and any other value is returned as
        // is.
        int size = this.c;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        int m = 0;
        if ((1 & this.bitField0) != 0) {
            m = L3.o_2.z(1, this.intValue);
        }
        if ((this.bitField0 & 2) != 0) {
            m += L3.o_2.z(2, this.count);
        }
        // size2 is only the loop index here; the running total is kept in m.
        while (size2 < this.items.size()) {
            m += L3.o_2.C(3, (L3.k2) this.items.get(size2));
            size2++;
        }
        int size3 = this.d.c() + m;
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
        if (!(obj instanceof RecordMessage2)) {
            return super.equals(obj);
        }
        RecordMessage2 other = (RecordMessage2) obj;
        // Presence must match first, and values are compared only when both are set. Example: two
        // messages both lacking bit 1 are equal on intValue even if the stored ints differ.
        if (((this.bitField0 & 1) != 0) != ((other.bitField0 & 1) != 0)) {
            return false;
        }
        if ((this.bitField0 & 1) != 0 && this.intValue != other.intValue) {
            return false;
        }
        if (hasCount() != other.hasCount()) {
            return false;
        }
        if (hasCount() && this.count != other.count) {
            return false;
        }
        if (!this.items.equals(other.items)) {
            return false;
        }
        return this.d.equals(other.d);
    }

    @Override
    public final int hashCode() {
        // this.b caches the hash with 0 meaning not computed, so a hash that works out to 0 is
        // recomputed on every call.
        int hash = this.b;
        if (hash != 0) {
            return hash;
        }
        int hash2 = TrackerProtos.trackerBatchDescriptor.hashCode() + 779;
        if (((this.bitField0 & 1) != 0 ? 1 : 0) != 0) {
            hash2 = t_2.c(hash2, 37, 1, 53) + this.intValue;
        }
        if (hasCount()) {
            hash2 = t_2.c(hash2, 37, 2, 53) + this.count;
        }
        // An empty items list adds nothing, so it hashes the same as never having items.
        if (this.items.size() > 0) {
            hash2 = t_2.c(hash2, 37, 3, 53) + this.items.hashCode();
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
        // Only the items are checked; intValue and count are not required. Each item is cast to
        // Preferences2, and the first one that fails caches 0.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((Preferences2) this.items.get(i)).j()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 table = TrackerProtos.trackerBatchFieldAccessorTable;
        table.c(RecordMessage2.class, ShapeBuilder.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        ShapeBuilder builder = new ShapeBuilder(parent);
        // A builder created for a parent starts with an empty items list.
        builder.items = Collections.emptyList();
        return builder;
    }

    @Override
    public final L3.a_2 r() {
        return e();
    }

    public RecordMessage2(L3.H1_2 builder) {
        super(builder);
    }
}
