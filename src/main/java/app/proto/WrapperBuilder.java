package app.proto;

/**
 * Builder for WrapperMessage, with its one nested message field, child, tracked by bit 0x1.
 */
public final class WrapperBuilder extends L3.H1_2 {
    public int presenceBits;
    public Body child;

    public WrapperBuilder() {
        super(null);
        // Touches the default instance so the message class is initialized.
        WrapperMessage message = WrapperMessage.defaultInstance;
    }

    public WrapperBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public void v(L3.c_2 message) {
        if (message instanceof WrapperMessage) {
            mergeFrom((WrapperMessage) message);
        } else {
            super.v(message);
        }
    }

    @Override
    public L3.a_2 u(L3.c_2 message) {
        if (message instanceof WrapperMessage) {
            mergeFrom((WrapperMessage) message);
            return this;
        }
        // A message of another type is handed to the generic field-by-field merge.
        super.v(message);
        return this;
    }

    @Override
    public L3.U1_2 H() {
        L3.U1_2 table = CostCodeDescriptors.costCodeFieldAccessorTable;
        table.c(WrapperMessage.class, WrapperBuilder.class);
        return table;
    }

    @Override
    public WrapperMessage a() {
        WrapperMessage buildPartial = m();
        if (buildPartial.j()) {
            return buildPartial;
        }
        // build() rejects a message that still lacks required content; buildPartial() (m()) does
        // not check.
        throw L3.a_2.z(buildPartial);
    }

    @Override
    public WrapperMessage m() {
        WrapperMessage message = new WrapperMessage(this);
        // A fresh message must rerun its check instead of inheriting any cached result.
        message.memoizedIsInitialized = -1;
        int i = this.presenceBits;
        int i2 = 1;
        if ((i & 1) == 0) {
            i2 = 0;
        } else {
            message.child = this.child;
        }
        // Only the child bit is carried over; when it is unset, the message keeps its default
        // child.
        message.presenceBits = i2;
        K();
        return message;
    }

    public void mergeFrom(WrapperMessage message) {
        if (message == WrapperMessage.defaultInstance) {
            return;
        }
        if (message.hasChild()) {
            Body child = message.getChild();
            Body current;
            // When a non-default child is already set, the incoming child is merged into it field
            // by field; otherwise the incoming child simply replaces it.
            if ((this.presenceBits & 1) != 0 && (current = this.child) != null && current != Body.DEFAULT_INSTANCE) {
                SettingsBuilder builder = Body.DEFAULT_INSTANCE.e();
                builder.mergeFrom(current);
                builder.mergeFrom(child);
                this.child = builder.m();
            } else {
                this.child = child;
            }
            // L() is called on each change, here and after merging unknown fields.
            L();
            this.presenceBits |= 1;
        }
        I(message.d);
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
            WrapperMessage message = null;
            WrapperMessage message2;
            try {
                try {
                    message2 = (WrapperMessage) WrapperMessage.parser.a(input, extensionRegistry);
                } catch (L3.c2_2 e) {
                    // A parse failure still carries the partially read message; it is merged
                    // before rethrowing so the fields already read are kept.
                    message = (WrapperMessage) e.b;
                    throw e.f();
                }
            } catch (Throwable th) {
                if (message != null) {
                    mergeFrom(message);
                }
                throw th;
            }
            mergeFrom(message2);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public Object clone() {
        return (WrapperBuilder) E();
    }

    @Override
    public L3.j1_2 f() {
        return CostCodeDescriptors.costCodeFieldDescriptor;
    }

    @Override
    public boolean j() {
        // Complete only when child is set and that child itself passes its own check.
        return (this.presenceBits & 1) != 0 && (this.child != null ? this.child : Body.DEFAULT_INSTANCE).j();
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
        return WrapperMessage.defaultInstance;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
