package app.proto;

import java.io.IOException;
import d3.t_2;

/**
 * A report request: the kind of request (field 1, bit 1, an enum number, required) and the report
 * to run (field 2, bit 2).
 */
public final class ReportRequest extends L3.V1_2 {
   public static final ReportRequest defaultInstance = new ReportRequest();
   public static final ReportRequestParser2 parser = new ReportRequestParser2();
   public int bitField0;
   public int reportType_;
   public ReportFilter filter_;
   public byte memoizedIsInitialized;

   public ReportRequest() {
      this.memoizedIsInitialized = -1;
      this.reportType_ = 1;
   }

   public ReportRequest(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasReportType() {
      return (this.bitField0 & 1) != 0;
   }

   public final boolean hasFilter() {
      return (this.bitField0 & 2) != 0;
   }

   public final ReportFilter getFilter() {
      ReportFilter filter = this.filter_;
      return filter == null ? ReportFilter.defaultInstance : filter;
   }

   @Override
   public final ReportRequestBuilder e() {
      ReportRequestBuilder builder = new ReportRequestBuilder();
      if (this != defaultInstance) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField0 & 1) != 0) {
         output.T(1, this.reportType_);
      }
      if ((this.bitField0 & 2) != 0) {
         output.V(2, getFilter());
      }
      this.d.b(output);
   }

   @Override
   public final int c() {
      int size = this.c;
      if (size != -1) {
         return size;
      }
      int total = 0;
      if ((this.bitField0 & 1) != 0) {
         total += L3.o_2.y(1, this.reportType_);
      }
      if ((this.bitField0 & 2) != 0) {
         total += L3.o_2.C(2, getFilter());
      }
      total += this.d.c();
      this.c = total;
      return total;
   }

   @Override
   public final L3.c_2 d() {
      return defaultInstance;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof ReportRequest)) {
         return super.equals(o);
      }
      ReportRequest other = (ReportRequest) o;
      if (hasReportType() != other.hasReportType() || (hasReportType() && this.reportType_ != other.reportType_)) {
         return false;
      }
      if (hasFilter() != other.hasFilter() || (hasFilter() && !getFilter().equals(other.getFilter()))) {
         return false;
      }
      return this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = ReportProto.typeDescriptor.hashCode() + 779;
      if (hasReportType()) {
         hash = t_2.c(hash, 37, 1, 53) + this.reportType_;
      }
      if (hasFilter()) {
         hash = t_2.c(hash, 37, 2, 53) + getFilter().hashCode();
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   @Override
   public final boolean j() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      boolean initialized = hasReportType() && (!hasFilter() || getFilter().j());
      this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
      return initialized;
   }

   @Override
   public final L3.a_2 o() {
      return defaultInstance.e();
   }

   @Override
   public final L3.a_2 r() {
      return this.e();
   }

   @Override
   public final L3.U1_2 x() {
      L3.U1_2 table = ReportProto.typeFields;
      table.c(ReportRequest.class, ReportRequestBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new ReportRequestBuilder(parent);
   }
}
