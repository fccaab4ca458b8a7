package app.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import d3.t_2;

/**
 * Message with optional id (bit 0x1), optional count (bit 0x2) and a repeated items field, which
 * is field 3.
 */
public final class CountedListMessage extends L3.V1_2 {

    public static final CountedListMessage DEFAULT_INSTANCE = new CountedListMessage();
    public static final CountedListParser PARSER = new CountedListParser();
    public int bitField;
    public int id;
    public int count;
    public byte memoizedIsInitialized;
    public List items;

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 tableVar = BatchProto.batchAccessorTable;
        tableVar.c(CountedListMessage.class, ListContainerBuilder.class);
        return tableVar;
    }

    @Override
    public final ListContainerBuilder e() {
        if (this == DEFAULT_INSTANCE) {
            return new ListContainerBuilder();
        }
        ListContainerBuilder builder = new ListContainerBuilder();
        builder.mergeFrom(this);
        return builder;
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
    public final L3.a_2 z(D3.d_2 parent) {
        ListContainerBuilder builder = new ListContainerBuilder(parent);
        // Builders made for a parent start with an empty items list.
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final boolean j() {
        byte isInit = memoizedIsInitialized;
        if (isInit == 1) {
            return true;
        }
        if (isInit == 0) {
            return false;
        }
        // Initialized only if every item is. The result is cached in memoizedIsInitialized, with
        // -1 meaning not yet computed.
        for (int i = 0; i < items.size(); i++) {
            if (!((Color2) items.get(i)).j()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        // Fields are written in field-number order 1, 2, 3, then unknown fields. c() must count
        // the same fields for the cached size to match.
        if ((bitField & 0x00000001) != 0) {
            output.T(1, id);
        }
        if ((bitField & 0x00000002) != 0) {
            output.T(2, count);
        }
        for (int i = 0; i < items.size(); i++) {
            output.V(3, (L3.k2) items.get(i));
        }
        d.b(output);
    }

    @Override
    public final int c() {
        int size = this.c;
        // -1 means not computed. The size is cached once computed.
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField & 0x00000001) != 0) {
            size += L3.o_2.z(1, id);
        }
        if ((bitField & 0x00000002) != 0) {
            size += L3.o_2.z(2, count);
        }
        for (int i = 0; i < items.size(); i++) {
            size += L3.o_2.C(3, (L3.k2) items.get(i));
        }
        size += d.c();
        this.c = size;
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CountedListMessage)) {
            return super.equals(obj);
        }
        CountedListMessage other = (CountedListMessage) obj;
        if (((bitField & 0x00000001) != 0) != ((other.bitField & 0x00000001) != 0)) return false;
        if ((bitField & 0x00000001) != 0 && id != other.id) return false;
        if (hasCount() != other.hasCount()) return false;
        if (hasCount() && count != other.count) return false;
        // Items are compared in order, so the same entries in a different order are not equal.
        if (!items.equals(other.items)) return false;
        return d.equals(other.d);
    }

    @Override
    public final int hashCode() {
        int hash = this.b;
        // 0 means not cached, so a hash that computes to 0 is recomputed on every call.
        if (hash != 0) {
            return hash;
        }
        hash = BatchProto.fixedListContainerDescriptor.hashCode() + 779;
        if ((bitField & 0x00000001) != 0) {
            hash = t_2.c(hash, 37, 1, 53) + id;
        }
        if (hasCount()) {
            hash = t_2.c(hash, 37, 2, 53) + count;
        }
        // An empty list adds nothing to the hash, which matches equals treating two empty lists as
        // equal.
        if (items.size() > 0) {
            hash = t_2.c(hash, 37, 3, 53) + items.hashCode();
        }
        hash = 29 * hash + d.hashCode();
        this.b = hash;
        return hash;
    }

    @Override
    public final L3.H2_2 i() {
        return d;
    }

    @Override
    public final L3.c_2 d() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasCount() {
        return (bitField & 0x00000002) != 0;
    }

    public CountedListMessage(L3.H1_2 builder) {
        super(builder);
    }

    public CountedListMessage() {
        memoizedIsInitialized = -1;
        // Starts with the immutable empty list, so a message that was never filled has no null
        // items.
        items = Collections.emptyList();
    }
}
