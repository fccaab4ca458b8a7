/*
 * Collects the two int fields of a Size, width and height, each with its own bit in bits, and
 * turns them into Size messages. Fields arrive through mergeFrom, which copies only the ones the
 * given Size has, or through mergeFromStream, which parses a Size first. m copies the set fields
 * and their bits into a new Size without checks, while a and n do the same but throw unless both
 * fields are set.
 */
package app.proto;

/**
 * Builder for Size holding width (bit 1) and height (bit 2). Both are required for a full
 * build.
 */
public final class SizeBuilder extends L3.H1_2 {
    /**
     * Bit 1 marks width as set and bit 2 height; a value without its bit is never copied into a
     * built Size.
     */
    public int bits;
    public int height;
    public int width;

    public SizeBuilder() {
        super(null);
        Size size = Size.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 fieldDescriptor, Object obj) {
        M(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFieldSet) {
        this.e = unknownFieldSet;
        L();
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 accessorTable = MessageDescriptors.updateUserFields;
        accessorTable.c(Size.class, SizeBuilder.class);
        return accessorTable;
    }

    @Override
    public final Size a() {
        Size buildPartial = m();
        if (!buildPartial.j()) {
            throw L3.a_2.z(buildPartial);
        }
        return buildPartial;
    }

    @Override
    public final Size m() {
        Size size = new Size(this);
        size.memoizedIsInitialized = -1;
        // The new message's bitField is rebuilt from the builder's bits. Example: bits = 2 copies
        // only height and gives bitField 2, leaving width as the Size constructor set it.
        int i = 0;
        int i2 = this.bits;
        if ((i2 & 1) != 0) {
            size.width = this.width;
            i = 1;
        }
        if ((i2 & 2) != 0) {
            size.height = this.height;
            i |= 2;
        }
        size.bitField = i;
        K();
        return size;
    }

    public final void mergeFrom(Size size) {
        if (size != Size.DEFAULT_INSTANCE) {
            // Only fields present in the source overwrite this builder's, so merging a Size with
            // just height set keeps the builder's width.
            if (size.hasWidth()) {
                int i = size.width;
                this.bits |= 1;
                this.width = i;
                L();
            }
            if (size.hasHeight()) {
                int i2 = size.height;
                this.bits |= 2;
                this.height = i2;
                L();
            }
            I(size.d);
            L();
        }
    }

    public final void mergeFromStream(L3.m_2 codedInput, L3.D1_2 extensionRegistry) {
        try {
            Size size2 = null;
            Size size;
            try {
                try {
                    // makes the checked catch clause below legal
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    size = (Size) Size.PARSER.a(codedInput, extensionRegistry);
                } catch (L3.c2_2 e) {
                    // The partial Size attached to the exception is merged before rethrowing, so
                    // fields read before the failure still reach this builder.
                    size2 = (Size) e.b;
                    throw e.f();
                }
            } catch (Throwable th) {
                if (size2 != null) {
                    mergeFrom(size2);
                }
                throw th;
            }
            mergeFrom(size);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final Object clone() {
        return (SizeBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return Size.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return MessageDescriptors.updateUserDescriptor;
    }

    @Override
    public final boolean j() {
        int i = this.bits;
        // Both fields are required: with bits = 1 this gives false, and a and n then throw.
        return (i & 1) != 0 && (i & 2) != 0;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 fieldDescriptor, Object obj) {
        D(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        // n goes through a, so it shares the completeness check, while o returns m() unchecked.
        return a();
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 codedInput, L3.D1_2 extensionRegistry) {
        mergeFromStream(codedInput, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 codedInput, L3.D1_2 extensionRegistry) {
        mergeFromStream(codedInput, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 message) {
        // A Size is merged field by field; any other message type goes through the generic
        // path in the superclass.
        if (message instanceof Size) {
            mergeFrom((Size) message);
            return this;
        }
        super.v(message);
        return this;
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof Size) {
            mergeFrom((Size) message);
            return;
        }
        super.v(message);
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFieldSet) {
        // Merges the given unknown fields into the current set, whereas C replaces it.
        I(unknownFieldSet);
        return this;
    }

    public SizeBuilder(D3.d_2 parent) {
        super(parent);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
