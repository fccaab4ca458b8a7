package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * Seven fields, label (1) to note (7), bit n marking field n; label, timestamp, code and weight are required. The strings hold a String or the bytes they were read as.
 */
public final class Routing extends L3.V1_2 {
   public static final Routing DEFAULT_INSTANCE = new Routing();
   public static final RoutingParser PARSER = new RoutingParser();
   public int bits;
   public int label;
   public volatile Serializable timestamp;
   public long code;
   public volatile Serializable weight;
   public int level;
   public int rank;
   public volatile Serializable note;
   public byte memoizedIsInitialized;

   public Routing() {
      this.memoizedIsInitialized = -1;
      this.timestamp = "";
      this.weight = "";
      this.note = "";
   }

   public Routing(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasLabel() {
      return (this.bits & 1) != 0;
   }

   public final boolean hasTimestamp() {
      return (this.bits & 2) != 0;
   }

   public final boolean hasCode() {
      return (this.bits & 4) != 0;
   }

   public final boolean hasWeight() {
      return (this.bits & 8) != 0;
   }

   public final boolean hasLevel() {
      return (this.bits & 16) != 0;
   }

   public final boolean hasRank() {
      return (this.bits & 32) != 0;
   }

   public final boolean hasNote() {
      return (this.bits & 64) != 0;
   }

   public final String getTimestamp() {
      Object value = this.timestamp;
      if (value instanceof String) {
         return (String) value;
      }
      L3.j_2 bytes = (L3.j_2) value;
      String text = bytes.o();
      if (bytes.k()) {
         this.timestamp = text;
      }
      return text;
   }

   public final String getWeight() {
      Object value = this.weight;
      if (value instanceof String) {
         return (String) value;
      }
      L3.j_2 bytes = (L3.j_2) value;
      String text = bytes.o();
      if (bytes.k()) {
         this.weight = text;
      }
      return text;
   }

   public final String getNote() {
      Object value = this.note;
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
   public final RecordBuilder e() {
      RecordBuilder builder = new RecordBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bits & 1) != 0) {
         output.T(1, this.label);
      }
      if ((this.bits & 2) != 0) {
         L3.V1_2.C(output, 2, this.timestamp);
      }
      if ((this.bits & 4) != 0) {
         output.a0(3, this.code);
      }
      if ((this.bits & 8) != 0) {
         L3.V1_2.C(output, 4, this.weight);
      }
      if ((this.bits & 16) != 0) {
         output.T(5, this.level);
      }
      if ((this.bits & 32) != 0) {
         output.T(6, this.rank);
      }
      if ((this.bits & 64) != 0) {
         L3.V1_2.C(output, 7, this.note);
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
         total += L3.o_2.z(1, this.label);
      }
      if ((this.bits & 2) != 0) {
         total += L3.V1_2.u(2, this.timestamp);
      }
      if ((this.bits & 4) != 0) {
         total += L3.o_2.B(3, this.code);
      }
      if ((this.bits & 8) != 0) {
         total += L3.V1_2.u(4, this.weight);
      }
      if ((this.bits & 16) != 0) {
         total += L3.o_2.z(5, this.level);
      }
      if ((this.bits & 32) != 0) {
         total += L3.o_2.z(6, this.rank);
      }
      if ((this.bits & 64) != 0) {
         total += L3.V1_2.u(7, this.note);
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
      if (!(o instanceof Routing)) {
         return super.equals(o);
      }
      Routing other = (Routing) o;
      if (hasLabel() != other.hasLabel() || (hasLabel() && this.label != other.label)) {
         return false;
      }
      if (hasTimestamp() != other.hasTimestamp() || (hasTimestamp() && !getTimestamp().equals(other.getTimestamp()))) {
         return false;
      }
      if (hasCode() != other.hasCode() || (hasCode() && this.code != other.code)) {
         return false;
      }
      if (hasWeight() != other.hasWeight() || (hasWeight() && !getWeight().equals(other.getWeight()))) {
         return false;
      }
      if (hasLevel() != other.hasLevel() || (hasLevel() && this.level != other.level)) {
         return false;
      }
      if (hasRank() != other.hasRank() || (hasRank() && this.rank != other.rank)) {
         return false;
      }
      if (hasNote() != other.hasNote() || (hasNote() && !getNote().equals(other.getNote()))) {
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
      hash = LicenseProtos.customerDescriptor.hashCode() + 779;
      if (hasLabel()) {
         hash = t_2.c(hash, 37, 1, 53) + this.label;
      }
      if (hasTimestamp()) {
         hash = t_2.c(hash, 37, 2, 53) + getTimestamp().hashCode();
      }
      if (hasCode()) {
         hash = t_2.c(hash, 37, 3, 53) + L3.a2_2.b(this.code);
      }
      if (hasWeight()) {
         hash = t_2.c(hash, 37, 4, 53) + getWeight().hashCode();
      }
      if (hasLevel()) {
         hash = t_2.c(hash, 37, 5, 53) + this.level;
      }
      if (hasRank()) {
         hash = t_2.c(hash, 37, 6, 53) + this.rank;
      }
      if (hasNote()) {
         hash = t_2.c(hash, 37, 7, 53) + getNote().hashCode();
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
      boolean initialized = hasLabel() && hasTimestamp() && hasCode() && hasWeight();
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
      L3.U1_2 table = LicenseProtos.customerFieldAccessorTable;
      table.c(Routing.class, RecordBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      RecordBuilder builder = new RecordBuilder(parent);
      builder.timestamp = "";
      builder.weight = "";
      builder.note = "";
      return builder;
   }
}
