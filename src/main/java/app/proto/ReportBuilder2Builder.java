package app.proto;

import java.io.Serializable;

/**
 * Builder for ReportBuilder2; each field set is marked by its bit in presenceBits. A message field
 * merged onto one already set is merged into it, as its parser RecordParser5 does.
 */
public final class ReportBuilder2Builder extends L3.H1_2 {
    public int presenceBits;
    public ProductInfo product;
    public CostCodes reportBody;
    public Serializable label = "";
    public EventMessage event;
    public Serializable note = "";
    public NamedData data;
    public long count;
    public L3.j_2 extra = L3.j_2.d;
    public boolean enabled;

    public ReportBuilder2Builder() {
        super(null);
    }

    public ReportBuilder2Builder(D3.d_2 parent) {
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
        L3.U1_2 table = ServiceDescriptors2.itemFields;
        table.c(ReportBuilder2.class, ReportBuilder2Builder.class);
        return table;
    }

    @Override
    public final L3.j1_2 f() {
        return ServiceDescriptors2.itemMessage;
    }

    @Override
    public final L3.c_2 d() {
        return ReportBuilder2.DEFAULT_INSTANCE;
    }

    @Override
    public final ReportBuilder2 m() {
        ReportBuilder2 message = new ReportBuilder2(this);
        message.presenceBits = this.presenceBits & 0x1ff;
        message.product = this.product;
        message.reportBody = this.reportBody;
        message.label = this.label;
        message.event = this.event;
        message.note = this.note;
        message.data = this.data;
        message.count = this.count;
        message.extra = this.extra;
        message.enabled = this.enabled;
        K();
        return message;
    }

    @Override
    public final ReportBuilder2 a() {
        ReportBuilder2 message = m();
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

    public final void mergeFrom(ReportBuilder2 other) {
        if (other == ReportBuilder2.DEFAULT_INSTANCE) {
            return;
        }
        if (other.hasProduct()) {
            ProductInfo merged = other.getProduct();
            if ((this.presenceBits & 0x1) != 0 && this.product != null) {
                ExtrasBuilder builder = this.product.e();
                builder.mergeFrom(merged);
                merged = builder.m();
            }
            this.product = merged;
            this.presenceBits |= 0x1;
        }
        if (other.hasReportBody()) {
            CostCodes merged = other.getReportBody();
            if ((this.presenceBits & 0x2) != 0 && this.reportBody != null) {
                CostCodesBuilder builder = this.reportBody.e();
                builder.mergeFrom(merged);
                merged = builder.m();
            }
            this.reportBody = merged;
            this.presenceBits |= 0x2;
        }
        if (other.hasLabel()) {
            this.label = other.label;
            this.presenceBits |= 0x4;
        }
        if (other.hasEvent()) {
            EventMessage merged = other.getEvent();
            if ((this.presenceBits & 0x8) != 0 && this.event != null) {
                SettingsBuilder4 builder = this.event.e();
                builder.mergeSettings(merged);
                merged = builder.m();
            }
            this.event = merged;
            this.presenceBits |= 0x8;
        }
        if (other.hasNote()) {
            this.note = other.note;
            this.presenceBits |= 0x10;
        }
        if (other.hasData()) {
            NamedData merged = other.getData();
            if ((this.presenceBits & 0x20) != 0 && this.data != null) {
                NamedDataBuilder builder = this.data.e();
                builder.mergeFrom(merged);
                merged = builder.m();
            }
            this.data = merged;
            this.presenceBits |= 0x20;
        }
        if (other.hasCount()) {
            this.count = other.count;
            this.presenceBits |= 0x40;
        }
        if (other.hasExtra()) {
            this.extra = other.extra;
            this.presenceBits |= 0x80;
        }
        if (other.hasEnabled()) {
            this.enabled = other.enabled;
            this.presenceBits |= 0x100;
        }
        I(other.d);
        L();
    }

    @Override
    public final void v(L3.c_2 other) {
        if (other instanceof ReportBuilder2) {
            mergeFrom((ReportBuilder2) other);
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
     * Parses one ReportBuilder2 from input and merges it in; on a parse error the part read so far
     * is merged before the error is rethrown.
     */
    public final void mergeFrom(L3.m_2 input, L3.D1_2 extensionRegistry) {
        ReportBuilder2 parsed = null;
        try {
            parsed = (ReportBuilder2) ReportBuilder2.PARSER.a(input, extensionRegistry);
        } catch (Throwable e) {
            // RecordParser5 does not declare its parse error; the part it read travels with it
            if (e instanceof L3.c2_2) {
                parsed = (ReportBuilder2) ((L3.c2_2) e).b;
                throw sneakyThrow(((L3.c2_2) e).f());
            }
            throw sneakyThrow(e);
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
    }

    @Override
    public final Object clone() {
        return (ReportBuilder2Builder) E();
    }

    @Override
    public final boolean j() {
        return ((this.presenceBits & 0x1) == 0 || this.product == null || this.product.j())
                && ((this.presenceBits & 0x2) == 0 || this.reportBody == null || this.reportBody.j())
                && ((this.presenceBits & 0x20) == 0 || this.data == null || this.data.j());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
