/*
 * Builds an Event3 from two ints (number and size) and two text fields (title and description),
 * with presence bits 1, 2, 4 and 8 in bitField0. mergeFrom copies each field that is present in
 * another Event3 and sets its bit. m copies the ints only when their bits are set but always
 * copies both text fields. a and n reject any result that lacks one of the four bits. Streams are
 * parsed with Event3.PARSER and merged, and a partial parse is kept.
 */
package app.proto;

import java.io.Serializable;

public final class RecordBuilder7 extends L3.H1_2 {

    public int bitField0;

    public int number;

    public int size;

    /**
     * Serializable so it can hold the value mergeFrom copies from Event3 without conversion. The
     * no-argument constructor gives both text fields a String, while the parented constructor
     * leaves them null.
     */
    public Serializable title;

    public Serializable description;

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 accessors = ProjectDescriptors.extractEntriesFieldNames;
        accessors.c(Event3.class, RecordBuilder7.class);
        return accessors;
    }

    public RecordBuilder7() {
        super(null);
        title = "";
        description = "";
        // Loads the message's default instance.
        Event3 defaultInstance = Event3.DEFAULT_INSTANCE;
    }

    public RecordBuilder7(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.j1_2 f() {
        return ProjectDescriptors.extractEntriesKey;
    }

    @Override
    public final L3.c_2 d() {
        return Event3.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.k2 a() {
        // Throws what L3.a_2.z returns unless all four presence bits are set, because j checks
        // only the bits.
        Event3 building = m();
        if (!building.j()) {
            throw L3.a_2.z(building);
        }
        return building;
    }

    @Override
    public final L3.c_2 n() {
        Event3 building = m();
        if (!building.j()) {
            throw L3.a_2.z(building);
        }
        return building;
    }

    @Override
    public final Event3 m() {
        // Example: after merging an Event3 that has only number and title, bitField0 = 5. Then
        // number is copied, size is not assigned, both text fields are copied, and bits = 5.
        Event3 building = new Event3(this);
        building.memoizedIsInitialized = -1;
        int from_bitField0 = bitField0;
        int to_bitField0 = 0;
        if ((from_bitField0 & 1) != 0) {
            building.number = number;
            to_bitField0 |= 1;
        }
        if ((from_bitField0 & 2) != 0) {
            building.size = size;
            to_bitField0 |= 2;
        }
        if ((from_bitField0 & 4) != 0) {
            to_bitField0 |= 4;
        }
        // Copied whatever bit 4 is, so an unset title still passes on the builder's current value;
        // description below works the same way.
        building.title = title;
        if ((from_bitField0 & 8) != 0) {
            to_bitField0 |= 8;
        }
        building.description = description;
        building.bits = to_bitField0;
        K();
        return building;
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final Object clone() {
        return (RecordBuilder7) E();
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
    public final L3.a_2 C(L3.H2_2 value) {
        e = value;
        L();
        return this;
    }

    @Override
    public final L3.a_2 x(L3.H2_2 value) {
        I(value);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        if (other instanceof Event3) {
            mergeFrom((Event3) other);
            return this;
        }
        super.v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof Event3) {
            mergeFrom((Event3) other);
            return;
        }
        super.v(other);
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) {
        try {
            Event3 parsedMessage = null;
            try {
                // Keeps the checked catch below legal.
                if (false) {
                    throw (L3.c2_2) null;
                }
                // A partial message carried in the L3.c2_2's b field is still merged in the
                // finally block before the rethrow.
                parsedMessage = (Event3) Event3.PARSER.a(input, extensionRegistry);
            } catch (L3.c2_2 e) {
                parsedMessage = (Event3) e.b;
                throw e.f();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each present field replaces the current value; nothing is merged inside a field, and text
     * values are shared by reference.
     */
    public final void mergeFrom(Event3 other) {
        if (other == Event3.DEFAULT_INSTANCE) return;
        if (other.hasNumber()) {
            bitField0 |= 1;
            number = other.number;
            L();
        }
        if (other.hasSize()) {
            bitField0 |= 2;
            size = other.size;
            L();
        }
        if (other.hasTitle()) {
            bitField0 |= 4;
            title = other.title;
            L();
        }
        if (other.hasDescription()) {
            bitField0 |= 8;
            description = other.description;
            L();
        }
        I(other.d);
        L();
    }

    @Override
    public final boolean j() {
        // Example: bitField0 = 7 (description missing) returns false, so a and n throw.
        return (bitField0 & 1) != 0 && (bitField0 & 2) != 0 && (bitField0 & 4) != 0 && (bitField0 & 8) != 0;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
