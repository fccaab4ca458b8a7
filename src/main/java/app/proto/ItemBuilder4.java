/*
 * Accumulates an int and two booleans for an ItemMessage, each with its own presence bit: 0x01 for
 * value, 0x02 for enabled and 0x04 for active. mergeFrom copies only the fields the incoming
 * message reports as present, and parseFrom feeds it from ItemMessage.parser. m() turns the marked
 * fields into a new ItemMessage with a matching bit field. a() and n() add a j() check on the
 * built message, while o() skips it; this builder's own j() requires only the value bit.
 */
package app.proto;


public final class ItemBuilder4 extends L3.H1_2 {

    /**
     * Each bit marks one field as set, and the build copies a field only when its bit is on.
     */
    public int presenceBits;

    public int value;

    /**
     * enabled is written to the message's firstFlag and merged back from it.
     */
    public boolean enabled;

    /**
     * active pairs with the message's secondFlag in both the build and the merge.
     */
    public boolean active;
    public ItemBuilder4() {
        super((D3.d_2) null);
        ItemMessage defaultInstance = ItemMessage.defaultInstance;
    }
    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = ProjectDescriptors.projectOnlyFieldNames;
        table.c(ItemMessage.class, ItemBuilder4.class);
        return table;
    }

    @Override
    public final ItemMessage a() {
        ItemMessage result = m();
        if (!result.j()) throw L3.a_2.z(result);
        return result;
    }

    @Override
    public final ItemMessage m() {
        ItemMessage result = new ItemMessage(this);
        result.memoizedIsInitialized = -1;
        // Each bit keeps its position in the message's bitField0. For example, presenceBits 0x05
        // copies value into value and active into secondFlag and gives bitField0 0x05, while
        // firstFlag stays as the constructor set it.
        int from = this.presenceBits;
        int to = 0;
        if ((from & 0x01) != 0) {
            result.value = this.value;
            to |= 0x01;
        }
        if ((from & 0x02) != 0) {
            result.firstFlag = this.enabled;
            to |= 0x02;
        }
        if ((from & 0x04) != 0) {
            result.secondFlag = this.active;
            to |= 0x04;
        }
        result.bitField0 = to;
        K();
        return result;
    }

    public final void mergeFrom(ItemMessage other) {
        if (other == ItemMessage.defaultInstance) return;
        // Each present field overwrites the builder's copy and sets its bit, and absent fields
        // leave the builder untouched. Merging a message that has only firstFlag set therefore
        // changes just enabled and bit 0x02.
        if (other.hasValue()) {
            int _v = other.value;
            this.presenceBits |= 0x01;
            this.value = _v;
            L();
        }
        if (other.hasFirstFlag()) {
            boolean _v = other.firstFlag;
            this.presenceBits |= 0x02;
            this.enabled = _v;
            L();
        }
        if (other.hasSecondFlag()) {
            boolean _v = other.secondFlag;
            this.presenceBits |= 0x04;
            this.active = _v;
            L();
        }
        I(other.d);
        L();
    }

    public final void parseFrom(L3.m_2 input, L3.D1_2 extensions) {
        try {
            ItemMessage partial = null;
            ItemMessage msg;
            try {
                try {
                    msg = (ItemMessage) ItemMessage.parser.a(input, extensions);
                } catch (L3.c2_2 e) {
                    // The partial message is saved before the exception from e.f() leaves, so that
                    // the outer catch can merge what was read.
                    partial = (ItemMessage) e.b;
                    throw e.f();
                }
            } catch (Throwable e) {
                // keep what was read before the failure
                if (partial != null) mergeFrom(partial);
                throw e;
            }
            // On success the parsed message is merged like any other, so fields it lacks keep
            // their builder values.
            mergeFrom(msg);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object clone() {
        return (ItemBuilder4) E();
    }

    @Override
    public final L3.c_2 d() {
        return ItemMessage.defaultInstance;
    }

    @Override
    public final L3.j1_2 f() {
        return ProjectDescriptors.projectOnlyKey;
    }

    @Override
    public final boolean j() {
        // Only value is required; enabled and active may stay unset without failing this check.
        return (this.presenceBits & 0x01) != 0;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        // Delegates to a(), so it shares a()'s check and its exception.
        return this.a();
    }

    @Override
    public final L3.c_2 o() {
        return this.m();
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensions) {
        parseFrom(input, extensions);
        return this;
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensions) {
        parseFrom(input, extensions);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        // Non-ItemMessage arguments fall through to the superclass's v, and this builder is still
        // returned.
        if (other instanceof ItemMessage) {
            mergeFrom((ItemMessage) other);
        } else {
            super.v(other);
        }
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof ItemMessage) {
            mergeFrom((ItemMessage) other);
        } else {
            super.v(other);
        }
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 fields) {
        this.e = fields;
        L();
        return this;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    public ItemBuilder4(D3.d_2 parent) {
        super(parent);
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the caught throwable escape unchanged, and the method never
        // actually returns.
        throw (T) thrown;
    }
}
