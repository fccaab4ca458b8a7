/*
 * Assembles an Envelope from a numeric query type and ten optional sub-messages, with bitField
 * recording which of them have been set. Callers fill the fields directly, by merging another
 * Envelope, or by parsing a stream, which funnels into the same typed mergeFrom. m() copies each
 * set field into a new Envelope and carries the presence bits across, while a() and n() also
 * reject a result whose j() is false. j() on the builder requires the query type bit and asks each
 * set sub-message, from bit 0x4 upward, for its own j().
 */
package app.proto;

/* Builder for Envelope: an int queryType plus ten optional sub-messages, each tracked by a bit in bitField. */
public final class QueryBuilder extends L3.H1_2 {
    /**
     * Bit layout: 0x1 queryType, 0x2 filter, 0x4 sort, 0x8 range, 0x10 paging, 0x20 order, 0x40
     * limit, 0x80 cursor, 0x100 scope, 0x200 flags, 0x400 options; a cleared bit means the
     * matching field is ignored by m() and j() whatever it holds.
     */
    public int bitField;
    public IntValue2 flags;
    public Point2 filter;
    public Rating limit;
    /**
     * Holds the numeric form of a Kind; mergeFrom stores only numbers that Kind.forNumber accepts,
     * falling back to GET_USERS.
     */
    public int queryType;
    public Quota options;
    public Owner paging;
    public Record3 order;
    public AclTarget range;
    public Profile sort;
    public Size cursor;
    public Measurement scope;

    @Override
    public final L3.j1_2 f() { return ServiceDescriptors.requestTypeDescriptor; }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 t = ServiceDescriptors.requestTypeFields;
        t.c(Envelope.class, QueryBuilder.class);
        return t;
    }

    @Override
    public final L3.c_2 d() {
        return Envelope.DEFAULT_INSTANCE;
    }

    public QueryBuilder() {
        super(null);
        queryType = 0;
        // Reading the default instance makes sure the message class is initialized.
        Envelope defaultInstance = Envelope.DEFAULT_INSTANCE;
    }

    public QueryBuilder(D3.d_2 parent) {
        super(parent);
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
    public final L3.a_2 C(L3.H2_2 e) {
        this.e = e;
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
        return (QueryBuilder) E();
    }

    /**
     * Builds through m() and throws the exception made by L3.a_2.z when the built Envelope reports
     * false from j(), so a missing query type fails here.
     */
    @Override
    public final L3.k2 a() {
        Envelope result = m();
        if (result.j()) return result;
        throw L3.a_2.z(result);
    }

    /**
     * Same check as a(); o() below is the variant that returns the message without it.
     */
    @Override
    public final L3.c_2 n() {
        Envelope result = m();
        if (result.j()) return result;
        throw L3.a_2.z(result);
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final Envelope m() {
        // Builder field names differ from the Envelope fields they fill: filter goes to point,
        // sort to profile, range to aclTarget, paging to owner, order to record, limit to rating,
        // cursor to size, scope to measurement, flags to intValue and options to quota.
        Envelope result = new Envelope(this);
        result.memoizedIsInitialized = -1;
        // Each bit is copied one-to-one, so result.bits ends up as bitField masked to its low
        // eleven bits; for example 0x5 gives bits 0x5, with queryType and sort marked present.
        int from_bitField = bitField;
        int to_bitField = 0;
        if ((from_bitField & 0x00000001) != 0) {
            to_bitField |= 0x00000001;
        }
        // kind is copied even when bit 0x1 is clear; presence is then told only by the missing bit
        // in result.bits.
        result.kind = queryType;
        if ((from_bitField & 0x00000002) != 0) {
            result.point = filter;
            to_bitField |= 0x00000002;
        }
        if ((from_bitField & 0x00000004) != 0) {
            result.profile = sort;
            to_bitField |= 0x00000004;
        }
        if ((from_bitField & 0x00000008) != 0) {
            result.aclTarget = range;
            to_bitField |= 0x00000008;
        }
        if ((from_bitField & 0x00000010) != 0) {
            result.owner = paging;
            to_bitField |= 0x00000010;
        }
        if ((from_bitField & 0x00000020) != 0) {
            result.record = order;
            to_bitField |= 0x00000020;
        }
        if ((from_bitField & 0x00000040) != 0) {
            result.rating = limit;
            to_bitField |= 0x00000040;
        }
        if ((from_bitField & 0x00000080) != 0) {
            result.size = cursor;
            to_bitField |= 0x00000080;
        }
        if ((from_bitField & 0x00000100) != 0) {
            result.measurement = scope;
            to_bitField |= 0x00000100;
        }
        if ((from_bitField & 0x00000200) != 0) {
            result.intValue = flags;
            to_bitField |= 0x00000200;
        }
        if ((from_bitField & 0x00000400) != 0) {
            result.quota = options;
            to_bitField |= 0x00000400;
        }
        result.bits = to_bitField;
        K();
        return result;
    }

    @Override
    public final boolean j() {
        // The query type is the one required field: with bit 0x1 clear this returns false even if
        // every sub-message is valid.
        if ((bitField & 0x00000001) == 0) return false;
        // A set bit with a null field is checked against the type's default instance rather than
        // failing with a null pointer; the filter bit 0x2 is not consulted here.
        if ((bitField & 0x00000004) != 0) {
            Profile sub = sort != null ? sort : Profile.DEFAULT_INSTANCE;
            if (!sub.j()) return false;
        }
        if ((bitField & 0x00000008) != 0) {
            AclTarget sub = range != null ? range : AclTarget.DEFAULT_INSTANCE;
            if (!sub.j()) return false;
        }
        if ((bitField & 0x00000010) != 0) {
            Owner sub = paging != null ? paging : Owner.DEFAULT_INSTANCE;
            if (!sub.j()) return false;
        }
        if ((bitField & 0x00000020) != 0) {
            Record3 sub = order != null ? order : Record3.DEFAULT_INSTANCE;
            if (!sub.j()) return false;
        }
        if ((bitField & 0x00000040) != 0) {
            Rating sub = limit != null ? limit : Rating.DEFAULT_INSTANCE;
            if (!sub.j()) return false;
        }
        if ((bitField & 0x00000080) != 0) {
            Size sub = cursor != null ? cursor : Size.DEFAULT_INSTANCE;
            if (!sub.j()) return false;
        }
        if ((bitField & 0x00000100) != 0) {
            Measurement sub = scope != null ? scope : Measurement.DEFAULT_INSTANCE;
            if (!sub.j()) return false;
        }
        if ((bitField & 0x00000200) != 0) {
            IntValue2 sub = flags != null ? flags : IntValue2.DEFAULT_INSTANCE;
            if (!sub.j()) return false;
        }
        if ((bitField & 0x00000400) != 0) {
            Quota sub = options != null ? options : Quota.defaultInstance;
            if (!sub.j()) return false;
        }
        return true;
    }

    /**
     * On a parse failure the partially read Envelope carried by the exception is still merged by
     * the finally block before the rethrown exception leaves, so the builder keeps whatever fields
     * were read.
     */
    public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) throws java.io.IOException {
        Envelope parsedMessage = null;
        try {
            parsedMessage = (Envelope) Envelope.PARSER.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            parsedMessage = (Envelope) e.b;
            throw e.f();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) throws java.io.IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) throws java.io.IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    /**
     * Returns this for chaining, while v() below does the same work without a return value; both
     * send an Envelope to the typed mergeFrom and any other message type to the superclass.
     */
    @Override
    public final L3.a_2 u(L3.c_2 other) {
        if (other instanceof Envelope) {
            mergeFrom((Envelope) other);
            return this;
        }
        super.v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof Envelope) {
            mergeFrom((Envelope) other);
            return;
        }
        super.v(other);
    }

    /**
     * Fields of other that are present overwrite or combine with this builder's; fields absent
     * from other leave the builder untouched.
     */
    public final void mergeFrom(Envelope other) {
        // The default instance is compared by identity and skipped outright, since none of its
        // fields would be marked present.
        if (other == Envelope.DEFAULT_INSTANCE) return;

        if (other.hasKind()) {
            int value = other.kind;
            // An unrecognized number is replaced, not kept: if Kind.forNumber returns null for
            // value, queryType becomes Kind.GET_USERS.number and bit 0x1 is still set.
            Kind converted = Kind.forNumber(value);
            if (converted == null) converted = Kind.GET_USERS;
            bitField |= 0x00000001;
            queryType = converted.number;
            L();
        }
        if (other.hasPoint()) {
            Point2 newVal = other.getPoint();
            // Combining happens only when this builder already has the bit set and holds a
            // non-null, non-default filter; otherwise other's point simply replaces it. The
            // combined value starts from the current filter and then takes other's point on top.
            if ((bitField & 0x00000002) != 0 && filter != null && filter != Point2.DEFAULT_INSTANCE) {
                Point2Builder combined = Point2.DEFAULT_INSTANCE.e();
                combined.mergeFrom(filter);
                combined.mergeFrom(newVal);
                filter = combined.m();
                L();
            } else {
                filter = newVal;
                L();
            }
            bitField |= 0x00000002;
        }
        if (other.hasProfile()) {
            Profile newVal = other.getProfile();
            // Same replace-or-combine rule as filter, for sort against other's profile.
            if ((bitField & 0x00000004) != 0 && sort != null && sort != Profile.DEFAULT_INSTANCE) {
                ProfileBuilder2 combined = Profile.DEFAULT_INSTANCE.e();
                combined.mergeFrom(sort);
                combined.mergeFrom(newVal);
                sort = combined.m();
                L();
            } else {
                sort = newVal;
                L();
            }
            bitField |= 0x00000004;
        }
        if (other.hasAclTarget()) {
            AclTarget newVal = other.getAclTarget();
            // Same rule for range against other's aclTarget, combined through a PolicyBuilder.
            if ((bitField & 0x00000008) != 0 && range != null && range != AclTarget.DEFAULT_INSTANCE) {
                PolicyBuilder combined = AclTarget.DEFAULT_INSTANCE.e();
                combined.mergeFrom(range);
                combined.mergeFrom(newVal);
                range = combined.m();
                L();
            } else {
                range = newVal;
                L();
            }
            bitField |= 0x00000008;
        }
        if (other.hasOwner()) {
            Owner newVal = other.getOwner();
            // Same rule for paging against other's owner.
            if ((bitField & 0x00000010) != 0 && paging != null && paging != Owner.DEFAULT_INSTANCE) {
                OwnerBuilder combined = Owner.DEFAULT_INSTANCE.e();
                combined.mergeFrom(paging);
                combined.mergeFrom(newVal);
                paging = combined.m();
                L();
            } else {
                paging = newVal;
                L();
            }
            bitField |= 0x00000010;
        }
        if (other.hasRecord()) {
            Record3 newVal = other.getRecord();
            // Same rule for order against other's record.
            if ((bitField & 0x00000020) != 0 && order != null && order != Record3.DEFAULT_INSTANCE) {
                RecordBuilder6 combined = Record3.DEFAULT_INSTANCE.e();
                combined.mergeFrom(order);
                combined.mergeFrom(newVal);
                order = combined.m();
                L();
            } else {
                order = newVal;
                L();
            }
            bitField |= 0x00000020;
        }
        if (other.hasRating()) {
            Rating newVal = other.getRating();
            // Same rule for limit against other's rating.
            if ((bitField & 0x00000040) != 0 && limit != null && limit != Rating.DEFAULT_INSTANCE) {
                RatingBuilder combined = Rating.DEFAULT_INSTANCE.e();
                combined.mergeFrom(limit);
                combined.mergeFrom(newVal);
                limit = combined.m();
                L();
            } else {
                limit = newVal;
                L();
            }
            bitField |= 0x00000040;
        }
        if (other.hasSize()) {
            Size newVal = other.getSize();
            // Same rule for cursor against other's size.
            if ((bitField & 0x00000080) != 0 && cursor != null && cursor != Size.DEFAULT_INSTANCE) {
                SizeBuilder combined = Size.DEFAULT_INSTANCE.e();
                combined.mergeFrom(cursor);
                combined.mergeFrom(newVal);
                cursor = combined.m();
                L();
            } else {
                cursor = newVal;
                L();
            }
            bitField |= 0x00000080;
        }
        if (other.hasMeasurement()) {
            Measurement newVal = other.getMeasurement();
            // Same rule for scope against other's measurement, but the combining builder is fed
            // through mergePair instead of mergeFrom.
            if ((bitField & 0x00000100) != 0 && scope != null && scope != Measurement.DEFAULT_INSTANCE) {
                PairBuilder2 combined = Measurement.DEFAULT_INSTANCE.e();
                combined.mergePair(scope);
                combined.mergePair(newVal);
                scope = combined.m();
                L();
            } else {
                scope = newVal;
                L();
            }
            bitField |= 0x00000100;
        }
        if (other.hasIntValue()) {
            IntValue2 newVal = other.getIntValue();
            // Same rule for flags against other's intValue.
            if ((bitField & 0x00000200) != 0 && flags != null && flags != IntValue2.DEFAULT_INSTANCE) {
                IntValueBuilder2 combined = IntValue2.DEFAULT_INSTANCE.e();
                combined.mergeFrom(flags);
                combined.mergeFrom(newVal);
                flags = combined.m();
                L();
            } else {
                flags = newVal;
                L();
            }
            bitField |= 0x00000200;
        }
        if (other.hasQuota()) {
            Quota newVal = other.getQuota();
            // Same rule for options against other's quota; this type exposes defaultInstance
            // rather than DEFAULT_INSTANCE and merges through mergeFromTyped.
            if ((bitField & 0x00000400) != 0 && options != null && options != Quota.defaultInstance) {
                QuotaBuilder combined = Quota.defaultInstance.e();
                combined.mergeFromTyped(options);
                combined.mergeFromTyped(newVal);
                options = combined.m();
                L();
            } else {
                options = newVal;
                L();
            }
            bitField |= 0x00000400;
        }
        // Runs after every field has been handled, so it sees the builder's fully merged state.
        this.I(other.d);
        L();
    }
}
