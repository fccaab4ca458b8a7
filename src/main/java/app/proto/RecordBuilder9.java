/*
 * Holds a label and an enabled flag and builds them into a VehicleDeletionStatus as vehicleId and
 * deleted. Bits 0x1 and 0x2 of bitField mark each as set; merges copy only set fields from another
 * VehicleDeletionStatus or from parsed input, and m() carries the presence bits across. j() always
 * returns true, so a() and n() never reject the built message.
 */
package app.proto;

import java.io.Serializable;

public final class RecordBuilder9 extends L3.H1_2 {
    public int bitField;
    /**
     * Typed Serializable and passed to vehicleId unchanged by m(); starts at its initial value
     * until a merge sets it.
     */
    public Serializable label;
    public boolean enabled;

    public RecordBuilder9() {
        super(null);
        label = "";
        // loads the message class and its default instance
        VehicleDeletionStatus defaultInstance = VehicleDeletionStatus.defaultInstance;
    }

    @Override
    public final L3.j1_2 f() {
        return ServerProtocol.clientTerminateType;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 tableVar = ServerProtocol.clientTerminateFields;
        tableVar.c(VehicleDeletionStatus.class, RecordBuilder9.class);
        return tableVar;
    }

    @Override
    public final boolean j() {
        return true;
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        if (other instanceof VehicleDeletionStatus) {
            mergeFrom((VehicleDeletionStatus) other);
            return this;
        } else {
            super.v(other);
            return this;
        }
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof VehicleDeletionStatus) {
            mergeFrom((VehicleDeletionStatus) other);
            return;
        }
        super.v(other);
    }

    public final void mergeFrom(VehicleDeletionStatus other) {
        if (other == VehicleDeletionStatus.defaultInstance) {
            return;
        }
        // Only set fields overwrite, so merging a message with only deleted set keeps the current
        // label.
        if ((other.bitField0 & 0x00000001) != 0) {
            bitField |= 0x00000001;
            label = other.vehicleId;
            L();
        }
        if (other.hasDeleted()) {
            boolean deleted = other.deleted;
            bitField |= 0x00000002;
            enabled = deleted;
            L();
        }
        // Unknown fields are merged last, and L() runs even when neither field was set.
        I(other.d);
        L();
    }

    public final void mergeFrom(L3.m_2 input, L3.D1_2 extensionRegistry) {
        VehicleDeletionStatus parsedMessage = null;
        try {
            // the parser does not declare its checked exception; this keeps the catch below legal
            if (false) {
                throw (L3.c2_2) null;
            }
            parsedMessage = (VehicleDeletionStatus) VehicleDeletionStatus.parser.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            // The partly read message is merged by the finally block before the failure is
            // rethrown unchecked.
            parsedMessage = (VehicleDeletionStatus) e.b;
            throw sneakyThrow(e.f());
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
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
        return (RecordBuilder9) E();
    }

    @Override
    public final L3.c_2 d() {
        return VehicleDeletionStatus.defaultInstance;
    }

    @Override
    public final VehicleDeletionStatus m() {
        VehicleDeletionStatus result = new VehicleDeletionStatus(this);
        result.memoizedIsInitialized = -1;
        int fromBitField = bitField;
        int toBitField = 0;
        // The label is always copied but its bit only when set, while enabled is copied only under
        // bit 0x2. Example: bitField 0x2 gives toBitField 0x2, with vehicleId still taking the
        // builder's label.
        if ((fromBitField & 0x00000001) != 0) {
            toBitField |= 0x00000001;
        }
        result.vehicleId = label;
        if ((fromBitField & 0x00000002) != 0) {
            result.deleted = enabled;
            toBitField |= 0x00000002;
        }
        result.bitField0 = toBitField;
        K();
        return result;
    }

    @Override
    public final L3.k2 a() {
        VehicleDeletionStatus result = m();
        // Never throws here, since j() on this builder is always true.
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
    public final L3.c_2 n() {
        VehicleDeletionStatus result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    public RecordBuilder9(D3.d_2 parent) {
        super(parent);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
