/*
 * Carries an id and a name, both tracked in bits (1 id, 2 name) and both required by j(). The name
 * is held as a String or an L3.j_2 until getName first reads it. Serialization in b(), sizing in
 * c(), equals and hashCode all look only at fields whose bit is set. e() and z() return
 * PairBuilder instances, and e() loads the builder with this request's values.
 */
package app.proto;

import java.io.IOException;

public final class CostcodeRequest extends L3.V1_2 {
   public static final CostcodeRequest DEFAULT_INSTANCE = new CostcodeRequest();
   public static final RecordParser PARSER = new RecordParser();
   public int bits;
   public int id_;
   public byte memoizedIsInitialized;
   public volatile Object name_;

   public CostcodeRequest() {
      this.memoizedIsInitialized = -1;
      this.name_ = "";
   }

   public CostcodeRequest(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasId() {
      return (this.bits & 1) != 0;
   }

   public final boolean hasName() {
      return (this.bits & 2) != 0;
   }

   /**
    * Returns a String as is; otherwise takes bs.o() and stores that String in place of the bytes
    * only when bs.k() holds.
    */
   public final String getName() {
      Object ref = this.name_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         L3.j_2 bs = (L3.j_2)ref;
         String s = bs.o();
         if (bs.k()) {
            this.name_ = s;
         }

         return s;
      }
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   @Override
   public final PairBuilder e() {
      // The default instance has nothing set, so its builder skips the merge.
      if (this == DEFAULT_INSTANCE) {
         return new PairBuilder();
      }
      PairBuilder builder = new PairBuilder();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final L3.U1_2 x() {
      L3.U1_2 table = LicenseProtos.productFieldAccessorTable;
      table.c(CostcodeRequest.class, PairBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      PairBuilder builder = new PairBuilder(parent);
      builder.label = "";
      return builder;
   }

   /**
    * Example: bits 1 (id only) caches 0 and returns false; bits 3 caches 1 and returns true, and
    * later calls return the cached answer.
    */
   @Override
   public final boolean j() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else if (!this.hasId()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasName()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bits & 1) != 0) {
         output.T(1, this.id_);
      }

      if ((this.bits & 2) != 0) {
         L3.V1_2.C(output, 2, this.name_);
      }

      this.d.b(output);
   }

   @Override
   public final int c() {
      // -1 marks the size as not yet computed; once computed, the size is stored and returned as
      // is.
      int size = this.c;
      if (size != -1) {
         return size;
      }
      int total;
      if ((this.bits & 1) != 0) {
         total = L3.o_2.z(1, this.id_);
      } else {
         total = 0;
      }
      // Example: with only the name set, total is 0 and the result is the name's size plus
      // this.d.c().
      int withName = (this.bits & 2) != 0 ? total + L3.V1_2.u(2, this.name_) : total;
      return this.c = this.d.c() + withName;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof CostcodeRequest)) {
         return super.equals(obj);
      }
      CostcodeRequest other = (CostcodeRequest) obj;
      if (hasId() != other.hasId()) {
         return false;
      }
      if (hasId() && this.id_ != other.id_) {
         return false;
      }
      if (hasName() != other.hasName()) {
         return false;
      }
      // Names compare through getName, so a byte form and an equal String form match.
      if (hasName() && !getName().equals(other.getName())) {
         return false;
      }
      if (!this.d.equals(other.d)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int memoized = this.b;
      if (memoized != 0) {
         return memoized;
      }
      // Order: seed from the descriptor hash plus 779, fold in the id and then the name when
      // present, multiply by 29, then add this.d's hash. The result is cached unless it is 0.
      int hash = LicenseProtos.productDescriptor.hashCode() + 779;
      if (hasId()) {
         hash = d3.t_2.c(hash, 37, 1, 53) + this.id_;
      }
      int withName = (hasName() ? d3.t_2.c(hash, 37, 2, 53) + getName().hashCode() : hash) * 29;
      return this.b = this.d.hashCode() + withName;
   }

   @Override
   public final L3.c_2 d() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final L3.a_2 r() {
      return this.e();
   }

   @Override
   public final L3.a_2 o() {
      return DEFAULT_INSTANCE.e();
   }
}
