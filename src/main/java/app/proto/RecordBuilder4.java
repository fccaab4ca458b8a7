package app.proto;

/**
 * Builder for Listing (CostCodeDescriptors' costCodes type): a Bookshelf header, a Body and a
 * version, bits 0x1, 0x2 and 0x4 of bitField. A header or body merged onto a present, non-default
 * one is merged field by field.
 */
public final class RecordBuilder4 extends L3.H1_2 {
    public int bitField;
    public Bookshelf header;
    public Body body;
    public int version;

    public RecordBuilder4() {
        super(null);
        // Touches the default instance so that the message class gets initialized.
        Listing defaultInstance = Listing.DEFAULT_INSTANCE;
    }

    public RecordBuilder4(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final boolean j() {
        if ((bitField & 1) != 0 && !(header == null ? Bookshelf.DEFAULT_INSTANCE : header).j()) {
            return false;
        }
        return (bitField & 2) == 0 || (body == null ? Body.DEFAULT_INSTANCE : body).j();
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 accessors = CostCodeDescriptors.costCodesAccessorTable;
        accessors.c(Listing.class, RecordBuilder4.class);
        return accessors;
    }

    @Override
    public final Listing m() {
        Listing result = new Listing(this);
        result.memoizedIsInitialized = -1;
        int to = 0;
        if ((bitField & 1) != 0) {
            result.header = header;
            to |= 1;
        }
        if ((bitField & 2) != 0) {
            result.body = body;
            to |= 2;
        }
        if ((bitField & 4) != 0) {
            result.version = version;
            to |= 4;
        }
        result.bitField = to;
        K();
        return result;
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
    public final L3.k2 a() {
        Listing result = m();
        if (!result.j()) {
            throw L3.a_2.z(result);
        }
        return result;
    }

    public final void mergeFrom(Listing other) {
        if (other == Listing.DEFAULT_INSTANCE) return;
        if (other.hasHeader()) {
            Bookshelf incoming = other.getHeader();
            if ((bitField & 1) != 0 && header != null && header != Bookshelf.DEFAULT_INSTANCE) {
                ItemListBuilder2 merged = Bookshelf.DEFAULT_INSTANCE.e();
                merged.mergeFrom(header);
                merged.mergeFrom(incoming);
                incoming = merged.m();
            }
            header = incoming;
            L();
            bitField |= 1;
        }
        if (other.hasBody()) {
            Body incoming = other.getBody();
            if ((bitField & 2) != 0 && body != null && body != Body.DEFAULT_INSTANCE) {
                SettingsBuilder merged = Body.DEFAULT_INSTANCE.e();
                merged.mergeFrom(body);
                merged.mergeFrom(incoming);
                incoming = merged.m();
            }
            body = incoming;
            L();
            bitField |= 2;
        }
        if (other.hasVersion()) {
            bitField |= 4;
            version = other.version;
            L();
        }
        I(other.d);
        L();
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof Listing) {
            mergeFrom((Listing) other);
            return;
        }
        super.v(other);
    }

    public final void mergeFrom(L3.m_2 input, L3.D1_2 extensionRegistry) {
        try {
            Listing partialMessage = null;
            Listing parsedMessage;
            try {
                try {
                    parsedMessage = (Listing) Listing.PARSER.a(input, extensionRegistry);
                } catch (L3.c2_2 parseError) {
                    partialMessage = (Listing) parseError.b;
                    throw parseError.f();
                }
            } catch (Throwable error) {
                // A failed parse still merges the partial message before the error is rethrown.
                if (partialMessage != null) {
                    mergeFrom(partialMessage);
                }
                throw error;
            }
            mergeFrom(parsedMessage);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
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
    public final Object clone() {
        return (RecordBuilder4) E();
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
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final L3.c_2 o() {
        return m();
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
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
