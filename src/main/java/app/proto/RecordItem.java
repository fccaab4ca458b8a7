package app.proto;

import java.io.IOException;
import L3.o_2;

/**
 * One storage status of an administration reply (field 19 of Record, repeated);
 * no field of it is read here, so what it holds is kept as unknown fields and written back.
 */
public final class RecordItem extends L3.V1_2 {
    public static final RecordItem defaultInstance = new RecordItem();
    public static final RecordItemParser PARSER = new RecordItemParser();
    public int presenceBits;
    public byte memoizedIsInitialized;

    public RecordItem() {
        this.memoizedIsInitialized = -1;
    }

    public RecordItem(L3.H1_2 builder) {
        super(builder);
    }

    @Override
    public final void b(o_2 output) throws IOException {
        this.d.b(output);
    }

    @Override
    public final int c() {
        int size = this.c;
        if (size != -1) {
            return size;
        }
        size = 0;
        size += this.d.c();
        this.c = size;
        return size;
    }

    @Override
    public final RecordItemBuilder e() {
        if (this == defaultInstance) {
            return new RecordItemBuilder();
        }
        RecordItemBuilder builder = new RecordItemBuilder();
        builder.mergeFrom(this);
        return builder;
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
        if (!(obj instanceof RecordItem)) {
            return super.equals(obj);
        }
        RecordItem other = (RecordItem) obj;
        return this.d.equals(other.d);
    }

    @Override
    public final int hashCode() {
        int hash = this.b;
        if (hash != 0) {
            return hash;
        }
        hash = ServerProtocol.xferUserType.hashCode() + 779;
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
        this.memoizedIsInitialized = 1;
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
        L3.U1_2 table = ServerProtocol.xferUserFields;
        table.c(RecordItem.class, RecordItemBuilder.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        return new RecordItemBuilder(parent);
    }
}
