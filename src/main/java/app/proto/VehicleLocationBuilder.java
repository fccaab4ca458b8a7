package app.proto;

/**
 * Builder for VehicleLocation: latitude (bit 1) and longitude (bit 2), both optional.
 */
public final class VehicleLocationBuilder extends L3.H1_2 {
    public int bitField0_;
    public int latitude;
    public int longitude;

    public VehicleLocationBuilder() {
        super(null);
    }

    public VehicleLocationBuilder(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = LocationDescriptors.vehicleLocationFieldAccessorTable;
        table.c(VehicleLocation.class, VehicleLocationBuilder.class);
        return table;
    }

    @Override
    public final L3.j1_2 f() {
        return LocationDescriptors.vehicleLocationDescriptor;
    }

    @Override
    public final L3.c_2 d() {
        return VehicleLocation.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean j() {
        return true;
    }

    @Override
    public final VehicleLocation a() {
        VehicleLocation result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final L3.c_2 n() {
        return a();
    }

    @Override
    public final VehicleLocation m() {
        VehicleLocation result = new VehicleLocation(this);
        result.memoizedIsInitialized = -1;
        int from = this.bitField0_;
        int to = 0;
        if ((from & 1) != 0) {
            result.latitude = this.latitude;
            to |= 1;
        }
        if ((from & 2) != 0) {
            result.longitude = this.longitude;
            to |= 2;
        }
        result.bitField0_ = to;
        K();
        return result;
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    public final void mergeFrom(VehicleLocation other) {
        if (other == VehicleLocation.DEFAULT_INSTANCE) {
            return;
        }
        if (other.hasLatitude()) {
            this.latitude = other.latitude;
            this.bitField0_ |= 1;
            L();
        }
        if (other.hasLongitude()) {
            this.longitude = other.longitude;
            this.bitField0_ |= 2;
            L();
        }
        I(other.d);
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof VehicleLocation) {
            mergeFrom((VehicleLocation) other);
        } else {
            super.v(other);
        }
    }

    /**
     * On a parse error, what was read before it is merged before the error is rethrown.
     */
    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) throws java.io.IOException {
        VehicleLocation parsed = null;
        try {
            L3.d_2 parser = VehicleLocation.PARSER;
            parsed = (VehicleLocation) parser.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            parsed = (VehicleLocation) e.b;
            throw e.f();
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) throws java.io.IOException {
        return t_4(input, extensionRegistry);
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
    public final Object clone() {
        return (VehicleLocationBuilder) E();
    }
}
