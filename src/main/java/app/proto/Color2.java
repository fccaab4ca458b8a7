package app.proto;

import java.io.IOException;
import d3.t_2;

/**
 * Eight fields, label (1) to timeout (8), bit n marking field n; only label is required. The strings hold a String or the bytes they were read as.
 */
public final class Color2 extends L3.V1_2 {
   public static final Color2 defaultInstance = new Color2();
   public static final Color2Parser PARSER = new Color2Parser();
   public int presenceMask;
   public volatile Object label;
   public volatile Object title;
   public int pageCount;
   public int rowLimit;
   public double ratio;
   public int maxRows;
   public volatile Object tag;
   public long timeout;
   public byte memoizedIsInitialized;

   public Color2() {
      this.memoizedIsInitialized = -1;
      this.label = "";
      this.title = "";
      this.tag = "";
   }

   public Color2(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasLabel() {
      return (this.presenceMask & 1) != 0;
   }

   public final boolean hasTitle() {
      return (this.presenceMask & 2) != 0;
   }

   public final boolean hasPageCount() {
      return (this.presenceMask & 4) != 0;
   }

   public final boolean hasRowLimit() {
      return (this.presenceMask & 8) != 0;
   }

   public final boolean hasRatio() {
      return (this.presenceMask & 16) != 0;
   }

   public final boolean hasMaxRows() {
      return (this.presenceMask & 32) != 0;
   }

   public final boolean hasTag() {
      return (this.presenceMask & 64) != 0;
   }

   public final boolean hasTimeout() {
      return (this.presenceMask & 128) != 0;
   }

   public final String getLabel() {
      Object value = this.label;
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

   public final String getTitle() {
      Object value = this.title;
      if (value instanceof String) {
         return (String) value;
      }
      L3.j_2 bytes = (L3.j_2) value;
      String text = bytes.o();
      if (bytes.k()) {
         this.title = text;
      }
      return text;
   }

   public final String getTag() {
      Object value = this.tag;
      if (value instanceof String) {
         return (String) value;
      }
      L3.j_2 bytes = (L3.j_2) value;
      String text = bytes.o();
      if (bytes.k()) {
         this.tag = text;
      }
      return text;
   }

   @Override
   public final RequestBuilder3 e() {
      RequestBuilder3 builder = new RequestBuilder3();
      if (this != defaultInstance) {
         builder.mergeRequest(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.presenceMask & 1) != 0) {
         L3.V1_2.C(output, 1, this.label);
      }
      if ((this.presenceMask & 2) != 0) {
         L3.V1_2.C(output, 2, this.title);
      }
      if ((this.presenceMask & 4) != 0) {
         output.T(3, this.pageCount);
      }
      if ((this.presenceMask & 8) != 0) {
         output.T(4, this.rowLimit);
      }
      if ((this.presenceMask & 16) != 0) {
         output.O(this.ratio, 5);
      }
      if ((this.presenceMask & 32) != 0) {
         output.T(6, this.maxRows);
      }
      if ((this.presenceMask & 64) != 0) {
         L3.V1_2.C(output, 7, this.tag);
      }
      if ((this.presenceMask & 128) != 0) {
         output.a0(8, this.timeout);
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
      if ((this.presenceMask & 1) != 0) {
         total += L3.V1_2.u(1, this.label);
      }
      if ((this.presenceMask & 2) != 0) {
         total += L3.V1_2.u(2, this.title);
      }
      if ((this.presenceMask & 4) != 0) {
         total += L3.o_2.z(3, this.pageCount);
      }
      if ((this.presenceMask & 8) != 0) {
         total += L3.o_2.z(4, this.rowLimit);
      }
      if ((this.presenceMask & 16) != 0) {
         total += L3.o_2.x(5);
      }
      if ((this.presenceMask & 32) != 0) {
         total += L3.o_2.z(6, this.maxRows);
      }
      if ((this.presenceMask & 64) != 0) {
         total += L3.V1_2.u(7, this.tag);
      }
      if ((this.presenceMask & 128) != 0) {
         total += L3.o_2.B(8, this.timeout);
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
      if (!(o instanceof Color2)) {
         return super.equals(o);
      }
      Color2 other = (Color2) o;
      if (hasLabel() != other.hasLabel() || (hasLabel() && !getLabel().equals(other.getLabel()))) {
         return false;
      }
      if (hasTitle() != other.hasTitle() || (hasTitle() && !getTitle().equals(other.getTitle()))) {
         return false;
      }
      if (hasPageCount() != other.hasPageCount() || (hasPageCount() && this.pageCount != other.pageCount)) {
         return false;
      }
      if (hasRowLimit() != other.hasRowLimit() || (hasRowLimit() && this.rowLimit != other.rowLimit)) {
         return false;
      }
      if (hasRatio() != other.hasRatio() || (hasRatio() && Double.doubleToLongBits(this.ratio) != Double.doubleToLongBits(other.ratio))) {
         return false;
      }
      if (hasMaxRows() != other.hasMaxRows() || (hasMaxRows() && this.maxRows != other.maxRows)) {
         return false;
      }
      if (hasTag() != other.hasTag() || (hasTag() && !getTag().equals(other.getTag()))) {
         return false;
      }
      if (hasTimeout() != other.hasTimeout() || (hasTimeout() && this.timeout != other.timeout)) {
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
      hash = VehicleProto.timestampedVehicleType.hashCode() + 779;
      if (hasLabel()) {
         hash = t_2.c(hash, 37, 1, 53) + getLabel().hashCode();
      }
      if (hasTitle()) {
         hash = t_2.c(hash, 37, 2, 53) + getTitle().hashCode();
      }
      if (hasPageCount()) {
         hash = t_2.c(hash, 37, 3, 53) + this.pageCount;
      }
      if (hasRowLimit()) {
         hash = t_2.c(hash, 37, 4, 53) + this.rowLimit;
      }
      if (hasRatio()) {
         hash = t_2.c(hash, 37, 5, 53) + L3.a2_2.b(Double.doubleToLongBits(this.ratio));
      }
      if (hasMaxRows()) {
         hash = t_2.c(hash, 37, 6, 53) + this.maxRows;
      }
      if (hasTag()) {
         hash = t_2.c(hash, 37, 7, 53) + getTag().hashCode();
      }
      if (hasTimeout()) {
         hash = t_2.c(hash, 37, 8, 53) + L3.a2_2.b(this.timeout);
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
      boolean initialized = hasLabel();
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
      L3.U1_2 table = VehicleProto.timestampedVehicleAccessorTable;
      table.c(Color2.class, RequestBuilder3.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      RequestBuilder3 builder = new RequestBuilder3(parent);
      builder.label = "";
      builder.title = "";
      builder.tag = "";
      return builder;
   }
}
