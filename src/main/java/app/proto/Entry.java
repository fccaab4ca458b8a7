package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * Four required fields: number (1), name (2), label (3) and summary (4); bit n marks field n. The strings hold a String or the bytes they were read as.
 */
public final class Entry extends L3.V1_2 {
   public static final Entry DEFAULT_INSTANCE = new Entry();
   public static final ReportRequestParser PARSER = new ReportRequestParser();
   public int bitField0_;
   public int number;
   public volatile Serializable name;
   public volatile Serializable label;
   public volatile Serializable summary;
   public byte memoizedIsInitialized;

   public Entry() {
      this.memoizedIsInitialized = -1;
      this.name = "";
      this.label = "";
      this.summary = "";
   }

   public Entry(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasNumber() {
      return (this.bitField0_ & 1) != 0;
   }

   public final boolean hasName() {
      return (this.bitField0_ & 2) != 0;
   }

   public final boolean hasLabel() {
      return (this.bitField0_ & 4) != 0;
   }

   public final boolean hasSummary() {
      return (this.bitField0_ & 8) != 0;
   }

   public final String getName() {
      Serializable value = this.name;
      if (value instanceof String) {
         return (String) value;
      }
      L3.j_2 bytes = (L3.j_2) value;
      String text = bytes.o();
      if (bytes.k()) {
         this.name = text;
      }
      return text;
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

   public final String getSummary() {
      Serializable value = this.summary;
      if (value instanceof String) {
         return (String) value;
      }
      L3.j_2 bytes = (L3.j_2) value;
      String text = bytes.o();
      if (bytes.k()) {
         this.summary = text;
      }
      return text;
   }

   @Override
   public final RecordMessageBuilder e() {
      RecordMessageBuilder builder = new RecordMessageBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFromMessage(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField0_ & 1) != 0) {
         output.T(1, this.number);
      }
      if ((this.bitField0_ & 2) != 0) {
         L3.V1_2.C(output, 2, this.name);
      }
      if ((this.bitField0_ & 4) != 0) {
         L3.V1_2.C(output, 3, this.label);
      }
      if ((this.bitField0_ & 8) != 0) {
         L3.V1_2.C(output, 4, this.summary);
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
      if ((this.bitField0_ & 1) != 0) {
         total += L3.o_2.z(1, this.number);
      }
      if ((this.bitField0_ & 2) != 0) {
         total += L3.V1_2.u(2, this.name);
      }
      if ((this.bitField0_ & 4) != 0) {
         total += L3.V1_2.u(3, this.label);
      }
      if ((this.bitField0_ & 8) != 0) {
         total += L3.V1_2.u(4, this.summary);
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
      if (!(o instanceof Entry)) {
         return super.equals(o);
      }
      Entry other = (Entry) o;
      if (hasNumber() != other.hasNumber() || (hasNumber() && this.number != other.number)) {
         return false;
      }
      if (hasName() != other.hasName() || (hasName() && !getName().equals(other.getName()))) {
         return false;
      }
      if (hasLabel() != other.hasLabel() || (hasLabel() && !getLabel().equals(other.getLabel()))) {
         return false;
      }
      if (hasSummary() != other.hasSummary() || (hasSummary() && !getSummary().equals(other.getSummary()))) {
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
      hash = LicenseProtos.codeDescriptor.hashCode() + 779;
      if (hasNumber()) {
         hash = t_2.c(hash, 37, 1, 53) + this.number;
      }
      if (hasName()) {
         hash = t_2.c(hash, 37, 2, 53) + getName().hashCode();
      }
      if (hasLabel()) {
         hash = t_2.c(hash, 37, 3, 53) + getLabel().hashCode();
      }
      if (hasSummary()) {
         hash = t_2.c(hash, 37, 4, 53) + getSummary().hashCode();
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
      boolean initialized = hasNumber() && hasName() && hasLabel() && hasSummary();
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
      L3.U1_2 table = LicenseProtos.codeFieldAccessorTable;
      table.c(Entry.class, RecordMessageBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      RecordMessageBuilder builder = new RecordMessageBuilder(parent);
      builder.name = "";
      builder.label = "";
      builder.summary = "";
      return builder;
   }
}
