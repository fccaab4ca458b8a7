/*
 * Builds ListEntry messages made of five optional numbers: timestamp, latitude, longitude,
 * altitude and accuracy. Each field has one presence bit in bitField0 (1, 2, 4, 8 and 16 in that
 * order). mergeFrom sets a field and its bit only when the source has that field, and m() copies
 * exactly the set fields into the message. mergeFromStream parses a ListEntry from input and
 * merges it, and it keeps the partial result when parsing fails. j() requires only timestamp, so
 * a() and n() throw when it is absent.
 */
package app.proto;

public final class MetricsBuilder2 extends L3.H1_2 {
    public int bitField0;
    public double accuracy;
    public double altitude;
    public double latitude;
    public double longitude;
    public long timestamp;

    public MetricsBuilder2() {
        super(null);
        ListEntry localListEntry = ListEntry.defaultInstance;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = TrackProto.fieldTable11;
        table.c(ListEntry.class, MetricsBuilder2.class);
        return table;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final ListEntry m() {
        ListEntry entry = new ListEntry(this);
        entry.memoizedIsInitialized = -1;
        // Example: bitField0 = 5 (timestamp and longitude) gives an entry holding those two values
        // with bitField0 5, while latitude, altitude and accuracy keep the entry's defaults.
        int from = this.bitField0;
        int to = 0;
        if ((from & 1) != 0) {
            entry.timestamp = this.timestamp;
            // Timestamp is checked first, so a plain assignment starts the mask and the later
            // fields OR their bits into it.
            to = 1;
        }
        if ((from & 2) != 0) {
            entry.latitude = this.latitude;
            to |= 2;
        }
        if ((from & 4) != 0) {
            entry.longitude = this.longitude;
            to |= 4;
        }
        if ((from & 8) != 0) {
            entry.altitude = this.altitude;
            to |= 8;
        }
        if ((from & 16) != 0) {
            entry.accuracy = this.accuracy;
            to |= 16;
        }
        // The entry's presence bits match the fields copied, so its has-methods agree with this
        // builder at build time.
        entry.bitField0 = to;
        K();
        return entry;
    }

    public final void mergeFrom(ListEntry other) {
        // The default instance has nothing set, so merging it is skipped entirely.
        if (other == ListEntry.defaultInstance) {
            return;
        }
        // Only fields present in other overwrite this builder. Example: if other has only
        // latitude, timestamp and its bit 1 stay as they were and latitude is replaced with bit 2
        // set.
        if (other.hasTimestamp()) {
            long v = other.timestamp;
            this.bitField0 = 1 | this.bitField0;
            this.timestamp = v;
            L();
        }
        if (other.hasLatitude()) {
            double v2 = other.latitude;
            this.bitField0 |= 2;
            this.latitude = v2;
            L();
        }
        if (other.hasLongitude()) {
            double v3 = other.longitude;
            this.bitField0 |= 4;
            this.longitude = v3;
            L();
        }
        if (other.hasAltitude()) {
            double v4 = other.altitude;
            this.bitField0 |= 8;
            this.altitude = v4;
            L();
        }
        if (other.hasAccuracy()) {
            double v5 = other.accuracy;
            this.bitField0 |= 16;
            this.accuracy = v5;
            L();
        }
        I(other.d);
        L();
    }

    public final void mergeFromStream(L3.m_2 input, L3.D1_2 registry) {
        try {
            ListEntry parsed = null;
            ListEntry entry;
            try {
                try {
                    // lets the catch clause below name the checked parse exception
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    entry = (ListEntry) ListEntry.parser.a(input, registry);
                } catch (L3.c2_2 e) {
                    // The partial ListEntry from the failed parse is merged before the rethrow, so
                    // fields read before the error are kept.
                    parsed = (ListEntry) e.b;
                    throw e.f();
                }
            } catch (Throwable t) {
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                throw t;
            }
            mergeFrom(entry);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final L3.k2 a() {
        ListEntry entry = m();
        // An entry without a timestamp fails j(), so a() throws what L3.a_2.z returns instead of
        // returning it.
        if (entry.j()) {
            return entry;
        }
        throw L3.a_2.z(entry);
    }

    @Override
    public final Object clone() {
        return (MetricsBuilder2) E();
    }

    @Override
    public final L3.j1_2 f() {
        return TrackProto.messageDescriptor11;
    }

    @Override
    public final boolean j() {
        // Required-field check: true only when timestamp bit 1 is set; the other four fields never
        // affect the result.
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final L3.c_2 d() {
        return ListEntry.defaultInstance;
    }

    @Override
    public final L3.c_2 n() {
        ListEntry entry = m();
        if (entry.j()) {
            return entry;
        }
        throw L3.a_2.z(entry);
    }

    @Override
    public final L3.a_2 u(L3.c_2 message) {
        if (message instanceof ListEntry) {
            mergeFrom((ListEntry) message);
            return this;
        }
        // Messages that are not ListEntry are passed to the superclass's v.
        super.v(message);
        return this;
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof ListEntry) {
            mergeFrom((ListEntry) message);
            return;
        }
        super.v(message);
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 registry) {
        mergeFromStream(input, registry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 registry) {
        mergeFromStream(input, registry);
        return this;
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    public MetricsBuilder2(D3.d_2 parent) {
        super(parent);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
