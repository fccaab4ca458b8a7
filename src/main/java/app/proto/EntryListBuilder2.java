/*
 * Builds RepeatedMessage values whose items are a list of Item messages. entries either shares a
 * list with another message or is this builder's own ArrayList; bit 1 of bits marks the second
 * case, and mergeFrom copies the list before the first append so a shared list is never changed.
 * m() wraps the list as unmodifiable, clears bit 1 and hands the same list to the result, so a
 * later merge copies again. mergeStream parses with RepeatedMessage.PARSER and merges the parsed
 * message, and a() and n() both build and then throw when the result's j() is false.
 */
package app.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EntryListBuilder2 extends L3.H1_2 {
    /**
     * Bit 1 set means entries is a private ArrayList that may be appended to directly.
     */
    public int bits;
    public List entries;

    public EntryListBuilder2() {
        super(null);
        // Starts with the immutable empty list, which mergeFrom replaces instead of appending to.
        this.entries = Collections.emptyList();
        // reading the default instance makes sure its class is initialized
        RepeatedMessage defaultInstance = RepeatedMessage.DEFAULT_INSTANCE;
    }

    public EntryListBuilder2(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        this.M(field, value);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        this.L();
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = ServerProtocol.customerUserFields;
        table.c(RepeatedMessage.class, EntryListBuilder2.class);
        return table;
    }

    @Override
    public final RepeatedMessage m() {
        RepeatedMessage result = new RepeatedMessage(this);
        result.memoizedIsInitialized = -1;
        if ((this.bits & 1) != 0) {
            // Only a privately owned list is wrapped; a list adopted from another message is
            // passed on unwrapped.
            this.entries = Collections.unmodifiableList(this.entries);
            // -2 clears bit 1, so the next append copies the list that is now shared instead of
            // changing the result's items.
            this.bits &= -2;
        }

        result.items = this.entries;
        this.K();
        return result;
    }

    public final void mergeFrom(RepeatedMessage other) {
        if (other == RepeatedMessage.DEFAULT_INSTANCE) {
            return;
        }

        // Empty incoming items leave entries untouched.
        if (!other.items.isEmpty()) {
            if (this.entries.isEmpty()) {
                // An empty builder adopts the incoming list by reference and marks it as shared.
                this.entries = other.items;
                this.bits &= -2;
            } else {
                // copy the shared list once before appending to it
                if ((this.bits & 1) == 0) {
                    this.entries = new ArrayList(this.entries);
                    this.bits |= 1;
                }
                // Example: entries [a] and incoming [b, c] with bit 1 clear give a new ArrayList
                // [a], set bit 1, and end as [a, b, c].
                this.entries.addAll(other.items);
            }

            this.L();
        }

        this.I(other.d);
        this.L();
    }

    public final void mergeStream(L3.m_2 input, L3.D1_2 registry) {
        try {
            RepeatedMessage parsed = null;

            try {
                // declares the checked exception caught below
                if (false) {
                    throw (L3.c2_2) null;
                }
                parsed = (RepeatedMessage) RepeatedMessage.PARSER.a(input, registry);
            } catch (L3.c2_2 exception) {
                // The partial message attached by the parser is merged in the finally block before
                // exception.f() is thrown.
                parsed = (RepeatedMessage) exception.b;
                throw exception.f();
            } finally {
                if (parsed != null) {
                    this.mergeFrom(parsed);
                }

            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final L3.k2 a() {
        RepeatedMessage result = this.m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        } else {
            return result;
        }
    }

    @Override
    public final Object clone() {
        return (EntryListBuilder2) this.E();
    }

    @Override
    public final L3.c_2 d() {
        return RepeatedMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return ServerProtocol.customerUserType;
    }

    @Override
    public final boolean j() {
        // Every entry must be an Item whose j() passes; an empty list passes, and an entry that is
        // not an Item throws ClassCastException.
        for (int index = 0; index < this.entries.size(); ++index) {
            Item entry = (Item) this.entries.get(index);
            if (!entry.j()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        this.D(field, value);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        // Applies the same check as a(), but returns the result as L3.c_2.
        RepeatedMessage result = this.m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        } else {
            return result;
        }
    }

    @Override
    public final L3.c_2 o() {
        return this.m();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 registry) {
        this.mergeStream(input, registry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 registry) {
        this.mergeStream(input, registry);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 message) {
        if (message instanceof RepeatedMessage) {
            this.mergeFrom((RepeatedMessage) message);
            return this;
        } else {
            super.v(message);
            return this;
        }
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof RepeatedMessage) {
            this.mergeFrom((RepeatedMessage) message);
        } else {
            super.v(message);
        }

    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        this.I(unknownFields);
        return this;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
