/*
 * Holds a record of seven optional fields (id, title, code, level, description, amount and
 * remark), with presence kept in bits 1 through 64 in field order. Title, description and remark
 * are stored as either a String or an L3.j_2 until first read. j() checks the required subset, b()
 * writes the present fields as numbers 1 to 7, c() computes and caches their size, and equals and
 * hashCode look only at present fields. e() and z() hand out RecordBuilder2 instances for editing.
 */
package app.proto;

import java.io.IOException;
import java.io.Serializable;

public final class CostcodeDetail extends L3.V1_2 {
   /**
    * Shared instance with nothing set; e() treats it specially, returning a fresh builder without
    * merging.
    */
   public static final CostcodeDetail DEFAULT_INSTANCE = new CostcodeDetail();
   public static final ExtendedMessageParser PARSER = new ExtendedMessageParser();
   public int bits;
   public int id_;
   public int code_;
   public int level_;
   public long amount_;
   /**
    * Tri-state cache for j(): -1 not yet checked, 0 missing a required field, 1 complete.
    */
   public byte memoizedIsInitialized;
   /**
    * Holds a String or an L3.j_2; volatile makes a getter's write of the decoded String visible to
    * other threads.
    */
   public volatile Serializable title_;
   public volatile Serializable description_;
   public volatile Serializable remark_;

   public CostcodeDetail() {
      this.memoizedIsInitialized = -1;
      this.title_ = "";
      this.description_ = "";
      this.remark_ = "";
   }

   @Override
   public final L3.c_2 d() {
      return DEFAULT_INSTANCE;
   }

   public final boolean hasRemark() {
      return (this.bits & 64) != 0;
   }

   public final boolean hasCode() {
      return (this.bits & 4) != 0;
   }

   public final boolean hasAmount() {
      return (this.bits & 32) != 0;
   }

   public final boolean hasTitle() {
      return (this.bits & 2) != 0;
   }

   public final boolean hasLevel() {
      return (this.bits & 8) != 0;
   }

   public final boolean hasDescription() {
      return (this.bits & 16) != 0;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   /**
    * Returns a stored String directly. Otherwise it takes the String from bs.o() and keeps it in
    * place of the bytes only when bs.k() holds, so later calls reuse it. getTitle and
    * getDescription follow the same steps.
    */
   public final String getRemark() {
      Object ref = this.remark_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         L3.j_2 bs = (L3.j_2)ref;
         String s = bs.o();
         if (bs.k()) {
            this.remark_ = s;
         }

         return s;
      }
   }

   public final String getTitle() {
      Object ref = this.title_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         L3.j_2 bs = (L3.j_2)ref;
         String s = bs.o();
         if (bs.k()) {
            this.title_ = s;
         }

         return s;
      }
   }

   public final String getDescription() {
      Object ref = this.description_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         L3.j_2 bs = (L3.j_2)ref;
         String s = bs.o();
         if (bs.k()) {
            this.description_ = s;
         }

         return s;
      }
   }

   @Override
   public final L3.U1_2 x() {
      L3.U1_2 table = ProjectDescriptors.auditLogFieldNames;
      table.c(CostcodeDetail.class, RecordBuilder2.class);
      return table;
   }

   /**
    * The builder handed to a parent starts with label, title and notes as empty strings.
    */
   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      RecordBuilder2 builder = new RecordBuilder2(parent);
      builder.label = "";
      builder.title = "";
      builder.notes = "";
      return builder;
   }

   /**
    * Title, code, amount and remark must be present; id, level and description may be absent. The
    * first answer is stored in memoizedIsInitialized and returned on later calls.
    */
   @Override
   public final boolean j() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else if (!this.hasTitle()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasCode()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasAmount()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasRemark()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final L3.a_2 r() {
      return this.e();
   }

   @Override
   public final L3.a_2 o() {
      return DEFAULT_INSTANCE.e();
   }

   @Override
   public final RecordBuilder2 e() {
      // The default instance has nothing to copy, so a fresh builder is returned without merging.
      if (this == DEFAULT_INSTANCE) {
         return new RecordBuilder2();
      }
      RecordBuilder2 builder = new RecordBuilder2();
      builder.mergeFromRecord(this);
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      // Each present field is written with its field number in ascending order from 1 to 7; fields
      // whose bit is clear are skipped entirely.
      if ((this.bits & 1) != 0) {
         output.T(1, this.id_);
      }

      if ((this.bits & 2) != 0) {
         L3.V1_2.C(output, 2, this.title_);
      }

      if ((this.bits & 4) != 0) {
         output.T(3, this.code_);
      }

      if ((this.bits & 8) != 0) {
         output.T(4, this.level_);
      }

      if ((this.bits & 16) != 0) {
         L3.V1_2.C(output, 5, this.description_);
      }

      if ((this.bits & 32) != 0) {
         output.a0(6, this.amount_);
      }

      if ((this.bits & 64) != 0) {
         L3.V1_2.C(output, 7, this.remark_);
      }

      this.d.b(output);
   }

   @Override
   public final int c() {
      // A stored value other than -1 is returned without recounting; otherwise the sizes of the
      // present fields are summed and stored.
      int size = this.c;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bits & 1) != 0) {
            size += L3.o_2.z(1, this.id_);
         }

         if ((this.bits & 2) != 0) {
            size += L3.V1_2.u(2, this.title_);
         }

         if ((this.bits & 4) != 0) {
            size += L3.o_2.z(3, this.code_);
         }

         if ((this.bits & 8) != 0) {
            size += L3.o_2.z(4, this.level_);
         }

         if ((this.bits & 16) != 0) {
            size += L3.V1_2.u(5, this.description_);
         }

         if ((this.bits & 32) != 0) {
            size += L3.o_2.B(6, this.amount_);
         }

         if ((this.bits & 64) != 0) {
            size += L3.V1_2.u(7, this.remark_);
         }

         size += this.d.c();
         this.c = size;
         return size;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof CostcodeDetail)) {
         return super.equals(obj);
      } else {
         CostcodeDetail other = (CostcodeDetail)obj;
         // Two records are equal only if every field has the same presence and, where present, the
         // same value. String fields are compared through their getters, so a record holding bytes
         // and one holding the matching String compare equal.
         if (((this.bits & 1) != 0) != ((other.bits & 1) != 0)) {
            return false;
         } else if ((this.bits & 1) != 0 && this.id_ != other.id_) {
            return false;
         } else if (this.hasTitle() != other.hasTitle()) {
            return false;
         } else if (this.hasTitle() && !this.getTitle().equals(other.getTitle())) {
            return false;
         } else if (this.hasCode() != other.hasCode()) {
            return false;
         } else if (this.hasCode() && this.code_ != other.code_) {
            return false;
         } else if (this.hasLevel() != other.hasLevel()) {
            return false;
         } else if (this.hasLevel() && this.level_ != other.level_) {
            return false;
         } else if (this.hasDescription() != other.hasDescription()) {
            return false;
         } else if (this.hasDescription() && !this.getDescription().equals(other.getDescription())) {
            return false;
         } else if (this.hasAmount() != other.hasAmount()) {
            return false;
         } else if (this.hasAmount() && this.amount_ != other.amount_) {
            return false;
         } else if (this.hasRemark() != other.hasRemark()) {
            return false;
         } else if (this.hasRemark() && !this.getRemark().equals(other.getRemark())) {
            return false;
         } else {
            return this.d.equals(other.d);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Zero means the hash is not yet computed, so a record whose hash really is 0 recomputes it
      // on every call.
      if (this.b != 0) {
         return this.b;
      } else {
         // The seed mixes in the hash of ProjectDescriptors.auditLogKey. Each present field then
         // folds in its number and value in field order, and finally the hash is multiplied by 29
         // before this.d's hash is added.
         int hash = ProjectDescriptors.auditLogKey.hashCode() + 779;
         if ((this.bits & 1) != 0) {
            hash = d3.t_2.c(hash, 37, 1, 53) + this.id_;
         }

         if (this.hasTitle()) {
            hash = d3.t_2.c(hash, 37, 2, 53) + this.getTitle().hashCode();
         }

         if (this.hasCode()) {
            hash = d3.t_2.c(hash, 37, 3, 53) + this.code_;
         }

         if (this.hasLevel()) {
            hash = d3.t_2.c(hash, 37, 4, 53) + this.level_;
         }

         if (this.hasDescription()) {
            hash = d3.t_2.c(hash, 37, 5, 53) + this.getDescription().hashCode();
         }

         if (this.hasAmount()) {
            hash = d3.t_2.c(hash, 37, 6, 53) + L3.a2_2.b(this.amount_);
         }

         if (this.hasRemark()) {
            hash = d3.t_2.c(hash, 37, 7, 53) + this.getRemark().hashCode();
         }

         hash = hash * 29 + this.d.hashCode();
         this.b = hash;
         return hash;
      }
   }

   public CostcodeDetail(L3.H1_2 builder) {
      super(builder);
   }
}
