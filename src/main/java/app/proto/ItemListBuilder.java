package app.proto;

import java.io.IOException;

/**
 * Builder for {@link Limits}, holding its repeated values.
 */
public final class ItemListBuilder extends L3.H1_2 {
    /**
     * Bit 0x1 set means items is a private mutable copy; clear means it may be a list shared with
     * another message.
     */
    public int presenceBits;
    public L3.h2_2 items;

    public ItemListBuilder() {
        super(null);
        this.items = L3.g2_2.e;
        Limits defaultInstance = Limits.defaultInstance;
    }

    public ItemListBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = TrackProto.fieldTable19;
        table.c(Limits.class, ItemListBuilder.class);
        return table;
    }

    @Override
    public final Limits m() {
        Limits result = new Limits(this);
        result.memoizedIsInitialized = -1;
        if (((presenceBits & 0x00000001) != 0)) {
            items = items.b();
            presenceBits = (presenceBits & ~0x00000001);
        }
        result.values = items;
        K();
        return result;
    }

    public final void mergeFrom(Limits other) {
        if (other == Limits.defaultInstance) return;
        if (!other.values.isEmpty()) {
            // An empty builder adopts the other message's list without copying and marks it
            // shared.
            if (items.isEmpty()) {
                items = other.values;
                presenceBits = (presenceBits & ~0x00000001);
            } else {
                // copy the shared list before the first append
                if ((presenceBits & 0x00000001) == 0) {
                    items = new L3.g2_2(items);
                    presenceBits |= 0x00000001;
                }
                items.addAll(other.values);
            }
            L();
        }
        this.I(other.d);
        L();
    }

    public final void mergeFrom(
            L3.m_2 input,
            L3.D1_2 extensionRegistry)
            throws IOException {
        Limits parsedMessage = null;
        // On a parse error the partial message is still merged in the finally block before the
        // exception is rethrown.
        try {
            parsedMessage = (Limits) Limits.parser.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            parsedMessage = (Limits) e.b;
            throw e.f();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
    }

    @Override
    public final L3.k2 a() {
        Limits result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final Object clone() {
        return (ItemListBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return Limits.defaultInstance;
    }

    @Override
    public final L3.j1_2 f() {
        return TrackProto.messageDescriptor19;
    }

    @Override
    public final boolean j() {
        return true;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        Limits result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry)
            throws IOException {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry)
            throws IOException {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        if (other instanceof Limits) {
            mergeFrom((Limits) other);
            return this;
        }
        super.v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof Limits) {
            mergeFrom((Limits) other);
            return;
        }
        super.v(other);
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }
}
