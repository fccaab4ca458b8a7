/*
 * Assembles BatchRequest messages from three pieces of state: an int count (bit 0x1 of
 * bitField0_), an int limit (bit 0x2) and a list of items. Bit 0x4 marks that the builder owns a
 * private, mutable copy of that list. mergeFromMessage and mergeFromStream fold other messages
 * into the builder. m copies the set fields into a new BatchRequest, and a and n do the same but
 * throw when the result fails its j check. The items list can be shared with built and merged
 * messages, so the 0x4 bit decides whether it must be copied before anything is added.
 */
package app.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BatchRequestBuilder extends L3.H1_2
{
    /**
     * Presence bits: 0x1 count, 0x2 limit, 0x4 items is a builder-owned ArrayList that may be
     * changed in place.
     */
    public int bitField0_;
    public List items;
    public int count;
    public int limit;

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        // C replaces e outright, whereas x passes the value to I.
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 accessorTable = TrackProto.fieldTable12;
        accessorTable.c(BatchRequest.class, BatchRequestBuilder.class);
        return accessorTable;
    }

    @Override
    public final BatchRequest m() {
        BatchRequest request = new BatchRequest(this);
        request.memoizedIsInitialized = -1;
        final int fromBitField0;
        int toBitField0 = 0;
        // Only fields whose presence bit is set are copied; an unset count or limit leaves the
        // request's value at its default and its bit clear.
        if (((fromBitField0 = this.bitField0_) & 0x1) != 0x0) {
            request.count = this.count;
            toBitField0 |= 0x1;
        }
        if ((fromBitField0 & 0x2) != 0x0) {
            request.limit = this.limit;
            toBitField0 |= 0x2;
        }
        // Wraps the list as read-only and clears 0x4, because the request now shares it; a later
        // merge then copies the list before adding. Example: bitField0_ 0x7 becomes 0x3 after this
        // step.
        if ((this.bitField0_ & 0x4) != 0x0) {
            this.items = Collections.unmodifiableList((List<?>)this.items);
            this.bitField0_ &= 0xFFFFFFFB;
        }
        // items is handed over whatever the bits say, so an empty builder passes on its empty
        // list.
        request.items = this.items;
        request.bitField0_ = toBitField0;
        this.K();
        return request;
    }

    public final void mergeFromMessage(BatchRequest request) {
        // Merging the default instance does nothing at all, including for its d field.
        if (request == BatchRequest.DEFAULT_INSTANCE) {
            return;
        }
        if ((request.bitField0_ & 0x1) != 0x0) {
            final int countValue = request.count;
            this.bitField0_ |= 0x1;
            this.count = countValue;
            this.L();
        }
        if (request.hasLimit()) {
            final int limitValue = request.limit;
            this.bitField0_ |= 0x2;
            this.limit = limitValue;
            this.L();
        }
        if (!request.items.isEmpty()) {
            // An empty builder list adopts the incoming list without copying it. Bit 0x4 is
            // cleared so that the next merge copies the list instead of changing the other
            // message's list.
            if (this.items.isEmpty()) {
                this.items = request.items;
                this.bitField0_ &= 0xFFFFFFFB;
            }
            else {
                // Copies the list once, before the first addAll, so a list shared with a message,
                // or a read-only one, is never modified.
                if ((this.bitField0_ & 0x4) == 0x0) {
                    this.items = new ArrayList(this.items);
                    this.bitField0_ |= 0x4;
                }
                this.items.addAll(request.items);
            }
            this.L();
        }
        this.I(request.d);
        this.L();
    }

    public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) {
        BatchRequest request = null;
        try {
            // When parsing fails, the exception's b field supplies whatever was read. finally
            // merges that message before the exception from f() propagates, so fields parsed
            // before the error are kept.
            request = (BatchRequest) BatchRequest.PARSER.a(input, extensionRegistry);
        }
        catch (L3.c2_2 exception) {
            request = (BatchRequest) exception.b;
            // sneakyThrow is declared to return RuntimeException only so this can be written as a
            // throw; it never returns.
            throw sneakyThrow(exception.f());
        }
        finally {
            if (request != null) {
                this.mergeFromMessage(request);
            }
        }
    }

    @Override
    public final L3.k2 a() {
        BatchRequest request = this.m();
        if (!request.j()) {
            throw L3.a_2.z(request);
        }
        return request;
    }

    @Override
    public final Object clone() {
        return (BatchRequestBuilder) this.E();
    }

    public BatchRequestBuilder() {
        super(null);
        this.items = Collections.emptyList();
        final BatchRequest request = BatchRequest.DEFAULT_INSTANCE;
    }

    public BatchRequestBuilder(final D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.c_2 d() {
        return BatchRequest.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return TrackProto.messageDescriptor12;
    }

    @Override
    public final boolean j() {
        // The builder is ready only when every item passes its own j check, and an empty list
        // passes. Count and limit are not checked here.
        for (int i = 0; i < this.items.size(); ++i) {
            if (!((Record2) this.items.get(i)).j()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        BatchRequest request = this.m();
        if (!request.j()) {
            throw L3.a_2.z(request);
        }
        return request;
    }

    @Override
    public final L3.c_2 o() {
        return this.m();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 message) {
        // u and v merge the same way; a message of any other type goes to the superclass's v.
        if (message instanceof BatchRequest) {
            this.mergeFromMessage((BatchRequest)message);
            return this;
        }
        super.v(message);
        return this;
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof BatchRequest) {
            this.mergeFromMessage((BatchRequest)message);
        }
        else {
            super.v(message);
        }
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        this.I(unknownFields);
        return this;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
