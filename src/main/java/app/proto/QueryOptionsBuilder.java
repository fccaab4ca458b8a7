package app.proto;


/**
 * Builder for QueryOptions2; each field set is marked by its bit in presenceMask.
 */
public final class QueryOptionsBuilder extends L3.H1_2 {
    public int presenceMask;
    public long startTime;
    public long endTime;
    public boolean enabled;
    public ProductInfo options;
    public Bounds bounds;

    public QueryOptionsBuilder() {
        super(null);
    }

    public QueryOptionsBuilder(D3.d_2 parent) {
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
    public final L3.a_2 C(L3.H2_2 unknownFields) {
        this.e = unknownFields;
        L();
        return this;
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    @Override
    public final L3.U1_2 H() {
        L3.U1_2 table = ProjectDescriptors.costCodeQueryFieldNames;
        table.c(QueryOptions2.class, QueryOptionsBuilder.class);
        return table;
    }

    @Override
    public final L3.j1_2 f() {
        return ProjectDescriptors.costCodeQueryKey;
    }

    @Override
    public final L3.c_2 d() {
        return QueryOptions2.defaultInstance;
    }

    @Override
    public final QueryOptions2 m() {
        QueryOptions2 message = new QueryOptions2(this);
        message.initState = -1;
        int from = this.presenceMask;
        int to = 0;
        if ((from & 0x1) != 0) {
            message.startTime = this.startTime;
            to |= 0x1;
        }
        if ((from & 0x2) != 0) {
            message.endTime = this.endTime;
            to |= 0x2;
        }
        if ((from & 0x4) != 0) {
            message.enabled = this.enabled;
            to |= 0x4;
        }
        if ((from & 0x8) != 0) {
            message.options = this.options;
            to |= 0x8;
        }
        if ((from & 0x10) != 0) {
            message.bounds = this.bounds;
            to |= 0x10;
        }
        message.presenceMask = to;
        K();
        return message;
    }

    @Override
    public final QueryOptions2 a() {
        QueryOptions2 message = m();
        if (!message.j()) {
            throw L3.a_2.z(message);
        }
        return message;
    }

    @Override
    public final L3.c_2 n() {
        return a();
    }

    @Override
    public final L3.c_2 o() {
        return m();
    }

    public final void mergeQueryOptions(QueryOptions2 other) {
        if (other == QueryOptions2.defaultInstance) {
            return;
        }
        if ((other.presenceMask & 0x1) != 0) {
            this.startTime = other.startTime;
            this.presenceMask |= 0x1;
            L();
        }
        if ((other.presenceMask & 0x2) != 0) {
            this.endTime = other.endTime;
            this.presenceMask |= 0x2;
            L();
        }
        if ((other.presenceMask & 0x4) != 0) {
            this.enabled = other.enabled;
            this.presenceMask |= 0x4;
            L();
        }
        if ((other.presenceMask & 0x8) != 0) {
            if ((this.presenceMask & 0x8) != 0 && this.options != null && this.options != ProductInfo.DEFAULT_INSTANCE) {
                ExtrasBuilder nested = ProductInfo.DEFAULT_INSTANCE.e();
                nested.mergeFrom(this.options);
                nested.mergeFrom(other.getOptions());
                this.options = nested.m();
            } else {
                this.options = other.getOptions();
            }
            this.presenceMask |= 0x8;
            L();
        }
        if ((other.presenceMask & 0x10) != 0) {
            if ((this.presenceMask & 0x10) != 0 && this.bounds != null && this.bounds != Bounds.DEFAULT_INSTANCE) {
                SensorDataBuilder nested = Bounds.DEFAULT_INSTANCE.e();
                nested.mergeData(this.bounds);
                nested.mergeData(other.getBounds());
                this.bounds = nested.m();
            } else {
                this.bounds = other.getBounds();
            }
            this.presenceMask |= 0x10;
            L();
        }
        I(other.d);
        L();
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof QueryOptions2) {
            mergeQueryOptions((QueryOptions2) other);
            return;
        }
        super.v(other);
    }

    @Override
    public final L3.a_2 u(L3.c_2 other) {
        v(other);
        return this;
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

    /**
     * Parses one QueryOptions2 from input and merges it in; on a parse error the part read so far is
     * merged before the error is rethrown.
     */
    public final void mergeFrom(L3.m_2 input, L3.D1_2 extensionRegistry) {
        QueryOptions2 parsed = null;
        try {
            parsed = (QueryOptions2) QueryOptions2.parser.a(input, extensionRegistry);
        } catch (L3.c2_2 e) {
            parsed = (QueryOptions2) e.b;
            throw sneakyThrow(e.f());
        } finally {
            if (parsed != null) {
                mergeQueryOptions(parsed);
            }
        }
    }

    @Override
    public final Object clone() {
        return (QueryOptionsBuilder) E();
    }

    @Override
    public final boolean j() {
        if ((this.presenceMask & 0x1) == 0) {
            return false;
        }
        if ((this.presenceMask & 0x2) == 0) {
            return false;
        }
        if ((this.presenceMask & 0x4) == 0) {
            return false;
        }
        if ((this.presenceMask & 0x8) != 0 && this.options != null && !this.options.j()) {
            return false;
        }
        if ((this.presenceMask & 0x10) != 0 && this.bounds != null && !this.bounds.j()) {
            return false;
        }
        return true;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
