package app.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import d3.t_2;

/**
 * One batch of tracks (field 2 of the track reply): its batch number (field 1), the total number
 * of batches (field 2) and the tracks it carries (field 3, each a Record2).
 */
public final class BatchRequest extends L3.V1_2 {
    public static final BatchRequest DEFAULT_INSTANCE = new BatchRequest();
    public static final BatchRequestParser PARSER = new BatchRequestParser();
    public int bitField0_;
    public int count;
    public int limit;
    public List items;
    public byte memoizedIsInitialized;

    public BatchRequest() {
        this.memoizedIsInitialized = -1;
        this.items = Collections.emptyList();
    }

    public BatchRequest(L3.H1_2 builder) {
        super(builder);
    }

    public final boolean hasLimit() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.T(1, this.count);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.T(2, this.limit);
        }
        for (int index = 0; index < this.items.size(); ++index) {
            output.V(3, (L3.k2) this.items.get(index));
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
        if ((this.bitField0_ & 1) != 0) {
            size += L3.o_2.z(1, this.count);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += L3.o_2.z(2, this.limit);
        }
        for (int index = 0; index < this.items.size(); ++index) {
            size += L3.o_2.C(3, (L3.k2) this.items.get(index));
        }
        size += this.d.c();
        this.c = size;
        return size;
    }

    @Override
    public final L3.c_2 d() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final BatchRequestBuilder e() {
        BatchRequestBuilder builder = new BatchRequestBuilder();
        if (this != DEFAULT_INSTANCE) {
            builder.mergeFromMessage(this);
        }
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BatchRequest)) {
            return super.equals(obj);
        }
        BatchRequest other = (BatchRequest) obj;
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1) || this.hasLimit() != other.hasLimit()) {
            return false;
        }
        if ((this.bitField0_ & 1) != 0 && this.count != other.count) {
            return false;
        }
        if (this.hasLimit() && this.limit != other.limit) {
            return false;
        }
        return this.items.equals(other.items) && this.d.equals(other.d);
    }

    @Override
    public final int hashCode() {
        int hash = this.b;
        if (hash != 0) {
            return hash;
        }
        hash = TrackProto.messageDescriptor12.hashCode() + 779;
        if ((this.bitField0_ & 1) != 0) {
            hash = t_2.c(hash, 37, 1, 53) + this.count;
        }
        if (this.hasLimit()) {
            hash = t_2.c(hash, 37, 2, 53) + this.limit;
        }
        if (this.items.size() > 0) {
            hash = t_2.c(hash, 37, 3, 53) + this.items.hashCode();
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
        for (int index = 0; index < this.items.size(); ++index) {
            if (!((Record2) this.items.get(index)).j()) {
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
        L3.U1_2 table = TrackProto.fieldTable12;
        table.c(BatchRequest.class, BatchRequestBuilder.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        BatchRequestBuilder builder = new BatchRequestBuilder(parent);
        builder.items = Collections.emptyList();
        return builder;
    }
}
