package messages;

import java.io.IOException;
import L3.o_2;

/**
 * An item of an ItemList (field 2, repeated); no field of it is read here, so what it holds is kept as
 * unknown fields and written back.
 */
public final class Item extends L3.V1_2 {
    public static final Item DEFAULT_INSTANCE = new Item();
    public static final ItemParser PARSER = new ItemParser();
    public byte memoizedIsInitialized;

    public Item() {
        this.memoizedIsInitialized = -1;
    }

    public Item(L3.H1_2 builder) {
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
    public final ItemBuilder e() {
        if (this == DEFAULT_INSTANCE) {
            return new ItemBuilder();
        }
        ItemBuilder builder = new ItemBuilder();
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
        if (!(obj instanceof Item)) {
            return super.equals(obj);
        }
        Item other = (Item) obj;
        return this.d.equals(other.d);
    }

    @Override
    public final int hashCode() {
        int hash = this.b;
        if (hash != 0) {
            return hash;
        }
        hash = ProtoFile.itemAccessorTable.hashCode() + 779;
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
        return DEFAULT_INSTANCE.e();
    }

    @Override
    public final L3.a_2 r() {
        return e();
    }

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 table = ProtoFile.itemDescriptor;
        table.c(Item.class, ItemBuilder.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        return new ItemBuilder(parent);
    }
}
