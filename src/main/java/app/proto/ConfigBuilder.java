/*
 * Accumulates the fields of a PageInfo message and turns them into one. mergeFrom copies the set
 * fields from an existing PageInfo or from one parsed off a stream, m builds the message, and n
 * and a build it but throw when the result fails its j check. Each field's presence is tracked in
 * bitField0, which mergeFrom sets and m copies into the built message's bits. If the builder
 * already holds a non-default detail or extra, an incoming one is combined with it rather than
 * replacing it.
 */
package app.proto;

import java.io.Serializable;

public final class ConfigBuilder extends L3.H1_2 {
    /**
     * Presence bits: 0x1 mode, 0x2 label, 0x4 detail, 0x8 extra; mergeFrom sets them and m copies
     * them into the message.
     */
    public int bitField0;
    public int mode;
    public Serializable label;
    public GroupItem detail;

    public NamedValueMessage extra;

    @Override
    public final boolean j() {
        int bitField0_ = bitField0;
        if ((bitField0_ & 0x00000001) == 0) {
            return false;
        }
        if (((bitField0_ & 0x00000004) != 0)) {
            if (!(detail == null ? GroupItem.DEFAULT_INSTANCE : detail).j()) {
                return false;
            }
        }
        if (((bitField0 & 0x00000008) != 0)) {
            if (!(extra == null ? NamedValueMessage.defaultInstance : extra).j()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 accessors = ProtocolDescriptors.typeMessage;
        accessors.c(PageInfo.class, ConfigBuilder.class);
        return accessors;
    }

    public ConfigBuilder() {
        super(null);
        // Unmerged defaults are mode 1 and an empty label, with no presence bit set, so j fails
        // until mode is merged in.
        mode = 1;
        label = "";
        // Touches the default instance so that the message class gets initialized.
        PageInfo defaultInstance = PageInfo.DEFAULT_INSTANCE;
    }

    public ConfigBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final PageInfo m() {
        PageInfo result = new PageInfo(this);
        result.initialized = -1;
        int bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
            to_bitField0_ |= 0x00000001;
        }
        // Mode and label are copied even when their bits are clear, so the message gets the
        // builder's current values; only detail and extra are left out when unset. Example:
        // bitField0 0x1 gives bits 0x1, copies mode and label, and leaves detail and extra
        // untouched.
        result.level = mode;
        if (((bitField0_ & 0x00000002) != 0)) {
            to_bitField0_ |= 0x00000002;
        }
        result.label = label;
        if (((bitField0_ & 0x00000004) != 0)) {
            result.detail = detail;
            to_bitField0_ |= 0x00000004;
        }
        if (((bitField0_ & 0x00000008) != 0)) {
            result.extra = extra;
            to_bitField0_ |= 0x00000008;
        }
        result.bits = to_bitField0_;
        K();
        return result;
    }

    @Override
    public final L3.c_2 n() {
        // Builds first, then throws the value returned by L3.a_2.z for the built message when its
        // j check fails.
        PageInfo result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final L3.k2 a() {
        PageInfo result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    public final void mergeFrom(PageInfo other) {
        // Merging the shared default instance changes nothing and skips every call below.
        if (other == PageInfo.DEFAULT_INSTANCE) return;
        if (other.hasLevel()) {
            Level operation = Level.forNumber(other.level);
            // A level number with no matching Level falls back to GET_CONFIGURATION instead of
            // being stored raw.
            Level resolved = operation == null ? Level.GET_CONFIGURATION : operation;
            bitField0 |= 0x00000001;
            mode = resolved.number;
            L();
        }
        if (other.hasLabel()) {
            bitField0 |= 0x00000002;
            label = other.label;
            L();
        }
        if (other.hasDetail()) {
            GroupItem detail_1 = other.getDetail();
            // When the builder already holds a non-default detail, a fresh builder merges the
            // current value and then the incoming one, so fields set in the incoming detail win
            // and the rest are kept. Otherwise the incoming value replaces it.
            if (((bitField0 & 0x00000004) != 0)
                && detail != null
                && detail != GroupItem.DEFAULT_INSTANCE) {
                ValueBuilder2 detailBuilder = GroupItem.DEFAULT_INSTANCE.e();
                detailBuilder.mergeFrom(detail);
                detailBuilder.mergeFrom(detail_1);
                detail = detailBuilder.m();
            } else {
                detail = detail_1;
            }

            L();

            bitField0 |= 0x00000004;
        }
        if (other.hasExtra()) {
            NamedValueMessage extra_1 = other.getExtra();
            // Applies the same merge-or-replace rule as detail, here to extra.
            if (((bitField0 & 0x00000008) != 0)
                && extra != null
                && extra != NamedValueMessage.defaultInstance) {
                NamedValueBuilder extraBuilder = NamedValueMessage.defaultInstance.e();
                extraBuilder.mergeFrom(extra);
                extraBuilder.mergeFrom(extra_1);
                extra = extraBuilder.m();
            } else {
                extra = extra_1;
            }

            L();

            bitField0 |= 0x00000008;
        }
        I(other.d);
        L();
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        // A PageInfo goes to the typed merge; any other message type is handed to the superclass
        // v.
        if (other instanceof PageInfo) {
            mergeFrom((PageInfo) other);
            return this;
        } else {
            super.v(other);
            return this;
        }
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof PageInfo) {
            mergeFrom((PageInfo) other);
            return;
        }
        super.v(other);
    }

    public final void mergeFrom(
            L3.m_2 input,
            L3.D1_2 extensionRegistry) {
        try {
            PageInfo partialMessage = null;
            PageInfo parsedMessage;
            try {
                try {
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    // On an L3.c2_2, the partly read message in its b field is merged before the
                    // error propagates, so fields read before the failure still reach this
                    // builder. The parsed message is merged only after the parse succeeds.
                    parsedMessage = (PageInfo) PageInfo.PARSER.a(input, extensionRegistry);
                } catch (L3.c2_2 parseError) {
                    partialMessage = (PageInfo) parseError.b;
                    throw parseError.f();
                }
            } catch (Throwable error) {
                if (partialMessage != null) {
                    mergeFrom(partialMessage);
                }
                throw error;
            }
            mergeFrom(parsedMessage);
        } catch (Throwable thrown) {
            // rethrow lets the checked parse error leave a method that declares none.
            throw rethrow(thrown);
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
    public final Object clone() {
        return (ConfigBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return PageInfo.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return ProtocolDescriptors.typeDescriptor;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final L3.c_2 o() {
        return m();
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

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
