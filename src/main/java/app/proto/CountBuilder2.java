/*
 * Builds Count messages holding a single int value, tracked by bit 0x1 of bitField0_. Values come
 * in through mergeFromMessage or, via mergeFromStream, from Count.PARSER. m copies the value into
 * a new Count, and a and n also throw when that Count fails its j check. The builder's j is true
 * only once the value has been set, so the value acts as a required field.
 */
package app.proto;

public final class CountBuilder2 extends L3.H1_2
{
    /**
     * Bit 0x1 set means value has been assigned, even if it was assigned 0.
     */
    public int bitField0_;
    public int value;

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
        // Calls c on the shared table with Count and this builder class before returning the
        // table.
        L3.U1_2 accessorTable = CostCodeDescriptors.costCodeListIdAccessorTable;
        accessorTable.c(Count.class, CountBuilder2.class);
        return accessorTable;
    }

    @Override
    public final Count m() {
        Count count = new Count(this);
        count.memoizedIsInitialized = -1;
        int toBitField0 = 0;
        // The value and its bit move to the Count only when set; otherwise the Count's bit field
        // stays 0.
        if ((this.bitField0_ & 0x1) != 0x0) {
            toBitField0 = 1;
            count.value = this.value;
        }
        count.bitField = toBitField0;
        this.K();
        return count;
    }

    public final void mergeFromMessage(Count count) {
        // The default instance is skipped entirely, so its d field is not merged either.
        if (count == Count.defaultInstance) {
            return;
        }
        // A set value overwrites the builder's, so the later merge wins. For example, merging
        // value 3 and then value 7 leaves 7.
        if (count.hasValue()) {
            final int valueValue = count.value;
            this.bitField0_ |= 0x1;
            this.value = valueValue;
            this.L();
        }
        this.I(count.d);
        this.L();
    }

    public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) {
        Count count = null;
        try {
            count = (Count) Count.PARSER.a(input, extensionRegistry);
        }
        catch (L3.c2_2 exception) {
            // On a parse error, finally merges the partly read Count stored in the exception's b
            // field before the exception from f() is rethrown.
            count = (Count) exception.b;
            throw sneakyThrow(exception.f());
        }
        finally {
            if (count != null) {
                this.mergeFromMessage(count);
            }
        }
    }

    @Override
    public final L3.k2 a() {
        Count count = this.m();
        if (!count.j()) {
            throw L3.a_2.z(count);
        }
        return count;
    }

    @Override
    public final Object clone() {
        return (CountBuilder2) this.E();
    }

    public CountBuilder2() {
        super(null);
        final Count count = Count.defaultInstance;
    }

    public CountBuilder2(final D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.c_2 d() {
        return Count.defaultInstance;
    }

    @Override
    public final L3.j1_2 f() {
        return CostCodeDescriptors.costCodeListIdDescriptor;
    }

    @Override
    public final boolean j() {
        // Depends only on the presence bit: a value set to 0 counts, while a value never set
        // fails.
        return (this.bitField0_ & 0x1) != 0x0;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        Count count = this.m();
        if (!count.j()) {
            throw L3.a_2.z(count);
        }
        return count;
    }

    @Override
    public final L3.c_2 o() {
        return this.m();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 message) {
        if (message instanceof Count) {
            this.mergeFromMessage((Count)message);
            return this;
        }
        super.v(message);
        return this;
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof Count) {
            this.mergeFromMessage((Count)message);
        }
        else {
            super.v(message);
        }
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        this.I(unknownFields);
        return this;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
