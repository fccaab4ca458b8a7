/*
 * Accumulates the fields of a CostcodeQuery (keyword, name, page, size and sort) in a mutable
 * builder and produces the query from them. Presence is tracked in bits: 1 keyword, 2 name, 4
 * page, 8 size, 16 sort. mergeFrom and mergeFromStream set bits as they copy values, j() reads
 * them, and m() carries them onto the built query. a() builds the query and then rejects it if the
 * query's own j() check fails, while m() returns it unchecked.
 */
package app.proto;

import java.io.Serializable;

public final class CostcodeBuilder extends L3.H1_2 {

    /**
     * Presence mask; each merge ORs in a bit, and nothing in this class clears one.
     */
    public int bits;
    public Serializable keyword;
    public L3.j_2 sort;
    public int page;
    public L3.j_2 name;
    public int size;

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = ServiceDescriptors2.moveFields;
        table.c(CostcodeQuery.class, CostcodeBuilder.class);
        return table;
    }

    /**
     * Starts with an empty keyword and with sort and name both set to the shared value L3.j_2.d;
     * page and size stay 0 and no presence bit is set.
     */
    public CostcodeBuilder() {
        super(null);
        this.keyword = "";
        L3.j_2 empty = L3.j_2.d;
        this.sort = empty;
        this.name = empty;
        // Reading the default instance makes sure its class is initialized.
        CostcodeQuery defaultInstance = CostcodeQuery.DEFAULT_INSTANCE;
    }

    public CostcodeBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.j1_2 f() {
        return ServiceDescriptors2.moveMessage;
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
    public final L3.a_2 u(L3.c_2 other) {
        // Only CostcodeQuery instances take the field-by-field path; any other message goes to
        // super.v.
        if (other instanceof CostcodeQuery) {
            mergeFrom((CostcodeQuery) other);
            return this;
        }
        super.v(other);
        return this;
    }

    public final void mergeFrom(CostcodeQuery other) {
        // Merging the default instance does nothing. Otherwise only fields whose has-check passes
        // overwrite this builder's values, so fields absent in other leave the existing ones
        // untouched.
        if (other != CostcodeQuery.DEFAULT_INSTANCE) {

            if (other.hasKeyword()) {
                this.bits |= 1;
                this.keyword = other.keyword;
                L();
            }

            if (other.hasName()) {
                L3.j_2 otherName = other.name;
                // Throws NullPointerException on a null name before the bit or the value changes.
                otherName.getClass();
                this.bits |= 2;
                this.name = otherName;
                L();
            }

            if (other.hasPage()) {
                int otherPage = other.page;
                this.bits |= 4;
                this.page = otherPage;
                L();
            }

            if (other.hasSize()) {
                int otherSize = other.size;
                this.bits |= 8;
                this.size = otherSize;
                L();
            }

            if (other.hasSort()) {
                L3.j_2 otherSort = other.sort;
                otherSort.getClass();
                this.bits |= 16;
                this.sort = otherSort;
                L();
            }

            I(other.d);
            L();
        }

    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof CostcodeQuery) {
            this.mergeFrom((CostcodeQuery) other);
            return;
        }
        super.v(other);
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        this.I(unknownFields);
        return this;
    }

    /**
     * Sort (bit 16) is optional. Example: bits 11 (1+2+8) has keyword, name and size but lacks
     * page, so this returns false; bits 15 or 31 return true.
     */
    @Override
    public final boolean j() {
        int set = this.bits;
        return (set & 1) != 0 && (set & 2) != 0 && (set & 4) != 0 && (set & 8) != 0;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    /**
     * Parses a whole CostcodeQuery from the input and merges it. If parsing fails with L3.c2_2,
     * the message carried by that exception is merged first, so fields read before the error stay
     * in the builder, and the failure is then rethrown unchecked.
     */
    public final void mergeFromStream(L3.m_2 in, L3.D1_2 extensionRegistry) {
        try {
            CostcodeQuery unfinished = null;
            CostcodeQuery query;
            try {
                try {
                    // Lets the compiler accept the catch clause below.
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    query = (CostcodeQuery) CostcodeQuery.PARSER
                            .a(in, extensionRegistry);
                } catch (L3.c2_2 ex) {
                    unfinished = (CostcodeQuery) ex.b;
                    throw ex.f();
                }
            } catch (Throwable failure) {
                if (unfinished != null) {
                    mergeFrom(unfinished);
                }
                throw failure;
            }
            mergeFrom(query);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final CostcodeQuery a() {
        CostcodeQuery result = this.m();
        // Validation runs on the built query, not on this builder's bits.
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final CostcodeQuery m() {
        CostcodeQuery query = new CostcodeQuery(this);
        query.memo = -1;
        int fromBits = this.bits;
        int toBits;
        // Keyword, name and sort are copied whatever their bits, while page and size are copied
        // only when their bit is set and are otherwise left as the new query holds them. The mask
        // itself is carried over bit by bit for all five fields.
        if ((fromBits & 1) != 0) {
            toBits = 1;
        } else {
            toBits = 0;
        }

        query.keyword = keyword;
        if ((fromBits & 2) != 0) {
            toBits |= 2;
        }

        query.name = name;
        if ((fromBits & 4) != 0) {
            query.page = page;
            toBits |= 4;
        }

        if ((fromBits & 8) != 0) {
            query.size = size;
            toBits |= 8;
        }

        if ((fromBits & 16) != 0) {
            toBits |= 16;
        }

        query.sort = sort;
        query.bits = toBits;
        K();
        return query;
    }

    @Override
    public final L3.c_2 n() {
        return this.a();
    }

    @Override
    public final L3.c_2 o() {
        return this.m();
    }

    @Override
    public final Object clone() {
        return (CostcodeBuilder) this.E();
    }

    @Override
    public final L3.c_2 d() {
        return CostcodeQuery.DEFAULT_INSTANCE;
    }
}
