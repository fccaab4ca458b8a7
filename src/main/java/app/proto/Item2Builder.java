package app.proto;

import java.io.Serializable;

/**
 * Builder for Item2; each field set is marked by its bit in bitField0_.
 */
public final class Item2Builder extends L3.H1_2 {
    public int bitField0_;
    public int id;
    public Serializable name;
    public long start;
    public long end;

    public Item2Builder() {
        super(null);
        this.name = "";
    }

    public Item2Builder(D3.d_2 parent) {
        super(parent);
        this.name = "";
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = ItemDescriptors.spanFieldAccessorTable;
        table.c(Item2.class, Item2Builder.class);
        return table;
    }

    @Override
    public final L3.j1_2 f() {
        return ItemDescriptors.spanDescriptor;
    }

    @Override
    public final L3.c_2 d() {
        return Item2.defaultInstance;
    }

    @Override
    public final Item2 m() {
        Item2 message = new Item2(this);
        message.memoizedIsInitialized = -1;
        int from = this.bitField0_;
        int to = 0;
        if ((from & 0x1) != 0) {
            message.id = this.id;
            to |= 0x1;
        }
        if ((from & 0x2) != 0) {
            message.name = this.name;
            to |= 0x2;
        }
        if ((from & 0x4) != 0) {
            message.start = this.start;
            to |= 0x4;
        }
        if ((from & 0x8) != 0) {
            message.end = this.end;
            to |= 0x8;
        }
        message.bitField0_ = to;
        K();
        return message;
    }

    @Override
    public final Item2 a() {
        Item2 message = m();
        if (!message.j()) {
            throw L3.a_2.z(message);
        }
        return message;
    }

    @Override
    public final L3.c_2 n() {
        return a();
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    public final void mergeFrom(Item2 other) {
        if (other == Item2.defaultInstance) {
            return;
        }
        if ((other.bitField0_ & 0x1) != 0) {
            this.id = other.id;
            this.bitField0_ |= 0x1;
            L();
        }
        if ((other.bitField0_ & 0x2) != 0) {
            this.name = other.name;
            this.bitField0_ |= 0x2;
            L();
        }
        if ((other.bitField0_ & 0x4) != 0) {
            this.start = other.start;
            this.bitField0_ |= 0x4;
            L();
        }
        if ((other.bitField0_ & 0x8) != 0) {
            this.end = other.end;
            this.bitField0_ |= 0x8;
            L();
        }
        I(other.d);
        L();
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof Item2) {
            mergeFrom((Item2) other);
            return;
        }
        super.v(other);
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        v(other);
        return this;
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    /**
     * Parses one Item2 from input and merges it in; on a parse error the part read so far is
     * merged before the error is rethrown.
     */
    public final void mergeFrom(L3.m_2 input, L3.D1_2 extensionRegistry) {
        Item2 parsed = null;
        try {
            // The parser does not declare its parse error; this keeps the catch below legal.
            if (false) {
                throw (L3.c2_2) null;
            }
            parsed = (Item2) Item2.PARSER.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            parsed = (Item2) e.b;
            throw sneakyThrow(e.f());
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
    }

    @Override
    public final Object clone() {
        return (Item2Builder) E();
    }

    @Override
    public final boolean j() {
        return true;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
