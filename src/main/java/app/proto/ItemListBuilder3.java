/*
 * Builds VehicleList messages from two optional ints and a list of QueryOptions entries. bitField
 * bits 1 and 2 mark count and limit as set; bit 4 means items is an ArrayList this builder may
 * change. m copies the set values into a new VehicleList and hands it the current list, freezing
 * the list first when the builder owns it. mergeFrom and parseAndMerge pour other messages in,
 * copying the list only when it must grow. a and n are m plus a check of the result's j.
 */
package app.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListBuilder3 extends L3.H1_2 {
    public int bitField;
    public int count;
    public int limit;
    /**
     * Starts as the shared empty list and may later point at another message's list, so it is only
     * changed after bit 4 is set.
     */
    public List items;

    public ItemListBuilder3() {
        super(null);
        this.items = Collections.EMPTY_LIST;
        VehicleList defaultInstance = VehicleList.defaultInstance;
    }

    public ItemListBuilder3(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.c_2 d() {
        VehicleList vehicleList = VehicleList.defaultInstance;
        return vehicleList;
    }

    @Override
    public final Object clone() {
        return (ItemListBuilder3) E();
    }

    @Override
    public final boolean j() {
        // True only when every entry's j is true; an empty list passes.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((QueryOptions) this.items.get(i)).j()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final L3.k2 a() {
        VehicleList result = m();
        if (result.j()) {
            return result;
        }
        // Throws what L3.a_2.z makes from the message that failed its check.
        throw L3.a_2.z(result);
    }

    @Override
    public final L3.c_2 n() {
        VehicleList result = m();
        if (result.j()) {
            return result;
        }
        throw L3.a_2.z(result);
    }

    @Override
    public final VehicleList m() {
        VehicleList vehicleList = new VehicleList(this);
        vehicleList.memoInit = -1;
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 1) != 0) {
            vehicleList.fleetId = this.count;
            to_bitField = 0 | 1;
        }
        if ((from_bitField & 2) != 0) {
            vehicleList.year = this.limit;
            to_bitField |= 2;
        }
        // Freezing the list and clearing bit 4 lets the message share it. The next addition to
        // this builder then copies the list first, instead of changing the built message's
        // entries.
        if ((from_bitField & 4) != 0) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -5;
        }
        // Assigned even when bit 4 was clear, so the message may share a list that came from a
        // merged message or from the empty default.
        vehicleList.entries = this.items;
        vehicleList.bitField = to_bitField;
        K();
        return vehicleList;
    }

    @Override
    public final L3.c_2 o() {
        VehicleList result = m();
        return result;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 descriptorProto = ServiceDescriptors.batchFields;
        descriptorProto.c(VehicleList.class, ItemListBuilder3.class);
        return descriptorProto;
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof VehicleList) {
            mergeFrom((VehicleList) message);
        } else {
            super.v(message);
        }
    }

    @Override
    public final L3.a_2 u(L3.c_2 message) {
        if (message instanceof VehicleList) {
            mergeFrom((VehicleList) message);
            return this;
        }
        super.v(message);
        return this;
    }

    @Override
    public final L3.j1_2 f() {
        L3.j1_2 descriptorProto = ServiceDescriptors.batchDescriptor;
        return descriptorProto;
    }


    public final void mergeFrom(VehicleList other) {
        if (other == VehicleList.defaultInstance) {
            return;
        }
        // Scalars present in other overwrite this builder's values and set the matching bits.
        if ((other.bitField & 1) != 0) {
            int i = other.fleetId;
            this.bitField |= 1;
            this.count = i;
            L();
        }
        if (other.hasYear()) {
            int i2 = other.year;
            this.bitField |= 2;
            this.limit = i2;
            L();
        }
        if (!other.entries.isEmpty()) {
            // Example: with items empty, merging A with [x] adopts A's list and leaves bit 4
            // clear. Merging B with [y] then copies [x] into a new ArrayList, sets bit 4 and
            // appends y, giving [x, y], while A's list keeps [x].
            if (this.items.isEmpty()) {
                this.items = other.entries;
                this.bitField &= -5;
            } else {
                if ((this.bitField & 4) == 0) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 4;
                }
                this.items.addAll(other.entries);
            }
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
            VehicleList vehicleList = null;
            VehicleList vehicleList2;
            try {
                try {
                    // the parser declares no checked exceptions, this lets the catch below compile
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    vehicleList2 = (VehicleList) VehicleList.parser.a(codedInputStream, extensionRegistry);
                } catch (L3.c2_2 e) {
                    // The parser stored whatever it had read in e.b before failing; it is kept so
                    // the catch below can merge it.
                    vehicleList = (VehicleList) e.b;
                    throw e.f();
                }
            } catch (Throwable t) {
                // Partial data is merged before the error is rethrown, so fields read before a
                // failure stay in the builder.
                if (vehicleList != null) {
                    mergeFrom(vehicleList);
                }
                throw t;
            }
            mergeFrom(vehicleList2);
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
