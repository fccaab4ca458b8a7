/*
 * Holds a list of values as field 1 plus the unknown-field data in d. It can write, size, compare
 * and hash that content, caching the size and hash after first use. Builders come from e(), o(),
 * r() and z(); only e() on a non-default instance pre-fills the builder with this instance's
 * content.
 */
package app.proto;

import D3.d_2;
import L3.H1_2;
import L3.H2_2;
import L3.U1_2;
import L3.V1_2;
import L3.a_2;
import L3.c_2;
import L3.g2_2;
import L3.h2_2;
import L3.o_2;
import java.io.IOException;
import d3.t_2;

public final class RecordList extends V1_2 {

    public static final RecordList defaultInstance = new RecordList();
    public static final BytesListParser parser = new BytesListParser();
    /**
     * -1 means not yet computed, 1 means true and 0 means false; j() fills it in on first call.
     */
    public byte memoizedIsInitialized;
    public h2_2 values;

    public RecordList() {
        this.memoizedIsInitialized = (byte) -1;
        this.values = g2_2.e;
    }

    /**
     * The shared default instance gets a fresh builder with nothing merged in; any other instance
     * is merged into its new builder.
     */
    @Override
    public final ItemListBuilder e() {
        ItemListBuilder builder;
        if (this == defaultInstance) {
            builder = new ItemListBuilder();
        } else {
            builder = new ItemListBuilder();
            builder.mergeFrom(this);
        }
        return builder;
    }

    /**
     * Writes each value as field 1, in list order, followed by the unknown fields.
     */
    @Override
    public final void b(o_2 codedOutput) throws IOException {
        int i = 0;
        while (i < this.values.size()) {
            C(codedOutput, 1, this.values.h(i));
            i++;
        }
        this.d.b(codedOutput);
    }

    /**
     * this.c caches the size, with -1 meaning not yet computed. The sum adds one per element on
     * top of v() for each value. For example, values sized 4, 5 and 6 give 15 + 3 + d.c().
     */
    @Override
    public final int c() {
        int i = this.c;
        if (i != -1) {
            return i;
        }
        i = 0;
        for (int i2 = 0; i2 < this.values.size(); i2++) {
            i += v(this.values.h(i2));
        }
        i = (i + this.values.size()) + this.d.c();
        this.c = i;
        return i;
    }

    @Override
    public final c_2 d() {
        return defaultInstance;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof RecordList)) {
            return super.equals(object);
        }
        RecordList recordList = (RecordList) object;
        return this.values.equals(recordList.values) && this.d.equals(recordList.d);
    }

    /**
     * this.b caches the hash, with 0 meaning not yet computed; a hash that works out to 0 is
     * therefore recomputed on every call. The values are mixed in only when the list is non-empty.
     */
    @Override
    public final int hashCode() {
        int i = this.b;
        if (i != 0) {
            return i;
        }
        int hashCode = TrackProto.messageDescriptor19.hashCode() + 779;
        if (this.values.size() > 0) {
            hashCode = t_2.c(hashCode, 37, 1, 53) + this.values.hashCode();
        }
        hashCode = (hashCode * 29) + this.d.hashCode();
        this.b = hashCode;
        return hashCode;
    }

    @Override
    public final H2_2 i() {
        return this.d;
    }

    /**
     * No field is checked here, so the first call stores 1 and returns true.
     */
    @Override
    public final boolean j() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final a_2 o() {
        return defaultInstance.e();
    }

    @Override
    public final a_2 r() {
        return e();
    }

    @Override
    public final U1_2 x() {
        U1_2 fieldAccessorTable = TrackProto.fieldTable19;
        fieldAccessorTable.c(RecordList.class, ItemListBuilder.class);
        return fieldAccessorTable;
    }

    /**
     * Creates a builder tied to parent and sets its items to g2_2.e.
     */
    @Override
    public final a_2 z(d_2 parent) {
        ItemListBuilder builder = new ItemListBuilder(parent);
        builder.items = g2_2.e;
        return builder;
    }

    public RecordList(H1_2 h1_2) {
        super(h1_2);
    }
}
