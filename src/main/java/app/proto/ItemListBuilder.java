/*
 * Builds RecordList messages that hold one repeated field, kept in items. The list may be shared
 * with a merged message, and bit 0x1 of presenceBits marks when items is a copy this builder may
 * append to. m() stores the list in the new message and clears that bit, so a later merge copies
 * again rather than changing a built message. Parsing goes through mergeFrom(input, ...), which
 * merges even a partly parsed message before rethrowing.
 */
package app.proto;

import java.io.IOException;

/**
 * Builder for {@link RecordList}, holding its repeated values.
 */
public final class ItemListBuilder extends L3.H1_2 {
    /**
     * Set bit 0x1 means items is a list this builder created; clear means it may be shared with
     * another message.
     */
    public int presenceBits;
    public L3.h2_2 items;

    public ItemListBuilder() {
        super(null);
        this.items = L3.g2_2.e;
        RecordList defaultInstance = RecordList.defaultInstance;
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
        table.c(RecordList.class, ItemListBuilder.class);
        return table;
    }

    @Override
    public final RecordList m() {
        RecordList result = new RecordList(this);
        result.memoizedIsInitialized = -1;
        if (((presenceBits & 0x00000001) != 0)) {
            items = items.b();
            presenceBits = (presenceBits & ~0x00000001);
        }
        result.values = items;
        K();
        return result;
    }

    public final void mergeFrom(RecordList other) {
        // Merging the default instance changes nothing, not even the unknown fields.
        if (other == RecordList.defaultInstance) return;
        if (!other.values.isEmpty()) {
            // An empty builder adopts the other list without copying. For example, after merging
            // A, items is A.values with the bit clear; merging B then copies it into a new list,
            // sets the bit and appends B's values, so A is left unchanged.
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
        RecordList parsedMessage = null;
        try {
            parsedMessage = (RecordList) RecordList.parser.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            // A failed parse still yields the partial message attached by the parser, so the
            // finally block merges it before e.f() is thrown; a null result merges nothing.
            parsedMessage = (RecordList) e.b;
            throw e.f();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
    }

    @Override
    public final L3.k2 a() {
        RecordList result = m();
        // a() and n() reject a built result whose j() is false, while o() returns m() without that
        // check.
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
        return RecordList.defaultInstance;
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
        RecordList result = m();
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
        // Other message types go to the superclass's v instead of this type-specific merge.
        if (other instanceof RecordList) {
            mergeFrom((RecordList) other);
            return this;
        }
        super.v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof RecordList) {
            mergeFrom((RecordList) other);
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
