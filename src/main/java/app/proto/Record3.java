package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * A required count (field 1, bit 1) and an optional label (field 2, bit 2); label holds a String or the bytes it was read as.
 */
public final class Record3 extends L3.V1_2 {
   public static final Record3 DEFAULT_INSTANCE = new Record3();
   public static final Record3Parser PARSER = new Record3Parser();
   public int bits;
   public int count;
   public volatile Serializable label;
   public byte memoizedIsInitialized;

   public Record3() {
      this.memoizedIsInitialized = -1;
      this.label = "";
   }

   public Record3(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasCount() {
      return (this.bits & 1) != 0;
   }

   public final boolean hasLabel() {
      return (this.bits & 2) != 0;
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

   @Override
   public final RecordBuilder6 e() {
      RecordBuilder6 builder = new RecordBuilder6();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bits & 1) != 0) {
         output.T(1, this.count);
      }
      if ((this.bits & 2) != 0) {
         L3.V1_2.C(output, 2, this.label);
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
      if ((this.bits & 1) != 0) {
         total += L3.o_2.z(1, this.count);
      }
      if ((this.bits & 2) != 0) {
         total += L3.V1_2.u(2, this.label);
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
      if (!(o instanceof Record3)) {
         return super.equals(o);
      }
      Record3 other = (Record3) o;
      if (hasCount() != other.hasCount() || (hasCount() && this.count != other.count)) {
         return false;
      }
      if (hasLabel() != other.hasLabel() || (hasLabel() && !getLabel().equals(other.getLabel()))) {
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
      hash = ServiceDescriptors.passwordDescriptor.hashCode() + 779;
      if (hasCount()) {
         hash = t_2.c(hash, 37, 1, 53) + this.count;
      }
      if (hasLabel()) {
         hash = t_2.c(hash, 37, 2, 53) + getLabel().hashCode();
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
      boolean initialized = hasCount();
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
      L3.U1_2 table = ServiceDescriptors.passwordFields;
      table.c(Record3.class, RecordBuilder6.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      RecordBuilder6 builder = new RecordBuilder6(parent);
      builder.label = "";
      return builder;
   }
}
