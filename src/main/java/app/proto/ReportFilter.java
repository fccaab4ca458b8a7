package app.proto;

import java.io.IOException;
import d3.t_2;

/**
 * The report to run. Its callers read none of its fields, so all of them are kept as unknown fields and written back as read.
 */
public final class ReportFilter extends L3.V1_2 {
   public static final ReportFilter defaultInstance = new ReportFilter();
   public static final ReportFilterParser PARSER = new ReportFilterParser();
   public byte memoizedIsInitialized;

   public ReportFilter() {
      this.memoizedIsInitialized = -1;
   }

   public ReportFilter(L3.H1_2 builder) {
      super(builder);
   }

   @Override
   public final ReportFilterBuilder e() {
      ReportFilterBuilder builder = new ReportFilterBuilder();
      if (this != defaultInstance) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      this.d.b(output);
   }

   @Override
   public final int c() {
      int size = this.c;
      if (size != -1) {
         return size;
      }
      int total = 0;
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
      if (!(o instanceof ReportFilter)) {
         return super.equals(o);
      }
      ReportFilter other = (ReportFilter) o;
      return this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = ReportProto.reportDescriptor.hashCode() + 779;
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
      boolean initialized = true;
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
      L3.U1_2 table = ReportProto.reportFields;
      table.c(ReportFilter.class, ReportFilterBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new ReportFilterBuilder(parent);
   }
}
