/*
 * Builds EntryList messages, whose only field is a list of Routing entries, by merging other
 * EntryList values or the message EntryList.PARSER reads from a stream. m() hands the current list
 * to a new EntryList, and a() and n() also reject a result that fails its j() check. Bit 0x1 of
 * bitField0_ marks entries as an ArrayList this builder made and may change, so a list shared with
 * a built message or a merged source is copied before anything is appended.
 */
package app.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EntryListBuilder extends L3.H1_2
{
    /**
     * Starts as the empty list and may later be another message's list or a read-only wrapper; it
     * is changed in place only while bit 0x1 is set.
     */
    public List entries;
    
    @Override
    public final L3.U1_2 H() {
        final L3.U1_2 table = LicenseProtos.messageFieldAccessorTable;
        table.c(EntryList.class, EntryListBuilder.class);
        return table;
    }

    public int bitField0_;
    
    public EntryListBuilder() {
        super(null);
        this.entries = Collections.emptyList();
        // touches the default instance so its class is initialized
        final EntryList defaultInstance = EntryList.DEFAULT_INSTANCE;
    }
    
    public EntryListBuilder(final D3.d_2 parent) {
        super(parent);
    }
    
    @Override
    public final L3.a_2 A(final L3.r1_2 field, final Object value) {
        M(field, value);
        return this;
    }
    
    @Override
    public final L3.a_2 C(final L3.H2_2 unknownFields) {
        this.e = unknownFields;
        this.L();
        return this;
    }
    
    /**
     * True only if every entry's own j() is true, stopping at the first that fails; an empty list
     * gives true.
     */
    @Override
    public final boolean j() {
        for (int i = 0; i < this.entries.size(); ++i) {
            if (!((Routing) this.entries.get(i)).j()) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final L3.a_2 l(final L3.r1_2 field, final Object value) {
        D(field, value);
        return this;
    }
    
    /**
     * a() and n() both build with m() and throw what L3.a_2.z makes when the result fails j(); o()
     * returns m() without this check.
     */
    @Override
    public final L3.k2 a() {
        final EntryList result = this.m();
        if (result.j()) {
            return result;
        }
        throw L3.a_2.z(result);
    }
    
    @Override
    public final L3.c_2 n() {
        final EntryList result = this.m();
        if (result.j()) {
            return result;
        }
        throw L3.a_2.z(result);
    }
    
    /**
     * Wrapping the list read-only and clearing bit 0x1 makes the result and this builder share one
     * list; a later append in mergeFrom copies it first, so the built message's list is not
     * changed.
     */
    @Override
    public final EntryList m() {
        final EntryList result = new EntryList(this);
        result.memoizedIsInitialized = -1;
        if ((bitField0_ & 0x1) != 0x0) {
            entries = Collections.unmodifiableList(entries);
            bitField0_ &= 0xFFFFFFFE;
        }
        result.entries = entries;
        K();
        return result;
    }
    
    @Override
    public final L3.a_2 u(final L3.c_2 other) {
        if (other instanceof EntryList) {
            this.mergeFrom((EntryList)other);
            return this;
        }
        super.v(other);
        return this;
    }
    
    @Override
    public final void v(final L3.c_2 other) {
        if (other instanceof EntryList) {
            this.mergeFrom((EntryList)other);
            return;
        }
        super.v(other);
    }
    
    /**
     * The default instance is skipped outright, I(other.d) included. An empty list here adopts the
     * other's list without copying. Example: ours is [a] after m() and the other holds [b, c]: bit
     * 0x1 is clear, so [a] is copied into an ArrayList, the bit is set, and [b, c] is appended to
     * give [a, b, c].
     */
    public final void mergeFrom(final EntryList other) {
        if (other == EntryList.DEFAULT_INSTANCE) {
            return;
        }
        if (!other.entries.isEmpty()) {
            if (entries.isEmpty()) {
                entries = other.entries;
                bitField0_ &= 0xFFFFFFFE;
            }
            else {
                if ((bitField0_ & 0x1) == 0x0) {
                    entries = new ArrayList(entries);
                    bitField0_ |= 0x1;
                }
                entries.addAll(other.entries);
            }
            L();
        }
        I(other.d);
        L();
    }
    
    /**
     * A parse failure still merges the partial EntryList the exception carries, so data read
     * before the error stays in this builder; then what e.f() returns is thrown, unchecked via
     * rethrow.
     */
    public final void mergeFromStream(final L3.m_2 input, final L3.D1_2 extensionRegistry) {
        try {
            EntryList partial = null;
            EntryList parsed;
            try {
                try {
                    // lets the parse exception be caught below
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    parsed = (EntryList) EntryList.PARSER.a(input, extensionRegistry);
                } catch (L3.c2_2 e) {
                    partial = (EntryList) e.b;
                    throw e.f();
                }
            } catch (Throwable e) {
                if (partial != null) {
                    this.mergeFrom(partial);
                }
                throw e;
            }
            this.mergeFrom(parsed);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    @Override
    public final Object clone() {
        return (EntryListBuilder)super.E();
    }
    
    @Override
    public final L3.c_2 d() {
        return EntryList.DEFAULT_INSTANCE;
    }
    
    @Override
    public final L3.j1_2 f() {
        return LicenseProtos.messageDescriptor;
    }
    
    @Override
    public final L3.a_2 x(final L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }
    
    @Override
    public final L3.j2_2 q(final L3.m_2 input, final L3.D1_2 extensionRegistry) {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }
    
    @Override
    public final L3.a_2 t_4(final L3.m_2 input, final L3.D1_2 extensionRegistry) {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }
    
    @Override
    public final L3.c_2 o() {
        return this.m();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is inferred as RuntimeException at the call, the compiler accepts a checked
        // Throwable here; the method never returns, and its return type only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
