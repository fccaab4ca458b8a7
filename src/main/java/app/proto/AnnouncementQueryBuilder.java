/*
 * Accumulates an Announcement's two optional fields, a kind number and a CostcodeRequest detail,
 * and builds Announcement instances from them. Values arrive through mergeAnnouncement, either
 * directly from u and v or from parseAndMerge, which parses with Announcement.PARSER and merges
 * the result. m copies the current state into a new Announcement, and a also rejects a result
 * whose j check fails.
 */
package app.proto;

public final class AnnouncementQueryBuilder extends L3.H1_2 {
    /**
     * Presence bits: 1 means kind was set and 2 means detail was set; m carries these into the
     * built message's bitField.
     */
    public int bitField;
    public int kind;
    public CostcodeRequest detail;

    public AnnouncementQueryBuilder() {
        super(null);
        // kind starts at 1 while bit 1 stays clear, so j still returns false until a merge sets
        // the bit.
        kind = 1;
        // Reading the default instance forces Announcement to be initialized.
        Announcement defaultInstance = Announcement.DEFAULT_INSTANCE;
    }

    public AnnouncementQueryBuilder(D3.d_2 parent) {
        super(parent);
        kind = 1;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 fieldDescriptor, Object object) {
        M(fieldDescriptor, object);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 extension = LicenseProtos.filterFieldAccessorTable;
        extension.c(Announcement.class, AnnouncementQueryBuilder.class);
        return extension;
    }

    @Override
    public final L3.k2 a() {
        Announcement config = m();
        // Only a result that passes its j check is returned; otherwise the result is handed to
        // L3.a_2.z and what that returns is thrown.
        if (config.j()) {
            return config;
        }

        throw L3.a_2.z(config);
    }

    @Override
    public final L3.c_2 n() {
        return (L3.c_2) a();
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final Announcement m() {
        Announcement size = new Announcement(this);
        size.memoizedIsInitialized = -1;
        int bitField = this.bitField;
        int bitField1 = 0;
        if ((bitField & 1) != 0) {
            bitField1 = 0 | 1;
        }

        // kind is copied whether or not bit 1 is set; only the presence bit depends on it. With
        // bitField 2 and no kind ever merged, the result gets kind 1 from the constructor and
        // bitField 2.
        size.kind = kind;
        if ((bitField & 2) != 0) {
            size.detail = detail;
            bitField1 |= 2;
        }

        size.bitField = bitField1;
        K();
        return size;
    }

    public final void mergeAnnouncement(Announcement message) {
        // The shared default instance is skipped by identity, so merging it changes nothing and
        // leaves the presence bits alone.
        if (message == Announcement.DEFAULT_INSTANCE) {
            return;
        }

        AnnouncementKind kind = null;
        if (message.hasKind()) {
            // Only 1 and 2 are recognized; any other stored number, say 7, leaves kind null, so
            // GET_ALL_ANNOUNCEMENTS is used and its number is stored instead.
            switch (message.kind) {
                case 2:
                    kind = AnnouncementKind.GET_FILTERED_ANNOUNCEMENTS;
                    break;
                case 1:
                    kind = AnnouncementKind.GET_ALL_ANNOUNCEMENTS;
                    break;
            }

            if (kind == null) {
                kind = AnnouncementKind.GET_ALL_ANNOUNCEMENTS;
            }

            bitField |= 1;
            this.kind = kind.number;
            L();
        }

        if (message.hasDetail()) {
            CostcodeRequest newDetail = message.getDetail();
            CostcodeRequest current = detail;
            // An existing non-default detail is combined rather than replaced: a builder is filled
            // with current first and newDetail second, so newDetail's fields are applied on top.
            if ((bitField & 2) != 0 && current != null && current != CostcodeRequest.DEFAULT_INSTANCE) {
                PairBuilder builder = CostcodeRequest.DEFAULT_INSTANCE.e();
                builder.mergeFrom(current);
                builder.mergeFrom(newDetail);
                detail = builder.m();
            } else {
                detail = newDetail;
            }

            L();
            bitField |= 2;
        }

        I(message.d);
        L();
        return;
    }

    public final void parseAndMerge(L3.m_2 input, L3.D1_2 extensionRegistryLite) throws java.io.IOException {
        Announcement size = null;
        Announcement config;
        try {
            // Keeps the checked catch below legal.
            if (false) {
                throw (L3.c2_2) null;
            }
            config = (Announcement) Announcement.PARSER.a(input, extensionRegistryLite);
        } catch (L3.c2_2 invalidProtocolException) {
            // A failed parse carries the partly read message in the exception's b field; the
            // finally block merges it before the exception from f() propagates, so fields read
            // before the error stay in this builder.
            size = (Announcement) invalidProtocolException.b;
            throw invalidProtocolException.f();
        } finally {
            if (size != null) {
                mergeAnnouncement(size);
            }

        }

        mergeAnnouncement(config);
    }

    @Override
    public final Object clone() {
        return (AnnouncementQueryBuilder) E();
    }

    @Override
    public final boolean j() {
        if ((bitField & 1) != 0) {
            // With kind present, the builder passes unless detail is present and fails its own j
            // check; a null detail is checked as CostcodeRequest.DEFAULT_INSTANCE.
            return (bitField & 2) == 0 || (detail == null ? CostcodeRequest.DEFAULT_INSTANCE : detail).j();
        } else {
            return false;
        }
    }

    @Override
    public final L3.a_2 l(L3.r1_2 fieldDescriptor, Object object) {
        D(fieldDescriptor, object);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistryLite) throws java.io.IOException {
        parseAndMerge(input, extensionRegistryLite);
        return this;
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistryLite) throws java.io.IOException {
        parseAndMerge(input, extensionRegistryLite);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 message) {
        if (message instanceof Announcement) {
            Announcement config = (Announcement) message;
            mergeAnnouncement(config);
            return this;
        }

        // Messages of other types go to super.v, the same path v takes.
        super.v(message);
        return this;
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof Announcement) {
            mergeAnnouncement((Announcement) message);
            return;
        }
        super.v(message);
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public final L3.c_2 d() {
        return Announcement.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return LicenseProtos.filterDescriptor;
    }
}
