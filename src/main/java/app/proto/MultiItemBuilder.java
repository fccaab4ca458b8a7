/*
 * Collects a count, an index and a list of ListEntry items and builds them into a VehicleBatch,
 * where count becomes batch and index becomes total. In bitField, 0x1 and 0x2 mark count and index
 * as set, and 0x4 marks items as a mutable copy owned by this builder. Merges take only the set
 * fields of another VehicleBatch or of parsed input, and m() carries the presence bits across
 * while freezing the list.
 */
package app.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MultiItemBuilder extends L3.H1_2 {
    public int bitField;
    public int count;
    public int index;
    public List items;

    public MultiItemBuilder() {
        super(null);
        items = Collections.emptyList();
        // loads the message class and its default instance
        VehicleBatch defaultInstance = VehicleBatch.defaultInstance;
    }

    @Override
    public final L3.j1_2 f() {
        return TrackProto.messageDescriptor10;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 tableVar = TrackProto.fieldTable10;
        tableVar.c(VehicleBatch.class, MultiItemBuilder.class);
        return tableVar;
    }

    @Override
    public final boolean j() {
        // Initialization depends only on the items; count and index may be absent.
        for (int i = 0; i < items.size(); i++) {
            if (!((ListEntry) items.get(i)).j()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        if (other instanceof VehicleBatch) {
            mergeFrom((VehicleBatch) other);
            return this;
        } else {
            super.v(other);
            return this;
        }
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof VehicleBatch) {
            mergeFrom((VehicleBatch) other);
            return;
        }
        super.v(other);
    }

    public final void mergeFrom(VehicleBatch other) {
        if (other == VehicleBatch.defaultInstance) {
            return;
        }
        // Only fields set in other overwrite this builder, so a merge never clears a value it
        // already holds.
        if ((other.bitField0 & 0x00000001) != 0) {
            int batch = other.batch;
            bitField |= 0x00000001;
            count = batch;
            L();
        }
        if (other.hasTotal()) {
            int total = other.total;
            bitField |= 0x00000002;
            index = total;
            L();
        }
        if (!other.vehicle.isEmpty()) {
            // An empty builder shares other's list without copying; a non-empty one copies into an
            // ArrayList once, marked by 0x4, before appending.
            if (items.isEmpty()) {
                items = other.vehicle;
                bitField &= ~0x00000004;
            } else {
                if ((bitField & 0x00000004) == 0) {
                    items = new ArrayList<>(items);
                    bitField |= 0x00000004;
                }
                items.addAll(other.vehicle);
            }
            L();
        }
        // Unknown fields are merged last, and L() runs even when other had no set fields.
        I(other.d);
        L();
    }

    public final void mergeFrom(L3.m_2 input, L3.D1_2 extensionRegistry) {
        VehicleBatch parsedMessage = null;
        try {
            // the parser does not declare its checked exception; this keeps the catch below legal
            if (false) {
                throw (L3.c2_2) null;
            }
            parsedMessage = (VehicleBatch) VehicleBatch.parser.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            // The partly read message attached to the failure is merged by the finally block
            // before the rethrow propagates.
            parsedMessage = (VehicleBatch) e.b;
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
        return (MultiItemBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return VehicleBatch.defaultInstance;
    }

    @Override
    public final VehicleBatch m() {
        VehicleBatch result = new VehicleBatch(this);
        result.memoizedIsInitialized = -1;
        int fromBitField = bitField;
        // Only presence bits 0x1 and 0x2 carry into the message; 0x4 is kept by the builder alone.
        // Example: bitField 0x5 (count set, items owned) gives toBitField 0x1.
        int toBitField = 0;
        if ((fromBitField & 0x00000001) != 0) {
            result.batch = count;
            toBitField |= 0x00000001;
        }
        if ((fromBitField & 0x00000002) != 0) {
            result.total = index;
            toBitField |= 0x00000002;
        }
        if ((bitField & 0x00000004) != 0) {
            // Freezing and clearing 0x4 means the next merge copies rather than changing the list
            // the returned message holds.
            items = Collections.unmodifiableList(items);
            bitField &= ~0x00000004;
        }
        result.vehicle = items;
        result.bitField0 = toBitField;
        K();
        return result;
    }

    @Override
    public final L3.k2 a() {
        // Unlike o(), a() and n() throw through L3.a_2.z when the built message is not
        // initialized.
        VehicleBatch result = m();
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
        VehicleBatch result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    public MultiItemBuilder(D3.d_2 parent) {
        super(parent);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
