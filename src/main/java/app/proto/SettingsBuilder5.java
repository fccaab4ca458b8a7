package app.proto;

import java.io.Serializable;
import app.metadata.CompatWrapper;

/**
 * Builder for VehicleRecord; bits 1, 2, 4, 8 and 16 mark title, subtitle, level, tag and note as
 * set.
 */
public final class SettingsBuilder5 extends L3.H1_2 {
    public int bitField;
    public int level;
    public Serializable note;
    public Serializable tag;
    public Serializable title;
    public Serializable subtitle;

    public SettingsBuilder5() {
        super(null);
        // String fields start as "" rather than null because m() copies them whether or not their
        // bit is set.
        this.title = "";
        this.subtitle = "";
        this.tag = "";
        this.note = "";
        VehicleRecord defaultInstance = VehicleRecord.defaultInstance;
    }

    public SettingsBuilder5(CompatWrapper parent) {
        super(parent);
    }

    @Override
    public final L3.c_2 d() {
        VehicleRecord vehicleRecord = VehicleRecord.defaultInstance;
        return vehicleRecord;
    }

    @Override
    public final Object clone() {
        return (SettingsBuilder5) E();
    }

    @Override
    public final boolean j() {
        return true;
    }

    @Override
    public final L3.k2 a() {
        VehicleRecord result = m();
        if (result.j()) {
            return result;
        }
        throw L3.a_2.z(result);
    }

    @Override
    public final L3.c_2 n() {
        VehicleRecord result = m();
        if (result.j()) {
            return result;
        }
        throw L3.a_2.z(result);
    }

    @Override
    public final VehicleRecord m() {
        VehicleRecord vehicleRecord = new VehicleRecord(this);
        vehicleRecord.memoInit = -1;
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 1) != 0) {
            to_bitField = 1;
        }
        // Strings are copied unconditionally and only the bit records presence; level, an int, is
        // copied only when bit 4 is set.
        vehicleRecord.make = this.title;
        if ((from_bitField & 2) != 0) {
            to_bitField |= 2;
        }
        vehicleRecord.model = this.subtitle;
        if ((from_bitField & 4) != 0) {
            vehicleRecord.seats = this.level;
            to_bitField |= 4;
        }
        if ((from_bitField & 8) != 0) {
            to_bitField |= 8;
        }
        vehicleRecord.plate = this.tag;
        if ((from_bitField & 16) != 0) {
            to_bitField |= 16;
        }
        vehicleRecord.color = this.note;
        vehicleRecord.bitField = to_bitField;
        K();
        return vehicleRecord;
    }

    @Override
    public final L3.c_2 o() {
        VehicleRecord result = m();
        return result;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 descriptorProto = MessageDescriptors.profileFields;
        descriptorProto.c(VehicleRecord.class, SettingsBuilder5.class);
        return descriptorProto;
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof VehicleRecord) {
            mergeFrom((VehicleRecord) message);
        } else {
            super.v(message);
        }
    }

    @Override
    public final L3.a_2 u(L3.c_2 message) {
        if (message instanceof VehicleRecord) {
            mergeFrom((VehicleRecord) message);
            return this;
        }
        super.v(message);
        return this;
    }

    @Override
    public final L3.j1_2 f() {
        L3.j1_2 descriptorProto = MessageDescriptors.profileDescriptor;
        return descriptorProto;
    }


    public final void mergeFrom(VehicleRecord other) {
        if (other == VehicleRecord.defaultInstance) {
            return;
        }
        // Each field set in the other message overwrites this builder's value and sets the
        // matching bit; unset fields leave it alone.
        if ((other.bitField & 1) != 0) {
            this.bitField |= 1;
            this.title = other.make;
            L();
        }
        if (other.hasModel()) {
            this.bitField |= 2;
            this.subtitle = other.model;
            L();
        }
        if (other.hasSeats()) {
            int i = other.seats;
            this.bitField |= 4;
            this.level = i;
            L();
        }
        if (other.hasPlate()) {
            this.bitField |= 8;
            this.tag = other.plate;
            L();
        }
        if (other.hasColor()) {
            this.bitField |= 16;
            this.note = other.color;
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
            VehicleRecord vehicleRecord = null;
            VehicleRecord vehicleRecord2;
            try {
                try {
                    // the parser declares no checked exceptions, this lets the catch below compile
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    // A partial message carried by the parse error is merged before the error is
                    // rethrown, so fields read before the failure survive.
                    vehicleRecord2 = (VehicleRecord) VehicleRecord.parser.a(codedInputStream, extensionRegistry);
                } catch (L3.c2_2 e) {
                    vehicleRecord = (VehicleRecord) e.b;
                    throw e.f();
                }
            } catch (Throwable t) {
                if (vehicleRecord != null) {
                    mergeFrom(vehicleRecord);
                }
                throw t;
            }
            mergeFrom(vehicleRecord2);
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
