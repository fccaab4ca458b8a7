package app.proto;

public final class EnvelopeBuilder extends L3.H1_2 {
    public int bitField0;
    public Header header;
    public Body body;
    public int code;

    public EnvelopeBuilder() {
        super(null);
        // reading the default instance makes sure Envelope is initialised
        Envelope defaultInstance = Envelope.DEFAULT_INSTANCE;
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
        L3.U1_2 table = EnvelopeProtos.envelopeFieldAccessorTable;
        table.c(Envelope.class, EnvelopeBuilder.class);
        return table;
    }

    @Override
    public final Envelope m() {
        Envelope result = new Envelope(this);
        result.memoizedIsInitialized = -1;
        int fromBits = this.bitField0;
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
            result.code = this.code;
            toBits |= 4;
        }
        result.bitField0 = toBits;
        K();
        return result;
    }

    /**
     * Merges field by field. A sub-message present on both sides is merged recursively through a
     * fresh builder, while a scalar from other replaces the current one. Merging the default
     * instance changes nothing.
     */
    public final void mergeFrom(Envelope other) {
        if (other == Envelope.DEFAULT_INSTANCE) {
            return;
        }
        if (other.hasHeader()) {
            Header otherHeader = other.getHeader();
            // Only a present, non-null, non-default header is combined; in every other case
            // otherHeader is used as it is.
            if ((bitField0 & 1) != 0) {
                Header header = this.header;
                if (header != null) {
                    Header defaultHeader = Header.DEFAULT_INSTANCE;
                    if (header != defaultHeader) {
                        HeaderBuilder builder = defaultHeader.e();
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
            if ((bitField0 & 2) != 0) {
                Body body = this.body;
                if (body != null) {
                    Body defaultBody = Body.DEFAULT_INSTANCE;
                    if (body != defaultBody) {
                        BodyBuilder builder = defaultBody.e();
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
        if (other.hasCode()) {
            int otherCode = other.code;
            bitField0 |= 4;
            code = otherCode;
            L();
        }
        // Unknown fields from other are merged too, and L() runs even when no known field changed.
        I(other.d);
        L();
    }

    public final void mergeFrom(L3.m_2 input, L3.D1_2 registry) {
        try {
            Envelope partial = null;
            Envelope parsed;
            try {
                try {
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    // On a parse error, e.b holds the partly read message. It is merged in below
                    // before the error is rethrown, so the builder keeps the data that came before
                    // the bad bytes.
                    parsed = (Envelope) Envelope.PARSER.a(input, registry);
                } catch (L3.c2_2 e) {
                    partial = (Envelope) e.b;
                    throw e.f();
                }
            } catch (Throwable e) {
                // keep whatever was read before the failure
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw e;
            }
            mergeFrom(parsed);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final L3.k2 a() {
        Envelope result = m();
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
        return Envelope.DEFAULT_INSTANCE;
    }

    @Override
    public final L3.j1_2 f() {
        return EnvelopeProtos.envelopeDescriptor;
    }

    @Override
    public final boolean j() {
        if ((bitField0 & 1) != 0) {
            Header header = this.header;
            if (!(header == null ? Header.DEFAULT_INSTANCE : header).j()) {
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
        Envelope result = m();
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
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 registry) {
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
        if (message instanceof Envelope) {
            mergeFrom((Envelope) message);
            return this;
        }
        super.v(message);
        return this;
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof Envelope) {
            mergeFrom((Envelope) message);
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
