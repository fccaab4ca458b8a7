/*
 * Builds Item values from a name and a number, with bits recording which were set: 1 for name, 2
 * for number. Data comes in through mergeFrom(Item), or through mergeFromStream, which parses with
 * Item.PARSER and merges the result into these fields. m() then copies the fields into a new Item,
 * and a() also rejects one that fails the Item's j(). The one-letter overrides forward to these
 * methods or to the base class.
 */
package app.proto;


public final class ItemBuilder extends L3.H1_2 {
    public int bits;
    /**
     * Copied into every built Item even when bit 1 is clear, so an unset name arrives as whatever
     * the constructor left: the empty String for the no-arg constructor, null for the companion
     * one.
     */
    public Object name;
    public int number;

    public ItemBuilder() {
        super(null);
        this.name = "";
        // Touches the default instance so Item's static state is initialized.
        Item item = Item.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 fd, Object value) {
        M(fd, value);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 fd) {
        // Replaces e outright; x() instead passes its argument to I().
        this.e = fd;
        L();
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 fieldAccessorTable = ItemDescriptors.itemFieldAccessorTable;
        fieldAccessorTable.c(Item.class, ItemBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final Item a() {
        Item buildPartial = m();
        if (buildPartial.j()) {
            return buildPartial;
        }
        // The partial Item is built first so that z can receive it when the check fails.
        throw L3.a_2.z(buildPartial);
    }

    @Override
    public final Item m() {
        Item item = new Item(this);
        // Set to -1 right after construction, the value Event and Location2 use for not yet
        // checked.
        item.memoizedIsInitialized = (byte) -1;
        int i = this.bits;
        int i2 = 0;
        // Builder bits map one-to-one onto the Item's bits; for example, bits 2 gives item.bits 2,
        // with the name still copied.
        if ((i & 1) != 0) {
            i2 = 1;
        }
        item.name = this.name;
        if ((i & 2) != 0) {
            item.number = this.number;
            i2 |= 2;
        }
        item.bits = i2;
        K();
        return item;
    }

    public final void mergeFrom(Item fd) {
        // The default instance is skipped. Otherwise only present fields overwrite, so merging an
        // Item with only number = 5 keeps the current name and sets number and bit 2.
        if (fd == Item.DEFAULT_INSTANCE) {
            return;
        }
        if (fd.hasName()) {
            this.bits |= 1;
            this.name = fd.name;
            L();
        }
        if (fd.hasNumber()) {
            int number = fd.number;
            this.bits |= 2;
            this.number = number;
            L();
        }
        I(fd.d);
        L();
    }

    public final void mergeFromStream(L3.m_2 codedInput, L3.D1_2 extensionRegistryLite) {
        try {
            Item item = null;
            try {
                try {
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    item = (Item) Item.PARSER.a(codedInput, extensionRegistryLite);
                } catch (L3.c2_2 e) {
                    // A failed parse still yields the partial Item from e.b. The finally block
                    // merges it before the exception from f() propagates, so the builder keeps
                    // whatever was read up to the error.
                    item = (Item) e.b;
                    throw e.f();
                }
            } finally {
                if (item != null) {
                    mergeFrom(item);
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Object clone() {
        return (ItemBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return Item.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return ItemDescriptors.itemDescriptor;
    }

    @Override
    public final boolean j() {
        // Only the name is required; the number may be missing.
        return (this.bits & 1) != 0;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 fd, Object value) {
        D(fd, value);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        return a();
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 codedInput, L3.D1_2 extensionRegistryLite) {
        mergeFromStream(codedInput, extensionRegistryLite);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 codedInput, L3.D1_2 extensionRegistryLite) {
        mergeFromStream(codedInput, extensionRegistryLite);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 message) {
        // Items merge field by field; other messages go to the base class's v().
        if (message instanceof Item) {
            mergeFrom((Item) message);
            return this;
        }
        super.v(message);
        return this;
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof Item) {
            mergeFrom((Item) message);
        } else {
            super.v(message);
        }
    }

    @Override
    public final L3.a_2 x(L3.H2_2 fd) {
        I(fd);
        return this;
    }

    public ItemBuilder(D3.d_2 companion) {
        super(companion);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
