/*
 * Mutable builder that gathers fourteen vehicle-named values plus a presence bitmask and turns
 * them into a Request4. Values arrive through mergeFrom(Request4), or through mergeFromStream,
 * which parses a Request4 with Request4.PARSER and merges it; q and t_4 both lead there. m()
 * copies the values into a new Request4, a() and n() throw when that result's j() is false, and
 * o() returns m() unchecked. Each builder field maps to a Request4 field with another name, such
 * as seats to count and make to name, so the mappings in mergeFrom and m() must change together.
 */
package app.proto;

import java.io.Serializable;

public final class VehicleFilterBuilder extends L3.H1_2 {
    /**
     * The eight Serializable fields take the string-side Request4 values in mergeFrom; the
     * no-argument constructor starts each one at the empty string.
     */
    public Serializable make;
    public Serializable color;
    public Serializable vin;
    public Serializable description;
    public Serializable model;
    public boolean available;
    public int seats;
    public boolean electric;
    /**
     * Presence bits: 1 typeId, 2 seats, 4 make, 8 model, 16 color, 32 plate, 64 vin, 128
     * available, 256 note, 512 description, 1024 year, 2048 electric, 4096 mileage, 8192 owner.
     * mergeFrom sets them, and m() rebuilds the same mask on the Request4.
     */
    public int bitField0_;
    public int mileage;
    public Serializable plate;
    public Serializable note;
    public int typeId;
    public int year;
    public Serializable owner;

    @Override
    public final boolean j() {
        return true;
    }


    @Override
    public final L3.U1_2 H() {
        L3.U1_2 descriptors = MessageDescriptors.userFields;
        descriptors.c(Request4.class, VehicleFilterBuilder.class);
        return descriptors;
    }
    public VehicleFilterBuilder() {
        super(null);
        // Empty strings matter here because m() copies every string field whether or not its bit
        // is set, so an unmerged field reaches Request4 as an empty string rather than null.
        this.make = "";
        this.model = "";
        this.color = "";
        this.plate = "";
        this.vin = "";
        this.note = "";
        this.description = "";
        this.owner = "";
        Request4 defaultItem = Request4.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 fieldDescriptor, Object object) {
        M(fieldDescriptor, object);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFieldSet) {
        // Assigns the unknown-field set to e outright, whereas x() passes it to I.
        this.e = unknownFieldSet;
        L();
        return this;
    }

    @Override
    public final L3.k2 a() {
        Request4 request = m();
        if (!request.j()) {
            throw L3.a_2.z(request);
        }
        return request;
    }

    @Override
    public final Object clone() {
        return (VehicleFilterBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return Request4.DEFAULT_INSTANCE;
    }


    @Override
    public final L3.j1_2 f() {
        return MessageDescriptors.userDescriptor;
    }



    @Override
    public final L3.a_2 l(L3.r1_2 fieldDescriptor, Object object) {
        D(fieldDescriptor, object);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        Request4 request = m();
        if (request.j()) {
            return request;
        }
        throw L3.a_2.z(request);
    }

    @Override
    public final void v(L3.c_2 abstractMessage) {
        // A Request4 is merged field by field through mergeFrom, and any other message goes to the
        // base class v; u below does the same but returns this.
        if (!(abstractMessage instanceof Request4)) {
            super.v(abstractMessage);
            return;
        }
        mergeFrom((Request4) abstractMessage);
    }

    @Override
    public final L3.a_2 u(L3.c_2 abstractMessage) {
        if (abstractMessage instanceof Request4) {
            mergeFrom((Request4) abstractMessage);
            return this;
        }
        super.v(abstractMessage);
        return this;
    }

    /**
     * A parse that fails partway still changes this builder: the catch keeps the message the
     * exception carries in b, and the finally block merges it before the exception returned by f()
     * is thrown. Every throwable ends up in sneakyThrow, so the method needs no throws clause.
     */
    public final void mergeFromStream(L3.m_2 codedInputStream, L3.D1_2 extensionRegistryLite) {
        try {
            Request4 request;
            Request4 request2 = null;
            try {
                // keeps the checked-exception catch below legal
                if (false) {
                    throw (L3.c2_2) null;
                }
                request = (Request4) Request4.PARSER.a(codedInputStream, extensionRegistryLite);
            } catch (L3.c2_2 exception) {
                request2 = (Request4) exception.b;
                throw exception.f();
            } finally {
                if (request2 != null) {
                    mergeFrom(request2);
                }
            }
            mergeFrom(request);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 codedInputStream, L3.D1_2 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 codedInputStream, L3.D1_2 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFieldSet) {
        I(unknownFieldSet);
        return this;
    }

    public final void mergeFrom(Request4 request) {
        // Merging the shared default instance changes nothing, not even the unknown fields.
        if (request == Request4.DEFAULT_INSTANCE) {
            return;
        }
        // typeId is tested on bit 1 of request.bitField directly, while the later fields use the
        // request's has methods. Each present field overwrites the builder value and sets its bit,
        // and absent ones stay as they were, so repeated merges accumulate. Example: an empty
        // builder merging a request with count and name ends with bitField0_ = 2 | 4 = 6, seats =
        // count and make = name.
        if ((request.bitField & 1) == 1) {
            this.bitField0_ |= 1;
            this.typeId = request.id;
            this.L();
        }
        if (request.hasCount()) {
            this.bitField0_ |= 2;
            this.seats = request.count;
            this.L();
        }
        if (request.hasName()) {
            this.bitField0_ |= 4;
            this.make = request.name;
            this.L();
        }
        if (request.hasTitle()) {
            this.bitField0_ |= 8;
            this.model = request.title;
            this.L();
        }
        if (request.hasBody()) {
            this.bitField0_ |= 16;
            this.color = request.body;
            this.L();
        }
        if (request.hasAuthor()) {
            this.bitField0_ |= 32;
            this.plate = request.author;
            this.L();
        }
        if (request.hasTag()) {
            this.bitField0_ |= 64;
            this.vin = request.tag;
            this.L();
        }
        if (request.hasEnabled()) {
            this.bitField0_ |= 128;
            this.available = request.enabled;
            this.L();
        }
        if (request.hasComment()) {
            this.bitField0_ |= 256;
            this.note = request.comment;
            this.L();
        }
        if (request.hasSummary()) {
            this.bitField0_ |= 512;
            this.description = request.summary;
            this.L();
        }
        if (request.hasLevel()) {
            this.bitField0_ |= 1024;
            this.year = request.level;
            this.L();
        }
        if (request.hasFlagged()) {
            this.bitField0_ |= 2048;
            this.electric = request.flagged;
            this.L();
        }
        if (request.hasScore()) {
            this.bitField0_ |= 4096;
            this.mileage = request.score;
            this.L();
        }
        if (request.hasExtra()) {
            this.bitField0_ |= 8192;
            this.owner = request.extra;
            this.L();
        }
        this.I(request.d);
        this.L();
    }

    @Override
    public final Request4 m() {
        Request4 request = new Request4(this);
        request.memoizedIsInitialized = -1;
        int bf = this.bitField0_;
        int to_bitField = 0;
        if ((bf & 1) == 1) {
            request.id = this.typeId;
            to_bitField = 1;
        }
        if ((bf & 2) == 2) {
            request.count = this.seats;
            to_bitField |= 2;
        }
        if ((bf & 4) == 4) {
            to_bitField |= 4;
        }
        request.name = this.make;
        if ((bf & 8) == 8) {
            to_bitField |= 8;
        }
        request.title = this.model;
        if ((bf & 16) == 16) {
            to_bitField |= 16;
        }
        request.body = this.color;
        if ((bf & 32) == 32) {
            to_bitField |= 32;
        }
        request.author = this.plate;
        if ((bf & 64) == 64) {
            to_bitField |= 64;
        }
        request.tag = this.vin;
        if ((bf & 128) == 128) {
            request.enabled = this.available;
            to_bitField |= 128;
        }
        if ((bf & 256) == 256) {
            to_bitField |= 256;
        }
        request.comment = this.note;
        if ((bf & 512) == 512) {
            to_bitField |= 512;
        }
        request.summary = this.description;
        if ((bf & 1024) == 1024) {
            request.level = this.year;
            to_bitField |= 1024;
        }
        if ((bf & 2048) == 2048) {
            request.flagged = this.electric;
            to_bitField |= 2048;
        }
        if ((bf & 4096) == 4096) {
            request.score = this.mileage;
            to_bitField |= 4096;
        }
        if ((bf & 8192) == 8192) {
            to_bitField |= 8192;
        }
        request.extra = this.owner;
        request.bitField = to_bitField;
        K();
        return request;
    }

    public VehicleFilterBuilder(D3.d_2 builderParent) {
        super(builderParent);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
