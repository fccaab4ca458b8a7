/*
 * Collects the fields of a QueryOptions message, each with a presence bit in bitField0, and
 * produces the message through m(); a() and n() additionally reject a result that fails its own
 * check. mergeEntry copies only the fields the other message reports as present, so later merges
 * overwrite earlier values field by field, and parseEntry routes parsed or partially parsed input
 * through it. u and v use mergeEntry for QueryOptions and defer to the superclass for other
 * message types.
 */
package app.proto;

import java.io.Serializable;

/**
 * Builder for {@link QueryOptions} messages.
 */
public final class FileEntryBuilder extends L3.H1_2 {
    /**
     * Presence bits: 1 start, 2 end, 4 name, 8 prefix, 16 filter, 32 owner, 64 kind, 128
     * ascending, 256 comment, 512 depth, 1024 author, the same in mergeEntry and m().
     */
    public int bitField0;
    public int start;
    public int end;
    public boolean ascending;
    public int depth;
    /**
     * The text fields start as empty strings and m() copies them even when their bit is clear, so
     * an unset one reaches the message as its current value, empty unless merged.
     */
    public Serializable name;
    public Serializable prefix;
    public Serializable filter;
    public Serializable owner;
    public Serializable kind;
    public Serializable comment;
    public Serializable author;

    public FileEntryBuilder() {
        super(null);
        name = "";
        prefix = "";
        filter = "";
        owner = "";
        kind = "";
        comment = "";
        author = "";
        // reading the default instance makes sure the message class is initialized
        QueryOptions defaults = QueryOptions.DEFAULT_INSTANCE;
    }

    public FileEntryBuilder(D3.d_2 compatWrapper) {
        super(compatWrapper);
    }

    @Override
    public final L3.a_2 A(final L3.r1_2 field, final Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.a_2 C(
            L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 _descriptor = ServiceDescriptors.customerFields;
        _descriptor.c(QueryOptions.class, FileEntryBuilder.class);
        return _descriptor;
    }

    @Override
    public final QueryOptions m() {
        QueryOptions result = new QueryOptions(this);
        result.memoizedIsInitialized = -1;
        // Numeric and boolean fields are copied only when their bit is set, while text fields are
        // copied regardless and only their bit is filtered; for example bitField0 = 5 copies
        // start, skips end, copies every text field and gives the result presenceBits 5.
        int from_bitField0 = bitField0;
        int to_bitField0 = 0;
        if (((from_bitField0 & 1) != 0)) {
            result.start = start;
            to_bitField0 |= 1;
        }
        if (((from_bitField0 & 2) != 0)) {
            result.end = end;
            to_bitField0 |= 2;
        }
        if (((from_bitField0 & 4) != 0)) {
            to_bitField0 |= 4;
        }
        result.name = name;
        if (((from_bitField0 & 8) != 0)) {
            to_bitField0 |= 8;
        }
        result.prefix = prefix;
        if (((from_bitField0 & 16) != 0)) {
            to_bitField0 |= 16;
        }
        result.filter = filter;
        if (((from_bitField0 & 32) != 0)) {
            to_bitField0 |= 32;
        }
        result.owner = owner;
        if (((from_bitField0 & 64) != 0)) {
            to_bitField0 |= 64;
        }
        result.kind = kind;
        if (((from_bitField0 & 128) != 0)) {
            result.ascending = ascending;
            to_bitField0 |= 128;
        }
        if (((from_bitField0 & 256) != 0)) {
            to_bitField0 |= 256;
        }
        result.comment = comment;
        if (((from_bitField0 & 512) != 0)) {
            result.depth = depth;
            to_bitField0 |= 512;
        }
        if (((from_bitField0 & 1024) != 0)) {
            to_bitField0 |= 1024;
        }
        result.author = author;
        // Only the eleven bits tested above can reach the result; any higher bit in bitField0 is
        // dropped.
        result.presenceBits = to_bitField0;
        K();
        return result;
    }

    public final void mergeEntry(QueryOptions other) {
        // Merging the default instance changes nothing, not even unknown fields.
        if (other == QueryOptions.DEFAULT_INSTANCE) return;
        // Each present field overwrites the builder's value and sets its bit, and absent fields
        // keep earlier values: merging {end=7} into {start=1, end=3} gives start 1, end 7.
        if (other.hasStart()) {
            bitField0 |= 1;
            start = other.start;
            L();
        }
        if (other.hasEnd()) {
            bitField0 |= 2;
            end = other.end;
            L();
        }
        if (other.hasName()) {
            bitField0 |= 4;
            name = other.name;
            L();
        }
        if (other.hasPrefix()) {
            bitField0 |= 8;
            prefix = other.prefix;
            L();
        }
        if (other.hasFilter()) {
            bitField0 |= 16;
            filter = other.filter;
            L();
        }
        if (other.hasOwner()) {
            bitField0 |= 32;
            owner = other.owner;
            L();
        }
        if (other.hasKind()) {
            bitField0 |= 64;
            kind = other.kind;
            L();
        }
        if (other.hasAscending()) {
            bitField0 |= 128;
            ascending = other.ascending;
            L();
        }
        if (other.hasComment()) {
            bitField0 |= 256;
            comment = other.comment;
            L();
        }
        if (other.hasDepth()) {
            bitField0 |= 512;
            depth = other.depth;
            L();
        }
        if (other.hasAuthor()) {
            bitField0 |= 1024;
            author = other.author;
            L();
        }
        I(other.d);
        L();
    }

    // Merges whatever was parsed, including a partial message when parsing fails.
    public final void parseEntry(L3.m_2 codedInput, L3.D1_2 registry) {
        try {
            QueryOptions queryOptions = null;
            try {
                queryOptions = (QueryOptions) QueryOptions.PARSER.a(codedInput, registry);
            } catch (L3.c2_2 e) {
                queryOptions = (QueryOptions) e.b;
                throw e.f();
            } finally {
                if (queryOptions != null) {
                    mergeEntry(queryOptions);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final L3.k2 a() {
        QueryOptions result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final Object clone() {
        return (FileEntryBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return QueryOptions.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return ServiceDescriptors.customerDescriptor;
    }

    @Override
    public final boolean j() {
        // The builder counts as initialized once start has been set, whatever the other ten fields
        // hold; a() and n() do not consult this but check the built message.
        return (bitField0 & 1) != 0;
    }

    @Override
    public final L3.a_2 l(final L3.r1_2 field, final Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        QueryOptions result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final L3.c_2 o() {
        // Builds without any check, so it can return a message that a() would reject.
        return m();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input,
                           L3.D1_2 registry) {
        parseEntry(input, registry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(
            L3.m_2 input,
            L3.D1_2 extensionRegistry) {
        parseEntry(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        if (other instanceof QueryOptions) {
            mergeEntry((QueryOptions) other);
            return this;
        }
        // Other message types fall back to the superclass merge.
        super.v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof QueryOptions) {
            mergeEntry((QueryOptions) other);
            return;
        }
        super.v(other);
    }

    @Override
    public final L3.a_2 x(final L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions escape
        // undeclared.
        throw (T) thrown;
    }
}
