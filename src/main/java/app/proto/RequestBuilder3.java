/*
 * Collects values for a Color2 message in mutable fields with presenceMask bits. m() copies them
 * into a new Color2, and a() and n() do the same but reject a result that fails Color2.j(). Every
 * merge entry point funnels into mergeRequest, including mergeFrom after it parses input with
 * Color2.PARSER. L() is called after each change, and K() after building.
 */
package app.proto;

public final class RequestBuilder3 extends L3.H1_2 {
    /**
     * Bits are 1 label, 2 title, 4 pageCount, 8 rowLimit, 16 ratio, 32 maxRows, 64 tag and 128
     * timeout.
     */
    public int presenceMask;
    public Object tag;
    public Object label;
    public Object title;
    public long timeout;
    public int pageCount;
    public int rowLimit;
    public double ratio;
    public int maxRows;

    public RequestBuilder3() {
        super(null);
        // Only this constructor starts the three text fields as empty strings; the parent-taking
        // constructor leaves them null until a merge sets them.
        label = "";
        title = "";
        tag = "";
        // reading the default instance makes sure the message class is initialized
        Color2 defaultInstance = Color2.defaultInstance;
    }

    public RequestBuilder3(D3.d_2 parent) {
        super(parent);
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = VehicleProto.timestampedVehicleAccessorTable;
        table.c(Color2.class, RequestBuilder3.class);
        return table;
    }

    @Override
    public final L3.k2 a() {
        Color2 replay = m();
        // Color2.j() decides completeness; when it fails, the exception that L3.a_2.z builds from
        // the message is thrown instead of returning it.
        if (!replay.j()) {
            throw L3.a_2.z(replay);
        }
        return replay;
    }

    @Override
    public final Color2 m() {
        Color2 request = new Color2(this);
        request.memoizedIsInitialized = -1;
        int bits = 0;
        int mask = presenceMask;
        if ((mask & 1) != 0) {
            bits |= 1;
        }
        // label, title and tag are copied even when their bits are clear, and the copied bits
        // decide whether they count as set; numeric fields are copied only when present. Example:
        // presenceMask 133 (1 + 4 + 128) yields a Color2 with bits 133 carrying label, pageCount
        // and timeout.
        request.label = label;
        if ((mask & 2) != 0) {
            bits |= 2;
        }
        request.title = title;
        if ((mask & 4) != 0) {
            request.pageCount = pageCount;
            bits |= 4;
        }
        if ((mask & 8) != 0) {
            request.rowLimit = rowLimit;
            bits |= 8;
        }
        if ((mask & 16) != 0) {
            request.ratio = ratio;
            bits |= 16;
        }
        if ((mask & 32) != 0) {
            request.maxRows = maxRows;
            bits |= 32;
        }
        if ((mask & 64) != 0) {
            bits |= 64;
        }
        request.tag = tag;
        if ((mask & 128) != 0) {
            request.timeout = timeout;
            bits |= 128;
        }
        request.presenceMask = bits;
        K();
        return request;
    }

    public final void mergeRequest(Color2 request) {
        // The shared default has nothing set, so merging it changes nothing.
        if (request == Color2.defaultInstance) {
            return;
        }
        // Only fields set on the source are copied: they overwrite this builder's values, and
        // fields the source lacks keep what the builder had.
        if (request.hasLabel()) {
            presenceMask |= 1;
            label = request.label;
            L();
        }
        if (request.hasTitle()) {
            presenceMask |= 2;
            title = request.title;
            L();
        }
        if (request.hasPageCount()) {
            int value = request.pageCount;
            presenceMask |= 4;
            pageCount = value;
            L();
        }
        if (request.hasRowLimit()) {
            int value = request.rowLimit;
            presenceMask |= 8;
            rowLimit = value;
            L();
        }
        if (request.hasRatio()) {
            double value = request.ratio;
            presenceMask |= 16;
            ratio = value;
            L();
        }
        if (request.hasMaxRows()) {
            int value = request.maxRows;
            presenceMask |= 32;
            maxRows = value;
            L();
        }
        if (request.hasTag()) {
            presenceMask |= 64;
            tag = request.tag;
            L();
        }
        if (request.hasTimeout()) {
            long value = request.timeout;
            presenceMask |= 128;
            timeout = value;
            L();
        }
        I(request.d);
        L();
    }

    @Override
    public final boolean j() {
        // Only the label bit is required; every other field may stay unset.
        return (presenceMask & 1) != 0;
    }

    public final void mergeFrom(L3.m_2 input, L3.D1_2 registry) {
        Color2 request = null;
        try {
            // lets the catch below compile even when the parser declares no exceptions
            if (false) {
                throw (L3.c2_2) null;
            }
            request = (Color2) Color2.PARSER.a(input, registry);
        } catch (L3.c2_2 ex) {
            // keep whatever was read before the failure
            request = (Color2) ex.b;
            throw sneakyThrow(ex.f());
        } finally {
            // Runs on both paths, so a parse that fails partway still merges the fields read
            // before the failure into this builder before the exception from ex.f() propagates.
            if (request != null) {
                mergeRequest(request);
            }
        }
    }

    @Override
    public final Object clone() {
        return (RequestBuilder3) E();
    }

    @Override
    public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 registry) {
        mergeFrom(input, registry);
        return this;
    }

    @Override
    public final L3.j2_2 q(L3.m_2 input, L3.D1_2 registry) {
        mergeFrom(input, registry);
        return this;
    }

    @Override
    public final L3.a_2 A(L3.r1_2 field, Object value) {
        M(field, value);
        return this;
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        // Unlike x, which merges through I, this replaces the unknown fields outright.
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.a_2 u(L3.c_2 message) {
        if (message instanceof Color2) {
            mergeRequest((Color2) message);
            return this;
        }
        // Messages of other types go to the superclass merge.
        super.v(message);
        return this;
    }

    @Override
    public final void v(L3.c_2 message) {
        if (message instanceof Color2) {
            mergeRequest((Color2) message);
            return;
        }
        super.v(message);
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        Color2 replay = m();
        if (!replay.j()) {
            throw L3.a_2.z(replay);
        }
        return replay;
    }

    @Override
    public final L3.c_2 d() {
        return Color2.defaultInstance;
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    @Override
    public final L3.j1_2 f() {
        return VehicleProto.timestampedVehicleType;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
