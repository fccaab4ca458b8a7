package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * The file service's reply (ServiceDescriptors2' item type): one item (field 1), a page of items
 * (field 2), a URL (field 3), the account info (field 4), a note (field 5), file data (field 6),
 * a size (field 7), extra bytes (field 8) and whether streaming is supported (field 9); each field
 * present when its bit in presenceBits is set. Its parser is RecordParser5.
 */
public final class ReportBuilder2 extends L3.V1_2 {
    public static final ReportBuilder2 DEFAULT_INSTANCE = new ReportBuilder2();
    public static final RecordParser5 PARSER = new RecordParser5();
    public int presenceBits;
    public ProductInfo product;
    public CostCodes reportBody;
    public volatile Serializable label;
    public EventMessage event;
    public volatile Serializable note;
    public NamedData data;
    public long count;
    public L3.j_2 extra;
    public boolean enabled;
    public byte memoizedIsInitialized;

    public ReportBuilder2() {
        this.memoizedIsInitialized = -1;
        this.label = "";
        this.note = "";
        this.extra = L3.j_2.d;
    }

    public ReportBuilder2(L3.H1_2 builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    public final boolean hasProduct() {
        return (this.presenceBits & 0x1) != 0;
    }

    public final boolean hasReportBody() {
        return (this.presenceBits & 0x2) != 0;
    }

    public final boolean hasLabel() {
        return (this.presenceBits & 0x4) != 0;
    }

    public final boolean hasEvent() {
        return (this.presenceBits & 0x8) != 0;
    }

    public final boolean hasNote() {
        return (this.presenceBits & 0x10) != 0;
    }

    public final boolean hasData() {
        return (this.presenceBits & 0x20) != 0;
    }

    public final boolean hasCount() {
        return (this.presenceBits & 0x40) != 0;
    }

    public final boolean hasExtra() {
        return (this.presenceBits & 0x80) != 0;
    }

    public final boolean hasEnabled() {
        return (this.presenceBits & 0x100) != 0;
    }

    public final ProductInfo getProduct() {
        return this.product == null ? ProductInfo.DEFAULT_INSTANCE : this.product;
    }

    public final CostCodes getReportBody() {
        return this.reportBody == null ? CostCodes.DEFAULT_INSTANCE : this.reportBody;
    }

    public final EventMessage getEvent() {
        return this.event == null ? EventMessage.DEFAULT_INSTANCE : this.event;
    }

    public final NamedData getData() {
        return this.data == null ? NamedData.DEFAULT_INSTANCE : this.data;
    }

    public final String getLabel() {
        Serializable value = this.label;
        if (value instanceof String) {
            return (String) value;
        }
        L3.j_2 bytes = (L3.j_2) value;
        String text = bytes.o();
        if (bytes.k()) {
            this.label = text;
        }
        return text;
    }

    public final String getNote() {
        Serializable value = this.note;
        if (value instanceof String) {
            return (String) value;
        }
        L3.j_2 bytes = (L3.j_2) value;
        String text = bytes.o();
        if (bytes.k()) {
            this.note = text;
        }
        return text;
    }

    @Override
    public final void b(L3.o_2 output) throws IOException {
        if ((this.presenceBits & 0x1) != 0) {
            output.V(1, getProduct());
        }
        if ((this.presenceBits & 0x2) != 0) {
            output.V(2, getReportBody());
        }
        if ((this.presenceBits & 0x4) != 0) {
            L3.V1_2.C(output, 3, this.label);
        }
        if ((this.presenceBits & 0x8) != 0) {
            output.V(4, getEvent());
        }
        if ((this.presenceBits & 0x10) != 0) {
            L3.V1_2.C(output, 5, this.note);
        }
        if ((this.presenceBits & 0x20) != 0) {
            output.V(6, getData());
        }
        if ((this.presenceBits & 0x40) != 0) {
            output.a0(7, this.count);
        }
        if ((this.presenceBits & 0x80) != 0) {
            output.M(8, this.extra);
        }
        if ((this.presenceBits & 0x100) != 0) {
            output.L(9, this.enabled);
        }
        this.d.b(output);
    }

    @Override
    public final int c() {
        int size = this.c;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.presenceBits & 0x1) != 0) {
            size += L3.o_2.C(1, getProduct());
        }
        if ((this.presenceBits & 0x2) != 0) {
            size += L3.o_2.C(2, getReportBody());
        }
        if ((this.presenceBits & 0x4) != 0) {
            size += L3.V1_2.u(3, this.label);
        }
        if ((this.presenceBits & 0x8) != 0) {
            size += L3.o_2.C(4, getEvent());
        }
        if ((this.presenceBits & 0x10) != 0) {
            size += L3.V1_2.u(5, this.note);
        }
        if ((this.presenceBits & 0x20) != 0) {
            size += L3.o_2.C(6, getData());
        }
        if ((this.presenceBits & 0x40) != 0) {
            size += L3.o_2.B(7, this.count);
        }
        if ((this.presenceBits & 0x80) != 0) {
            size += L3.o_2.w(8, this.extra);
        }
        if ((this.presenceBits & 0x100) != 0) {
            size += L3.o_2.v(9);
        }
        size += this.d.c();
        this.c = size;
        return size;
    }

    @Override
    public final ReportBuilder2Builder e() {
        ReportBuilder2Builder builder = new ReportBuilder2Builder();
        if (this != DEFAULT_INSTANCE) {
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public final L3.c_2 d() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReportBuilder2)) {
            return super.equals(o);
        }
        ReportBuilder2 other = (ReportBuilder2) o;
        return this.presenceBits == other.presenceBits
                && (!hasProduct() || getProduct().equals(other.getProduct()))
                && (!hasReportBody() || getReportBody().equals(other.getReportBody()))
                && (!hasLabel() || getLabel().equals(other.getLabel()))
                && (!hasEvent() || getEvent().equals(other.getEvent()))
                && (!hasNote() || getNote().equals(other.getNote()))
                && (!hasData() || getData().equals(other.getData()))
                && (!hasCount() || this.count == other.count)
                && (!hasExtra() || this.extra.equals(other.extra))
                && (!hasEnabled() || this.enabled == other.enabled)
                && this.d.equals(other.d);
    }

    @Override
    public final int hashCode() {
        int hash = this.b;
        if (hash != 0) {
            return hash;
        }
        hash = ServiceDescriptors2.itemMessage.hashCode() + 779;
        if (hasProduct()) {
            hash = t_2.c(hash, 37, 1, 53) + getProduct().hashCode();
        }
        if (hasReportBody()) {
            hash = t_2.c(hash, 37, 2, 53) + getReportBody().hashCode();
        }
        if (hasLabel()) {
            hash = t_2.c(hash, 37, 3, 53) + getLabel().hashCode();
        }
        if (hasEvent()) {
            hash = t_2.c(hash, 37, 4, 53) + getEvent().hashCode();
        }
        if (hasNote()) {
            hash = t_2.c(hash, 37, 5, 53) + getNote().hashCode();
        }
        if (hasData()) {
            hash = t_2.c(hash, 37, 6, 53) + getData().hashCode();
        }
        if (hasCount()) {
            hash = t_2.c(hash, 37, 7, 53) + L3.a2_2.b(this.count);
        }
        if (hasExtra()) {
            hash = t_2.c(hash, 37, 8, 53) + this.extra.hashCode();
        }
        if (hasEnabled()) {
            hash = t_2.c(hash, 37, 9, 53) + L3.a2_2.a(this.enabled);
        }
        hash = hash * 29 + this.d.hashCode();
        this.b = hash;
        return hash;
    }

    @Override
    public final L3.H2_2 i() {
        return this.d;
    }

    /** The item, the page's items and the file data, where present, must be complete. */
    @Override
    public final boolean j() {
        byte state = this.memoizedIsInitialized;
        if (state != -1) {
            return state == 1;
        }
        if ((hasProduct() && !getProduct().j())
                || (hasReportBody() && !getReportBody().j())
                || (hasData() && !getData().j())) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final L3.a_2 o() {
        return DEFAULT_INSTANCE.e();
    }

    @Override
    public final L3.a_2 r() {
        return e();
    }

    @Override
    public final L3.U1_2 x() {
        L3.U1_2 table = ServiceDescriptors2.itemFields;
        table.c(ReportBuilder2.class, ReportBuilder2Builder.class);
        return table;
    }

    @Override
    public final L3.a_2 z(D3.d_2 parent) {
        return new ReportBuilder2Builder(parent);
    }
}
