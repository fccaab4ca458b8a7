package app.proto;


/**
 * Builder for ChannelSpec; each field set is marked by its bit in bitField0.
 */
public final class ChannelSpecBuilder extends L3.H1_2 {
    public int bitField0;
    public MixedFieldsMessage embedded;

    public ChannelSpecBuilder() {
        super(null);
    }

    public ChannelSpecBuilder(D3.d_2 parent) {
        super(parent);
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
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = ProjectDescriptors.channelSpecFieldNames;
        table.c(ChannelSpec.class, ChannelSpecBuilder.class);
        return table;
    }

    @Override
    public final L3.j1_2 f() {
        return ProjectDescriptors.channelSpecKey;
    }

    @Override
    public final L3.c_2 d() {
        return ChannelSpec.DEFAULT_INSTANCE;
    }

    @Override
    public final ChannelSpec m() {
        ChannelSpec message = new ChannelSpec(this);
        message.memoizedIsInitialized = -1;
        int from = this.bitField0;
        int to = 0;
        if ((from & 0x1) != 0) {
            message.embedded = this.embedded;
            to |= 0x1;
        }
        message.bitField0 = to;
        K();
        return message;
    }

    @Override
    public final ChannelSpec a() {
        ChannelSpec message = m();
        if (!message.j()) {
            throw L3.a_2.z(message);
        }
        return message;
    }

    @Override
    public final L3.c_2 n() {
        return a();
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    public final void mergeFrom(ChannelSpec other) {
        if (other == ChannelSpec.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0 & 0x1) != 0) {
            if ((this.bitField0 & 0x1) != 0 && this.embedded != null && this.embedded != MixedFieldsMessage.DEFAULT_INSTANCE) {
                MixedFieldsBuilder nested = MixedFieldsMessage.DEFAULT_INSTANCE.e();
                nested.mergeFrom(this.embedded);
                nested.mergeFrom(other.getEmbedded());
                this.embedded = nested.m();
            } else {
                this.embedded = other.getEmbedded();
            }
            this.bitField0 |= 0x1;
            L();
        }
        I(other.d);
        L();
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof ChannelSpec) {
            mergeFrom((ChannelSpec) other);
            return;
        }
        super.v(other);
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        v(other);
        return this;
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    /**
     * Parses one ChannelSpec from input and merges it in; on a parse error the part read so far is
     * merged before the error is rethrown.
     */
    public final void mergeFrom(L3.m_2 input, L3.D1_2 extensionRegistry) {
        ChannelSpec parsed = null;
        try {
            parsed = (ChannelSpec) ChannelSpec.PARSER.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            parsed = (ChannelSpec) e.b;
            throw sneakyThrow(e.f());
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
    }

    @Override
    public final Object clone() {
        return (ChannelSpecBuilder) E();
    }

    @Override
    public final boolean j() {
        if ((this.bitField0 & 0x1) != 0 && this.embedded != null && !this.embedded.j()) {
            return false;
        }
        return true;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
