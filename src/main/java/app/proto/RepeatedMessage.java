/*
 * Immutable message with a single repeated field, items, written as field 1, with each element
 * serialized as a nested message. Serialization, size, equality and hashing cover the items and
 * then the unknown-field set d, and the size and hash are cached after the first call.
 * Initialization holds only when every item, cast to StructureMessage, passes its own j() check,
 * and the answer is memoized.
 */
package app.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import d3.t_2;

public final class RepeatedMessage extends L3.V1_2 {
    public static final RepeatedMessage DEFAULT_INSTANCE = new RepeatedMessage();
    public static final ItemListParser2 PARSER = new ItemListParser2();
    public byte memoizedIsInitialized;
    public List items;

    public RepeatedMessage() {
        this.memoizedIsInitialized = -1;
        // Starts as the shared immutable empty list, so an empty message allocates no list.
        this.items = Collections.emptyList();
    }

    @Override
    public final EntryListBuilder2 e() {
        if (this == DEFAULT_INSTANCE) {
            // An empty default instance needs no copy into the new builder.
            return new EntryListBuilder2();
        }
        EntryListBuilder2 builder = new EntryListBuilder2();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        // Items are written in list order before the unknown fields, matching the order in which
        // c() sums their sizes.
        for (int i = 0; i < this.items.size(); i++) {
            output.V(1, (L3.k2) this.items.get(i));
        }
        this.d.b(output);
    }

    @Override
    public final int c() {
        int size = this.c;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.items.size(); i++) {
            // The encoded size of each item as field 1, taken from L3.o_2.C, is added to the
            // total.
            size2 += L3.o_2.C(1, (L3.k2) this.items.get(i));
        }
        int serializedSize = this.d.c() + size2;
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
        if (!(obj instanceof RepeatedMessage)) {
            return super.equals(obj);
        }
        RepeatedMessage other = (RepeatedMessage) obj;
        return this.items.equals(other.items) && this.d.equals(other.d);
    }

    @Override
    public final int hashCode() {
        int memoized = this.b;
        if (memoized != 0) {
            return memoized;
        }
        int hash = ServerProtocol.customerUserType.hashCode() + 779;
        // Items change the hash only when the list is non-empty, so every message without items
        // starts from the same base before d is added.
        int hash2 = (this.items.size() > 0 ? t_2.c(hash, 37, 1, 53) + this.items.hashCode() : hash) * 29;
        int hashCode = this.d.hashCode() + hash2;
        this.b = hashCode;
        return hashCode;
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
            if (!((StructureMessage) this.items.get(i)).j()) {
                // A failure is memoized as 0, so later calls return false without walking the list
                // again.
                this.memoizedIsInitialized = 0;
                return false;
            }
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
        L3.U1_2 fieldAccessorTable = ServerProtocol.customerUserFields;
        fieldAccessorTable.c(RepeatedMessage.class, EntryListBuilder2.class);
        return fieldAccessorTable;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        EntryListBuilder2 builder = new EntryListBuilder2(parent);
        // Sets the builder's entries to the shared empty list before the builder is returned.
        builder.entries = Collections.emptyList();
        return builder;
    }

    public RepeatedMessage(L3.H1_2 builder) {
        super(builder);
    }
}
