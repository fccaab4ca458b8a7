/*
 * Accumulates GroupItem entries for a VehicleList2, merged from other messages or from parsed
 * input, and builds the message with m(). Bit 0x1 of bitField records whether items is an
 * ArrayList this builder owns and may change; while it is clear, items may be another message's
 * list and is copied before any add. m() hands out a read-only view and clears the bit, so a later
 * merge copies again instead of altering the built message.
 */
package app.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListBuilder4 extends L3.H1_2 {
    public int bitField;
    public List items;

    public ItemListBuilder4() {
        super(null);
        items = Collections.emptyList();
        // loads the message class and its default instance
        VehicleList2 defaultInstance = VehicleList2.defaultInstance;
    }

    @Override
    public final L3.j1_2 f() {
        return LocationDescriptors.vehicleListType;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 tableVar = LocationDescriptors.vehicleListAccessorTable;
        tableVar.c(VehicleList2.class, ItemListBuilder4.class);
        return tableVar;
    }

    @Override
    public final boolean j() {
        // The builder counts as initialized only when each accumulated item does; an empty list
        // passes.
        for (int i = 0; i < items.size(); i++) {
            if (!((GroupItem) items.get(i)).j()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        if (other instanceof VehicleList2) {
            mergeFrom((VehicleList2) other);
            return this;
        } else {
            super.v(other);
            return this;
        }
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof VehicleList2) {
            mergeFrom((VehicleList2) other);
            return;
        }
        super.v(other);
    }

    public final void mergeFrom(VehicleList2 other) {
        // Merging the shared default instance would add nothing, so it returns early without
        // marking the builder changed.
        if (other == VehicleList2.defaultInstance) {
            return;
        }
        if (!other.vehicles.isEmpty()) {
            // Example: merging a message with 2 vehicles into an empty builder shares that list
            // and leaves the bit clear; merging one with 3 more then copies the 2 into a new
            // ArrayList, sets the bit and appends, giving 5.
            if (items.isEmpty()) {
                items = other.vehicles;
                bitField &= ~0x00000001;
            } else {
                if ((bitField & 0x00000001) == 0) {
                    items = new ArrayList<>(items);
                    bitField |= 0x00000001;
                }
                items.addAll(other.vehicles);
            }
            L();
        }
        // Unknown fields from other are merged after the list, and L() runs again even when the
        // list was empty.
        I(other.d);
        L();
    }

    public final void mergeFrom(L3.m_2 input, L3.D1_2 extensionRegistry) {
        VehicleList2 parsedMessage = null;
        try {
            // the parser does not declare its checked exception; this keeps the catch below legal
            if (false) {
                throw (L3.c2_2) null;
            }
            parsedMessage = (VehicleList2) VehicleList2.parser.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            // A failed parse still carries the partly read message; the finally block merges it
            // before the unchecked rethrow leaves, so fields read before the error are kept.
            parsedMessage = (VehicleList2) e.b;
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
        return (ItemListBuilder4) E();
    }

    @Override
    public final L3.c_2 d() {
        return VehicleList2.defaultInstance;
    }

    @Override
    public final VehicleList2 m() {
        VehicleList2 result = new VehicleList2(this);
        result.memoizedIsInitialized = -1;
        if ((bitField & 0x00000001) != 0) {
            // Wrapping once and clearing the bit gives the built message a read-only list and
            // forces the next merge to copy.
            items = Collections.unmodifiableList(items);
            bitField &= ~0x00000001;
        }
        result.vehicles = items;
        K();
        return result;
    }

    @Override
    public final L3.k2 a() {
        VehicleList2 result = m();
        // a() and n() reject an uninitialized result through L3.a_2.z, while o() returns m()
        // unchecked.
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
        VehicleList2 result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    public ItemListBuilder4(D3.d_2 parent) {
        super(parent);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
