/*
 * Collects a header, a body and a version code for a Listing, marks each with bit 1, 2 or 4 of
 * bitField0, and copies the set ones into a new Listing in m(). Values arrive through
 * mergeFrom(Listing), which merges nested header and body messages and overwrites the code. They
 * also arrive through mergeFrom(input, registry), which parses a whole Listing with Listing.PARSER
 * and then merges it. a() and n() reject a built Listing whose j() is false, while o() returns it
 * unchecked. Bits and fields must change together, because m(), j() and the merges look only at
 * fields whose bit is set.
 */
package app.proto;

public final class EnvelopeBuilder extends L3.H1_2 {
    /**
     * A field whose bit is clear is skipped by m() and j() even if it holds a value.
     */
    public int bitField0;
    public Bookshelf header;
    public Body body;
    /**
     * Becomes the built Listing's version, and is filled from other.version when merging.
     */
    public int code;

    public EnvelopeBuilder() {
        super(null);
        // reading the default instance makes sure Listing is initialised
        Listing defaultInstance = Listing.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = CostCodeDescriptors.costCodesAccessorTable;
        table.c(Listing.class, EnvelopeBuilder.class);
        return table;
    }

    @Override
    public final Listing m() {
        Listing result = new Listing(this);
        result.memoizedIsInitialized = -1;
        int fromBits = this.bitField0;
        // toBits rebuilds presence from the fields actually copied. For bitField0 = 5, header and
        // code are copied, body stays unset, and the result's bitField becomes 5.
        int toBits;
        if ((fromBits & 1) != 0) {
            result.header = header;
            toBits = 1;
        } else {
            toBits = 0;
        }
        if ((fromBits & 2) != 0) {
            result.body = body;
            toBits |= 2;
        }
        if ((fromBits & 4) != 0) {
            result.version = this.code;
            toBits |= 4;
        }
        result.bitField = toBits;
        K();
        return result;
    }

    public final void mergeFrom(Listing other) {
        // Identity check: merging the shared default instance returns at once, skipping even the
        // I(other.d) step below.
        if (other == Listing.DEFAULT_INSTANCE) {
            return;
        }
        if (other.hasHeader()) {
            Bookshelf otherHeader = other.getHeader();
            // A header already set here is merged with the incoming one through a fresh builder,
            // this header first and other's second. When no header is set, or it is null or the
            // default instance, the incoming header replaces it outright.
            if ((bitField0 & 1) != 0) {
                Bookshelf header = this.header;
                if (header != null) {
                    Bookshelf defaultHeader = Bookshelf.DEFAULT_INSTANCE;
                    if (header != defaultHeader) {
                        ItemListBuilder2 builder = defaultHeader.e();
                        builder.mergeFrom(header);
                        builder.mergeFrom(otherHeader);
                        this.header = builder.m();
                    } else {
                        this.header = otherHeader;
                    }
                } else {
                    this.header = otherHeader;
                }
            } else {
                this.header = otherHeader;
            }
            L();
            bitField0 |= 1;
        }
        if (other.hasBody()) {
            Body otherBody = other.getBody();
            // Same rules as the header: an existing non-default body is merged with other's
            // through a SettingsBuilder, otherwise replaced.
            if ((bitField0 & 2) != 0) {
                Body body = this.body;
                if (body != null) {
                    Body defaultBody = Body.DEFAULT_INSTANCE;
                    if (body != defaultBody) {
                        SettingsBuilder builder = defaultBody.e();
                        builder.mergeFrom(body);
                        builder.mergeFrom(otherBody);
                        this.body = builder.m();
                    } else {
                        this.body = otherBody;
                    }
                } else {
                    this.body = otherBody;
                }
            } else {
                this.body = otherBody;
            }
            L();
            bitField0 |= 2;
        }
        // The code is a plain int, so the incoming value simply overwrites it rather than being
        // merged.
        if (other.hasVersion()) {
            int otherCode = other.version;
            bitField0 |= 4;
            code = otherCode;
            L();
        }
        I(other.d);
        L();
    }

    public final void mergeFrom(L3.m_2 input, L3.D1_2 registry) {
        try {
            // partial stays null unless the parser throws L3.c2_2, whose b field carries the
            // Listing read so far.
            Listing partial = null;
            Listing parsed;
            try {
                try {
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    parsed = (Listing) Listing.PARSER.a(input, registry);
                } catch (L3.c2_2 e) {
                    partial = (Listing) e.b;
                    throw e.f();
                }
            } catch (Throwable e) {
                // keep whatever was read before the failure
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw e;
            }
            // Reached only when parsing completed; the parsed Listing is merged by the same rules
            // as mergeFrom(Listing).
            mergeFrom(parsed);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final L3.k2 a() {
        Listing result = m();
        // a() and n() share this check: if the built Listing's j() is false, the exception from
        // L3.a_2.z(result) is thrown instead of returning it.
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final Object clone() {
        return (EnvelopeBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return Listing.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return CostCodeDescriptors.costCodesDescriptor;
    }

    @Override
    public final boolean j() {
        // Only fields whose bit is set are validated, and a null field counts as its type's
        // default instance. With bitField0 = 4 this returns true without checking anything.
        if ((bitField0 & 1) != 0) {
            Bookshelf header = this.header;
            if (!(header == null ? Bookshelf.DEFAULT_INSTANCE : header).j()) {
                return false;
            }
        }
        if ((bitField0 & 2) != 0) {
            Body body = this.body;
            if (!(body == null ? Body.DEFAULT_INSTANCE : body).j()) {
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
        Listing result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    @Override
    public final L3.c_2 o() {
        // Returns the built Listing without the j() check that a() and n() apply.
        return m();
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 registry) {
        // q and t_4 both parse from input through mergeFrom(input, registry) and return this
        // builder.
        mergeFrom(input, registry);
        return this;
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 registry) {
        mergeFrom(input, registry);
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 message) {
        // A Listing takes the typed field-by-field merge; any other message goes to the
        // superclass's v.
        if (message instanceof Listing) {
            mergeFrom((Listing) message);
            return this;
        }
        super.v(message);
        return this;
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof Listing) {
            mergeFrom((Listing) message);
            return;
        }
        super.v(message);
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    public EnvelopeBuilder(D3.d_2 parent) {
        super(parent);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
