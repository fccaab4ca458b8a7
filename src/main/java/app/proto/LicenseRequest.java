package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * A licence request: the operation (field 1, a LicenseOperation number, required), licence handle
 * (count), product code (name), log comment (product), computer name (key), compatibility (limit)
 * and the filter (field 7), present when bits 1 to 64 of bitField0_ are set. The texts hold either
 * a String or the bytes they were read as.
 */
public final class LicenseRequest extends L3.V1_2 {
   public static final LicenseRequest DEFAULT_INSTANCE = new LicenseRequest();
   public static final LicenseRequestParser PARSER = new LicenseRequestParser();
   public int bitField0_;
   public int operation;
   public int count;
   public volatile Object name;
   public volatile Serializable product;
   public volatile Serializable key;
   public int limit;
   public Ledger filter;
   public byte memoizedIsInitialized;

   public LicenseRequest() {
      this.memoizedIsInitialized = -1;
      this.name = "";
      this.product = "";
      this.key = "";
   }

   public LicenseRequest(L3.H1_2 builder) {
      super(builder);
   }

   private static String text(Object value) {
      return value instanceof String ? (String) value : ((L3.j_2) value).o();
   }

   public final boolean hasOperation() {
      return (this.bitField0_ & 1) != 0;
   }

   public final boolean hasCount() {
      return (this.bitField0_ & 2) != 0;
   }

   public final boolean hasName() {
      return (this.bitField0_ & 4) != 0;
   }

   public final boolean hasProduct() {
      return (this.bitField0_ & 8) != 0;
   }

   public final boolean hasKey() {
      return (this.bitField0_ & 16) != 0;
   }

   public final boolean hasLimit() {
      return (this.bitField0_ & 32) != 0;
   }

   public final boolean hasFilter() {
      return (this.bitField0_ & 64) != 0;
   }

   public final Ledger getFilter() {
      return this.filter == null ? Ledger.DEFAULT_INSTANCE : this.filter;
   }

   @Override
   public final LicenseRequestBuilder e() {
      LicenseRequestBuilder builder = new LicenseRequestBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFromMessage(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField0_ & 1) != 0) {
         output.T(1, this.operation);
      }
      if ((this.bitField0_ & 2) != 0) {
         output.T(2, this.count);
      }
      if ((this.bitField0_ & 4) != 0) {
         L3.V1_2.C(output, 3, this.name);
      }
      if ((this.bitField0_ & 8) != 0) {
         L3.V1_2.C(output, 4, this.product);
      }
      if ((this.bitField0_ & 16) != 0) {
         L3.V1_2.C(output, 5, this.key);
      }
      if ((this.bitField0_ & 32) != 0) {
         output.T(6, this.limit);
      }
      if ((this.bitField0_ & 64) != 0) {
         output.V(7, getFilter());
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
      if ((this.bitField0_ & 1) != 0) {
         size += L3.o_2.y(1, this.operation);
      }
      if ((this.bitField0_ & 2) != 0) {
         size += L3.o_2.z(2, this.count);
      }
      if ((this.bitField0_ & 4) != 0) {
         size += L3.V1_2.u(3, this.name);
      }
      if ((this.bitField0_ & 8) != 0) {
         size += L3.V1_2.u(4, this.product);
      }
      if ((this.bitField0_ & 16) != 0) {
         size += L3.V1_2.u(5, this.key);
      }
      if ((this.bitField0_ & 32) != 0) {
         size += L3.o_2.z(6, this.limit);
      }
      if ((this.bitField0_ & 64) != 0) {
         size += L3.o_2.C(7, getFilter());
      }
      size += this.d.c();
      this.c = size;
      return size;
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
      if (!(o instanceof LicenseRequest)) {
         return super.equals(o);
      }
      LicenseRequest other = (LicenseRequest) o;
      return this.bitField0_ == other.bitField0_
            && ((this.bitField0_ & 1) == 0 || this.operation == other.operation)
            && ((this.bitField0_ & 2) == 0 || this.count == other.count)
            && ((this.bitField0_ & 4) == 0 || text(this.name).equals(text(other.name)))
            && ((this.bitField0_ & 8) == 0 || text(this.product).equals(text(other.product)))
            && ((this.bitField0_ & 16) == 0 || text(this.key).equals(text(other.key)))
            && ((this.bitField0_ & 32) == 0 || this.limit == other.limit)
            && ((this.bitField0_ & 64) == 0 || getFilter().equals(other.getFilter()))
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = LicenseProtos.licenseDescriptor.hashCode() + 779;
      if ((this.bitField0_ & 1) != 0) {
         hash = t_2.c(hash, 37, 1, 53) + this.operation;
      }
      if ((this.bitField0_ & 2) != 0) {
         hash = t_2.c(hash, 37, 2, 53) + this.count;
      }
      if ((this.bitField0_ & 4) != 0) {
         hash = t_2.c(hash, 37, 3, 53) + text(this.name).hashCode();
      }
      if ((this.bitField0_ & 8) != 0) {
         hash = t_2.c(hash, 37, 4, 53) + text(this.product).hashCode();
      }
      if ((this.bitField0_ & 16) != 0) {
         hash = t_2.c(hash, 37, 5, 53) + text(this.key).hashCode();
      }
      if ((this.bitField0_ & 32) != 0) {
         hash = t_2.c(hash, 37, 6, 53) + this.limit;
      }
      if ((this.bitField0_ & 64) != 0) {
         hash = t_2.c(hash, 37, 7, 53) + getFilter().hashCode();
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   /** operation is required, and a filter, when present, must be initialized. */
   @Override
   public final boolean j() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      boolean initialized = (this.bitField0_ & 1) == 1 && (!hasFilter() || getFilter().j());
      this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
      return initialized;
   }

   @Override
   public final L3.a_2 o() {
      return DEFAULT_INSTANCE.e();
   }

   @Override
   public final L3.a_2 r() {
      return this.e();
   }

   @Override
   public final L3.U1_2 x() {
      L3.U1_2 table = LicenseProtos.licenseFieldAccessorTable;
      table.c(LicenseRequest.class, LicenseRequestBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      LicenseRequestBuilder builder = new LicenseRequestBuilder(parent);
      builder.name = "";
      builder.product = "";
      builder.key = "";
      return builder;
   }
}
