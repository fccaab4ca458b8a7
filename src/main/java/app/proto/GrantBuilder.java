package app.proto;

import java.io.Serializable;

/**
 * Builder for VehicleInfo (FileDescriptors' grant type): code and size (both required), label,
 * timestamp and count, bits 0x1 to 0x10 of bitField0_ in that order.
 */
public final class GrantBuilder extends L3.H1_2 {
    public int bitField0_;
    public int code;
    public int size;
    public Serializable label;
    public long timestamp;
    public int count;

    public GrantBuilder() {
        super(null);
        label = "";
        // Touches the default instance so that the message class gets initialized.
        VehicleInfo defaultInstance = VehicleInfo.defaultInstance;
    }

    public GrantBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final boolean j() {
        return (bitField0_ & 0x00000003) == 0x00000003;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 accessors = FileDescriptors.grantAccessor;
        accessors.c(VehicleInfo.class, GrantBuilder.class);
        return accessors;
    }

    @Override
    public final VehicleInfo m() {
        VehicleInfo result = new VehicleInfo(this);
        result.memoizedIsInitialized = -1;
        int from = bitField0_;
        int to = 0;
        // The label is copied even when unset, so an unset one carries the empty default.
        if ((from & 0x00000001) != 0) {
            result.code = code;
            to |= 0x00000001;
        }
        if ((from & 0x00000002) != 0) {
            result.size = size;
            to |= 0x00000002;
        }
        if ((from & 0x00000004) != 0) {
            to |= 0x00000004;
        }
        result.label = label;
        if ((from & 0x00000008) != 0) {
            result.timestamp = timestamp;
            to |= 0x00000008;
        }
        if ((from & 0x00000010) != 0) {
            result.count = count;
            to |= 0x00000010;
        }
        result.bitField0_ = to;
        K();
        return result;
    }

    @Override
    public final L3.c_2 n() {
        VehicleInfo result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final L3.k2 a() {
        VehicleInfo result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    /** Fields present in other overwrite this builder's; absent ones are left as they are. */
    public final void mergeFrom(VehicleInfo other) {
        if (other == VehicleInfo.defaultInstance) return;
        if (other.hasCode()) {
            bitField0_ |= 0x00000001;
            code = other.code;
            L();
        }
        if (other.hasSize()) {
            bitField0_ |= 0x00000002;
            size = other.size;
            L();
        }
        if (other.hasLabel()) {
            bitField0_ |= 0x00000004;
            label = other.label;
            L();
        }
        if (other.hasTimestamp()) {
            bitField0_ |= 0x00000008;
            timestamp = other.timestamp;
            L();
        }
        if (other.hasCount()) {
            bitField0_ |= 0x00000010;
            count = other.count;
            L();
        }
        I(other.d);
        L();
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof VehicleInfo) {
            mergeFrom((VehicleInfo) other);
            return;
        }
        super.v(other);
    }

    public final void mergeFrom(L3.m_2 input, L3.D1_2 extensionRegistry) {
        try {
            VehicleInfo partialMessage = null;
            VehicleInfo parsedMessage;
            try {
                try {
                    parsedMessage = (VehicleInfo) VehicleInfo.parser.a(input, extensionRegistry);
                } catch (L3.c2_2 parseError) {
                    partialMessage = (VehicleInfo) parseError.b;
                    throw parseError.f();
                }
            } catch (Throwable error) {
                // A failed parse still merges the partial message before the error is rethrown.
                if (partialMessage != null) {
                    mergeFrom(partialMessage);
                }
                throw error;
            }
            mergeFrom(parsedMessage);
        } catch (Throwable thrown) {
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
        return (GrantBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return VehicleInfo.defaultInstance;
    }

    @Override
    public final L3.j1_2 f() {
        return FileDescriptors.grantField;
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
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
