/*
 * Collects a ReportRequest's report type and optional filter and builds the request from them. Bit
 * 1 of bitField0 marks the type as set and bit 2 the filter. mergeFrom(ReportRequest) turns an
 * incoming type number into a known ReportRequestType and combines filters, and mergeFrom on a
 * stream parses a request and routes it through that method. m() copies the state into a new
 * ReportRequest. a() and n() reject a result whose j() check fails, while o() does not check.
 */
package app.proto;

public final class ReportRequestBuilder extends L3.H1_2 {
    public int bitField0;
    public ReportFilter filter_;
    public int reportType_;

    public ReportRequestBuilder() {
        super(null);
        // Both constructors start reportType_ at 1, so an unset type still has a value when m()
        // copies it.
        this.reportType_ = 1;
        // Reading the default instance makes sure its class is initialized.
        ReportRequest defaults = ReportRequest.defaultInstance;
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
        L3.U1_2 table = ReportProto.typeFields;
        table.c(ReportRequest.class, ReportRequestBuilder.class);
        return table;
    }

    @Override
    public final ReportRequest m() {
        ReportRequest request = new ReportRequest(this);
        request.memoizedIsInitialized = -1;
        int from = this.bitField0;
        int to;
        if ((from & 1) != 0) {
            to = 1;
        } else {
            to = 0;
        }
        // reportType_ is copied even when bit 1 is clear, but the filter only when bit 2 is set.
        request.reportType_ = this.reportType_;
        if ((from & 2) != 0) {
            request.filter_ = this.filter_;
            to |= 2;
        }
        request.bitField0 = to;
        K();
        return request;
    }

    public final void mergeFrom(ReportRequest other) {
        if (other == ReportRequest.defaultInstance) {
            return;
        }
        if (other.hasReportType()) {
            int number = other.reportType_;
            ReportRequestType type;
            // Numbers 1, 2 and 3 map to GET_REPORT_LIST, RUN_REPORT and GET_ACTIVE_PRODUCT_CODES.
            // Any other number, say 7, leaves type null, and the next step turns that into
            // GET_REPORT_LIST. An unrecognized number is therefore stored as that type's number
            // rather than kept as received.
            if (number != 1) {
                if (number != 2) {
                    if (number != 3) {
                        ReportRequestType defaultType = ReportRequestType.GET_REPORT_LIST;
                        type = null;
                    } else {
                        type = ReportRequestType.GET_ACTIVE_PRODUCT_CODES;
                    }
                } else {
                    type = ReportRequestType.RUN_REPORT;
                }
            } else {
                type = ReportRequestType.GET_REPORT_LIST;
            }
            ReportRequestType resolved = type == null ? ReportRequestType.GET_REPORT_LIST : type;
            this.bitField0 = 1 | this.bitField0;
            this.reportType_ = resolved.number;
            L();
        }
        if (other.hasFilter()) {
            ReportFilter otherFilter = other.getFilter();
            // A current filter that is set, non-null and not the default is combined with the
            // incoming one. A fresh builder takes the current filter, then the incoming one on
            // top, so incoming set fields win. In every other case the incoming filter simply
            // replaces it.
            if ((this.bitField0 & 2) != 0) {
                ReportFilter current = this.filter_;
                if (current != null) {
                    ReportFilter defaultFilter = ReportFilter.defaultInstance;
                    if (current != defaultFilter) {
                        ReportFilterBuilder builder = defaultFilter.e();
                        builder.mergeFrom(current);
                        builder.mergeFrom(otherFilter);
                        this.filter_ = builder.m();
                    } else {
                        this.filter_ = otherFilter;
                    }
                } else {
                    this.filter_ = otherFilter;
                }
            } else {
                this.filter_ = otherFilter;
            }
            L();
            this.bitField0 |= 2;
        }
        I(other.d);
        L();
    }

    public final void mergeFrom(L3.m_2 input, L3.D1_2 extensionRegistry) {
        try {
            ReportRequest partial = null;
            ReportRequest parsed;
            try {
                try {
                    // Lets the checked parse exception be caught below.
                    if (false) {
                        throw (L3.c2_2) null;
                    }
                    parsed = (ReportRequest) ReportRequest.parser.a(input, extensionRegistry);
                } catch (L3.c2_2 e) {
                    // Keeps whatever the failed parse read, so it is merged before the failure is
                    // rethrown.
                    partial = (ReportRequest) e.b;
                    throw e.f();
                }
            } catch (Throwable t) {
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw t;
            }
            mergeFrom(parsed);
        } catch (Throwable undeclared) {
            // Lets any checked failure escape unchanged from a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final L3.k2 a() {
        ReportRequest request = m();
        if (!request.j()) {
            throw L3.a_2.z(request);
        }
        return request;
    }

    @Override
    public final Object clone() {
        return (ReportRequestBuilder) E();
    }

    @Override
    public final L3.c_2 d() {
        return ReportRequest.defaultInstance;
    }

    @Override
    public final L3.j1_2 f() {
        return ReportProto.typeDescriptor;
    }

    @Override
    public final boolean j() {
        int bits = this.bitField0;
        // The type must be set, and the filter is checked only when present, with a null filter
        // treated as the default. Example: bits = 1 gives true, bits = 0 gives false, and bits = 3
        // with a filter whose j() fails gives false.
        if ((bits & 1) != 0) {
            if ((bits & 2) != 0) {
                ReportFilter filter = this.filter_;
                if (!(filter == null ? ReportFilter.defaultInstance : filter).j()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final L3.a_2 l(L3.r1_2 field, Object value) {
        D(field, value);
        return this;
    }

    @Override
    public final L3.c_2 n() {
        ReportRequest request = m();
        if (!request.j()) {
            throw L3.a_2.z(request);
        }
        return request;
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
    public final L3.a_2 u(L3.c_2 other) {
        // Other message types fall back to the superclass merge.
        if (other instanceof ReportRequest) {
            mergeFrom((ReportRequest) other);
            return this;
        }
        super.v(other);
        return this;
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof ReportRequest) {
            mergeFrom((ReportRequest) other);
            return;
        }
        super.v(other);
    }

    @Override
    public final L3.a_2 x(L3.H2_2 unknownFields) {
        I(unknownFields);
        return this;
    }

    public ReportRequestBuilder(D3.d_2 parent) {
        super(parent);
        this.reportType_ = 1;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
