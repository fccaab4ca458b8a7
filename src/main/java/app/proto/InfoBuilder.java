package app.proto;

/**
 * Builder for Info. handlesOwned marks that handles is a private mutable copy owned by this
 * builder.
 */
public final class InfoBuilder extends L3.H1_2 {
    public L3.Y1_2 handles;
    public boolean handlesOwned;

    public InfoBuilder() {
        super((D3.d_2) null);
        this.handles = L3.W1_2.e;
    }

    public InfoBuilder(D3.d_2 parent) {
        super(parent);
    }

    public final void addHandle(int handle) {
        if (!this.handlesOwned) {
            this.handles = L3.V1_2.y(this.handles);
            this.handlesOwned = true;
        }
        ((L3.W1_2) this.handles).e(handle);
        L();
    }

    @Override
    public final Info m() {
        Info info = new Info(this);
        if (this.handlesOwned) {
            ((L3.e_2) this.handles).d();
            this.handlesOwned = false;
        }
        info.handles = this.handles;
        K();
        return info;
    }

    /** The handles of other are added after these. */
    public final void mergeFrom(Info other) {
        if (other == Info.DEFAULT_INSTANCE) {
            return;
        }
        if (!other.handles.isEmpty()) {
            if (this.handles.isEmpty()) {
                this.handles = other.handles;
                this.handlesOwned = false;
            } else {
                if (!this.handlesOwned) {
                    this.handles = L3.V1_2.y(this.handles);
                    this.handlesOwned = true;
                }
                this.handles.addAll(other.handles);
            }
        }
        I(other.d);
        L();
    }

    public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) {
        Info info = null;
        try {
            info = (Info) Info.PARSER.a(input, extensionRegistry);
        } catch (L3.c2_2 exception) {
            info = (Info) exception.b;
            throw sneakyThrow(exception.f());
        } finally {
            if (info != null) {
                mergeFrom(info);
            }
        }
    }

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
        L3.U1_2 table = TrackProto.fieldTable15;
        table.c(Info.class, InfoBuilder.class);
        return table;
    }

    @Override
    public final Info a() {
        return m();
    }

    @Override
    public final Object clone() {
        return (InfoBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return Info.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return TrackProto.messageDescriptor15;
    }

    @Override
    public final boolean j() {
        return true;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        return m();
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 message) {
        v(message);
        return this;
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof Info) {
            mergeFrom((Info) message);
        } else {
            super.v(message);
        }
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
