/*
 * Builds Bookshelf messages, which hold optional minValue and maxValue ints and a list of Body
 * items, by merging another Bookshelf or the message Bookshelf.PARSER reads from a stream.
 * bitField0_ gives presence of minValue (0x1) and maxValue (0x2), while 0x4 marks items as an
 * ArrayList this builder created and may append to. m() copies the two presence bits into the
 * result and hands over the list read-only, and a() and n() also reject a result that fails j().
 */
package app.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListBuilder2 extends L3.H1_2
{
    /**
     * May be the empty list, another Bookshelf's list or a read-only wrapper; it is mutated in
     * place only while bit 0x4 is set.
     */
    public List items;
    public int bitField0_;
    public int minValue;
    public int maxValue;
    
    @Override
    public final L3.U1_2 H() {
        final L3.U1_2 table = CostCodeDescriptors.batchTotalAccessorTable;
        table.c(Bookshelf.class, ItemListBuilder2.class);
        return table;
    }

    public ItemListBuilder2() {
        super(null);
        this.items = Collections.emptyList();
        // touches the default instance so its class is initialized
        final Bookshelf defaultInstance = Bookshelf.DEFAULT_INSTANCE;
    }
    
    public ItemListBuilder2(final D3.d_2 parent) {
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
     * True only if each item's j() is true; it stops at the first failure, and no items gives
     * true.
     */
    @Override
    public final boolean j() {
        for (int i = 0; i < this.items.size(); ++i) {
            if (!((Body) this.items.get(i)).j()) {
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
     * a() and n() differ only in return type: both build with m() and throw what L3.a_2.z makes
     * when j() fails.
     */
    @Override
    public final L3.k2 a() {
        final Bookshelf result = this.m();
        if (result.j()) {
            return result;
        }
        throw L3.a_2.z(result);
    }
    
    @Override
    public final L3.c_2 n() {
        final Bookshelf result = this.m();
        if (result.j()) {
            return result;
        }
        throw L3.a_2.z(result);
    }
    
    /**
     * Only bits 0x1 and 0x2 carry over to the result; 0x4 belongs to the builder. Example: builder
     * bits 0x7 give the result 0x3, and the builder keeps 0x3 once its list is frozen and shared
     * with the result.
     */
    @Override
    public final Bookshelf m() {
        final Bookshelf result = new Bookshelf(this);
        result.memoizedIsInitialized = -1;
        final int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) != 0x0) {
            result.minValue = minValue;
            to_bitField0_ |= 0x1;
        }
        if ((from_bitField0_ & 0x2) != 0x0) {
            result.maxValue = maxValue;
            to_bitField0_ |= 0x2;
        }
        if ((from_bitField0_ & 0x4) != 0x0) {
            items = Collections.unmodifiableList(items);
            this.bitField0_ &= 0xFFFFFFFB;
        }
        result.items = items;
        result.bitField0_ = to_bitField0_;
        this.K();
        return result;
    }
    
    @Override
    public final L3.a_2 u(final L3.c_2 other) {
        if (other instanceof Bookshelf) {
            this.mergeFrom((Bookshelf)other);
            return this;
        }
        super.v(other);
        return this;
    }
    
    @Override
    public final void v(final L3.c_2 other) {
        if (other instanceof Bookshelf) {
            this.mergeFrom((Bookshelf)other);
            return;
        }
        super.v(other);
    }
    
    /**
     * Set scalars overwrite ours and set their bit; unset ones leave ours alone. Items are adopted
     * without a copy when ours is empty, otherwise copied once into an owned ArrayList and
     * appended, so a list shared with a built Bookshelf is not changed. The default instance is
     * skipped entirely.
     */
    public final void mergeFrom(final Bookshelf other) {
        if (other == Bookshelf.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0_ & 0x1) != 0x0) {
            final int value = other.minValue;
            bitField0_ |= 0x1;
            minValue = value;
            L();
        }
        if (other.hasMaxValue()) {
            final int value = other.maxValue;
            bitField0_ |= 0x2;
            maxValue = value;
            L();
        }
        if (!other.items.isEmpty()) {
            if (items.isEmpty()) {
                items = other.items;
                bitField0_ &= 0xFFFFFFFB;
            }
            else {
                if ((bitField0_ & 0x4) == 0x0) {
                    items = new ArrayList(items);
                    bitField0_ |= 0x4;
                }
                items.addAll(other.items);
            }
            L();
        }
        I(other.d);
        L();
    }
    
    /**
     * On a parse failure the partial Bookshelf attached to the exception is merged before the
     * exception from e.f() is thrown, so values read so far are kept.
     */
    public final void mergeFromStream(final L3.m_2 input, final L3.D1_2 extensionRegistry) {
        try {
            Bookshelf partial = null;
            Bookshelf parsed;
            try {
                try {
                    // lets the parse exception be caught below
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    parsed = (Bookshelf) Bookshelf.PARSER.a(input, extensionRegistry);
                } catch (L3.c2_2 e) {
                    partial = (Bookshelf) e.b;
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
        return (ItemListBuilder2)super.E();
    }
    
    @Override
    public final L3.c_2 d() {
        return Bookshelf.DEFAULT_INSTANCE;
    }
    
    @Override
    public final L3.j1_2 f() {
        return CostCodeDescriptors.batchTotalDescriptor;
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
        // T is inferred as RuntimeException at the call, so any Throwable passes without a throws
        // clause; the method never returns normally.
        throw (T) thrown;
    }
}
