package app.proto;

/**
 * Builder for ConfigMessage, which has no fields of its own; only unknown fields are carried through.
 */
public final class ConfigMessageBuilder extends L3.H1_2 {
    public ConfigMessageBuilder() {
        super(null);
        // Touches the default instance so that its class is initialized.
        ConfigMessage defaults = ConfigMessage.defaultInstance;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object fieldValue) {
        M(field, fieldValue);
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
        // The accessor table is bound to the ConfigMessage and builder classes before use; c() is called
        // every time this is returned.
        L3.U1_2 fieldAccessorTable = MaterialServiceDescriptors.emptyRefFieldAccessors;
        fieldAccessorTable.c(ConfigMessage.class, ConfigMessageBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final ConfigMessage m() {
        // ConfigMessage has no fields to copy, so building only resets the cached initialized state.
        ConfigMessage result = new ConfigMessage(this);
        result.initState = -1;
        K();
        return result;
    }

    public final void mergeFromMessage(ConfigMessage other) {
        // Merging the default instance changes nothing, so the method returns before L() runs.
        if (other == ConfigMessage.defaultInstance) {
            return;
        }
        // The other message's unknown fields are merged into this builder's own, not swapped in.
        I(other.d);
        L();
    }

    public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) {
        try {
            ConfigMessage partial = null;
            ConfigMessage parsed;
            try {
                try {
                    // Lets the compiler accept the catch clause below.
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    parsed = (ConfigMessage) ConfigMessage.emptyInstance.a(input, extensionRegistry);
                } catch (L3.c2_2 parseError) {
                    // The partly parsed ConfigMessage in the error is merged first, so unknown fields
                    // read before the failure survive.
                    partial = (ConfigMessage) parseError.b;
                    throw parseError.f();
                }
            } catch (Throwable e) {
                if (partial != null) {
                    mergeFromMessage(partial);
                }
                throw e;
            }
            mergeFromMessage(parsed);
        } catch (Throwable undeclared$) {
            // Checked exceptions pass through without being declared or wrapped.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final L3.k2 a() {
        ConfigMessage result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final Object clone() {
        return (ConfigMessageBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return ConfigMessage.defaultInstance;
    }

    @Override
    public final L3.j1_2 f() {
        return MaterialServiceDescriptors.emptyRefType;
    }

    @Override
    public final boolean j() {
        return true;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object fieldValue) {
        D(field, fieldValue);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        ConfigMessage result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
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
    public final L3.a_2 u(L3.c_2 other) {
        if (other instanceof ConfigMessage) {
            mergeFromMessage((ConfigMessage) other);
            return this;
        }
        // A message that is not a ConfigMessage is merged through the superclass's generic path.
        super.v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof ConfigMessage) {
            mergeFromMessage((ConfigMessage) other);
            return;
        }
        super.v(other);
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    public ConfigMessageBuilder(D3.d_2 parent) {
        super(parent);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
