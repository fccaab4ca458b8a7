package app.proto;

import java.io.IOException;
import d3.t_2;

/**
 * One required int, value (field 1, bit 1).
 */
public final class Request5 extends L3.V1_2 {
   public static final Request5 DEFAULT_INSTANCE = new Request5();
   public static final RecordParser9 PARSER = new RecordParser9();
   public int bitField0;
   public int value;
   public byte memoizedIsInitialized;

   public Request5() {
      this.memoizedIsInitialized = -1;
   }

   public Request5(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasValue() {
      return (this.bitField0 & 1) != 0;
   }

   @Override
   public final RequestBuilder6 e() {
      RequestBuilder6 builder = new RequestBuilder6();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField0 & 1) != 0) {
         output.T(1, this.value);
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
         total += L3.o_2.z(1, this.value);
      }
      total += this.d.c();
      this.c = total;
      return total;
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
      if (!(o instanceof Request5)) {
         return super.equals(o);
      }
      Request5 other = (Request5) o;
      if (hasValue() != other.hasValue() || (hasValue() && this.value != other.value)) {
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
      hash = ServiceDescriptors2.getFileMessage.hashCode() + 779;
      if (hasValue()) {
         hash = t_2.c(hash, 37, 1, 53) + this.value;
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
      boolean initialized = hasValue();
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
      L3.U1_2 table = ServiceDescriptors2.getFileFields;
      table.c(Request5.class, RequestBuilder6.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new RequestBuilder6(parent);
   }
}
