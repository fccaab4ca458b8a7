/*
 * Builds VehicleSize messages from a width and a height; bitField bit 1 marks width as set and bit
 * 2 marks height. m copies only the set values into a new VehicleSize and records the same bits on
 * it. mergeFrom fills them from another VehicleSize that has them. parseAndMerge parses a
 * VehicleSize with its parser and merges it, merging any partial result first when parsing fails.
 * The builder's j reports ready only when both values are set.
 */
package app.proto;


public final class PairBuilder3 extends L3.H1_2 {
    public int bitField;
    /**
     * Stored under bit 2; width uses bit 1.
     */
    public int height;
    public int width;

    public PairBuilder3(D3.d_2 parent) {
        super(parent);
    }

    public PairBuilder3() {
        super(null);
        VehicleSize defaultInstance = VehicleSize.defaultInstance;
    }

    @Override
    public final L3.c_2 d() {
        VehicleSize vehicleSize = VehicleSize.defaultInstance;
        return vehicleSize;
    }

    @Override
    public final Object clone() {
        return (PairBuilder3) E();
    }

    @Override
    public final boolean j() {
        int i = this.bitField;
        // Both bits are required: bitField 1 (width only) gives false, and 3 (both) gives true.
        return (i & 1) != 0 && (i & 2) != 0;
    }

    @Override
    public final L3.k2 a() {
        VehicleSize result = m();
        // The readiness check runs on the built VehicleSize, and L3.a_2.z supplies what is thrown
        // when it fails.
        if (result.j()) {
            return result;
        }
        throw L3.a_2.z(result);
    }

    @Override
    public final L3.c_2 n() {
        VehicleSize result = m();
        if (result.j()) {
            return result;
        }
        throw L3.a_2.z(result);
    }

    @Override
    public final VehicleSize m() {
        VehicleSize vehicleSize = new VehicleSize(this);
        vehicleSize.memoInit = -1;
        int from_bitField = this.bitField;
        int to_bitField = 0;
        // Example: bitField 2 with height 5 gives a message whose height is 5 and whose bitField
        // is 2; width is not copied.
        if ((from_bitField & 1) != 0) {
            vehicleSize.width = this.width;
            to_bitField = 1;
        }
        if ((from_bitField & 2) != 0) {
            vehicleSize.height = this.height;
            to_bitField |= 2;
        }
        vehicleSize.bitField = to_bitField;
        K();
        return vehicleSize;
    }

    @Override
    public final L3.c_2 o() {
        VehicleSize result = m();
        return result;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 descriptorProto = ServiceDescriptors2.copyFields;
        descriptorProto.c(VehicleSize.class, PairBuilder3.class);
        return descriptorProto;
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof VehicleSize) {
            mergeFrom((VehicleSize) message);
        } else {
            super.v(message);
        }
    }

    @Override
    public final L3.a_2 u(L3.c_2 message) {
        if (message instanceof VehicleSize) {
            mergeFrom((VehicleSize) message);
            return this;
        }
        super.v(message);
        return this;
    }

    @Override
    public final L3.j1_2 f() {
        L3.j1_2 descriptorProto = ServiceDescriptors2.copyMessage;
        return descriptorProto;
    }


    public final void mergeFrom(VehicleSize other) {
        // Merging the shared default instance is a no-op.
        if (other == VehicleSize.defaultInstance) {
            return;
        }
        // Each value present in other overwrites this builder's value and sets its bit; absent
        // ones leave the builder as it was.
        if (other.hasWidth()) {
            int i = other.width;
            this.bitField |= 1;
            this.width = i;
            L();
        }
        if (other.hasHeight()) {
            int i2 = other.height;
            this.bitField |= 2;
            this.height = i2;
            L();
        }
        I(other.d);
        L();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 codedInputStream, L3.D1_2 extensionRegistry) {
        parseAndMerge(codedInputStream, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 codedInputStream, L3.D1_2 extensionRegistry) {
        parseAndMerge(codedInputStream, extensionRegistry);
        return this;
    }

    public final void parseAndMerge(L3.m_2 codedInputStream, L3.D1_2 extensionRegistry) {
        try {
            VehicleSize vehicleSize = null;
            VehicleSize vehicleSize2;
            try {
                try {
                    // the parser declares no checked exceptions, this lets the catch below compile
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    vehicleSize2 = (VehicleSize) VehicleSize.parser.a(codedInputStream, extensionRegistry);
                } catch (L3.c2_2 e) {
                    // Keep the partial VehicleSize stored on the exception, so it can be merged
                    // before the error is rethrown.
                    vehicleSize = (VehicleSize) e.b;
                    throw e.f();
                }
            } catch (Throwable t) {
                if (vehicleSize != null) {
                    mergeFrom(vehicleSize);
                }
                throw t;
            }
            // Reached only when parsing finished, so the complete message is merged.
            mergeFrom(vehicleSize2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        // Replaces e directly, whereas x passes the given fields to I.
        this.e = unknownFields;
        L();
        return this;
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

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
