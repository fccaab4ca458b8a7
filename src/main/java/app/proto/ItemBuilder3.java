/*
 * Builds Theme messages that hold one optional Color2 value, tracked by bit 0x1 of presenceBits.
 * Data arrives by merging another Theme or by parsing a stream through Theme.parser. Both paths
 * end in mergeFrom, which folds two colors together when the builder and the incoming Theme each
 * hold one. m() copies the held color into a new Theme, and a() adds the j() completeness check on
 * top of it.
 */
package app.proto;

public final class ItemBuilder3 extends L3.H1_2 {
    /**
     * Bit 0x1 records that nested holds a set color, and it is the only bit m() reads when it
     * fills the Theme's bitField0.
     */
    public int presenceBits;
    /**
     * The color copied into the built Theme; it may be null, in which case j() checks
     * Color2.defaultInstance in its place.
     */
    public Color2 nested;

    public ItemBuilder3() {
        super(null);
        // Touches the default instance so the message class is initialized.
        Theme theme = Theme.defaultInstance;
    }

    public ItemBuilder3(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public void v(L3.c_2 message) {
        if (message instanceof Theme) {
            mergeFrom((Theme) message);
        } else {
            super.v(message);
        }
    }

    /**
     * Unlike v, this returns the builder so calls can be chained, but a message that is not a
     * Theme is still passed to super.v, not super.u.
     */
    @Override
    public L3.a_2 u(L3.c_2 message) {
        if (message instanceof Theme) {
            mergeFrom((Theme) message);
            return this;
        }
        super.v(message);
        return this;
    }

    @Override
    public L3.U1_2 H() {
        L3.U1_2 table = VehicleProto.vehicleWrapperAccessorTable;
        table.c(Theme.class, ItemBuilder3.class);
        return table;
    }

    @Override
    public Theme a() {
        // a() returns the m() result only when its j() check passes; otherwise it throws whatever
        // L3.a_2.z builds from the partial Theme.
        Theme buildPartial = m();
        if (buildPartial.j()) {
            return buildPartial;
        }
        throw L3.a_2.z(buildPartial);
    }

    @Override
    public Theme m() {
        Theme theme = new Theme(this);
        theme.memoizedIsInitialized = -1;
        int i = this.presenceBits;
        int i2 = 1;
        // Only bit 0x1 is read. For example, presenceBits 1 gives bitField0 1 and copies nested,
        // while presenceBits 0 or 2 gives bitField0 0 and leaves color unassigned.
        if ((i & 1) == 0) {
            i2 = 0;
        } else {
            theme.color = this.nested;
        }
        theme.bitField0 = i2;
        K();
        return theme;
    }

    public void mergeFrom(Theme theme) {
        // Merging the shared default instance changes nothing, so it returns before touching
        // unknown fields or calling L().
        if (theme == Theme.defaultInstance) {
            return;
        }
        if (theme.hasColor()) {
            Color2 color = theme.getColor();
            Color2 colorProto;
            // Colors are combined only when this builder already holds a set, non-null,
            // non-default color: the existing one is merged first, the incoming one second, and
            // the m() result replaces nested. Otherwise the incoming color replaces nested
            // outright.
            if ((this.presenceBits & 1) != 0 && (colorProto = this.nested) != null && colorProto != Color2.defaultInstance) {
                RequestBuilder3 builder = Color2.defaultInstance.e();
                builder.mergeRequest(colorProto);
                builder.mergeRequest(color);
                this.nested = builder.m();
            } else {
                this.nested = color;
            }
            L();
            this.presenceBits |= 1;
        }
        I(theme.d);
        L();
    }

    @Override
    public L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    public void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) {
        try {
            Theme theme = null;
            Theme theme2;
            try {
                try {
                    // If parsing throws L3.c2_2, its b field holds the partly read Theme. That
                    // Theme is kept so the outer catch can merge the fields read before the
                    // failure, and then the exception from e.f() is rethrown.
                    theme2 = (Theme) Theme.parser.a(input, extensionRegistry);
                } catch (L3.c2_2 e) {
                    theme = (Theme) e.b;
                    throw e.f();
                }
            } catch (Throwable th) {
                if (theme != null) {
                    mergeFrom(theme);
                }
                throw th;
            }
            mergeFrom(theme2);
        } catch (Throwable th) {
            // sneakyThrow rethrows the original throwable unchanged, checked types included, so
            // callers see the parser's own exception.
            throw sneakyThrow(th);
        }
    }

    @Override
    public Object clone() {
        return (ItemBuilder3) E();
    }

    @Override
    public L3.j1_2 f() {
        return VehicleProto.vehicleWrapperType;
    }

    @Override
    public boolean j() {
        // The builder is complete only when bit 0x1 is set and the color passes its own j(). A
        // null nested with the bit set is checked as Color2.defaultInstance.
        return (this.presenceBits & 1) != 0 && (this.nested != null ? this.nested : Color2.defaultInstance).j();
    }

    @Override
    public L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public L3.c_2 n() {
        return a();
    }

    @Override
    public L3.c_2 o() {
        return m();
    }

    @Override
    public L3.c_2 d() {
        return Theme.defaultInstance;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
