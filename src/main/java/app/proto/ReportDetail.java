/*
 * Holds one optional CostCode payload, present when bit 1 of bitField0 is set, and provides
 * writing, sizing, equality, hashing and an initialization check for it. b writes the payload and
 * c sizes it only when the bit is on, and both then hand off to d. c and hashCode cache their
 * results in the inherited fields c and b. e(), o(), r() and z() hand out ReportDetailBuilder
 * instances: an empty one for the default instance, and otherwise one filled through
 * mergeFromMessage.
 */
package app.proto;

import java.io.IOException;
import d3.t_2;

public final class ReportDetail extends L3.V1_2 {
   public static final ReportDetail DEFAULT_INSTANCE = new ReportDetail();
   public static final ReportDetailParser PARSER = new ReportDetailParser();
   public int bitField0;
   public CostCode payload;
   /**
    * -1 means not yet checked, 0 means false and 1 means true; j() fills it on the first call.
    */
   public byte memoizedIsInitialized;

   public ReportDetail() {
      this.memoizedIsInitialized = -1;
   }

   public ReportDetail(L3.H1_2 builder) {
      super(builder);
   }

   public final CostCode getPayload() {
      CostCode current = this.payload;
      // A null payload reads as CostCode.DEFAULT_INSTANCE, so presence must be tested with
      // hasPayload, not with a null check.
      return current == null ? CostCode.DEFAULT_INSTANCE : current;
   }

   public final boolean hasPayload() {
      return (this.bitField0 & 1) != 0;
   }

   @Override
   public final ReportDetailBuilder e() {
      if (this == DEFAULT_INSTANCE) {
         return new ReportDetailBuilder();
      } else {
         ReportDetailBuilder builder = new ReportDetailBuilder();
         builder.mergeFromMessage(this);
         return builder;
      }
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField0 & 1) != 0) {
         output.V(1, this.getPayload());
      }

      this.d.b(output);
   }

   @Override
   public final int c() {
      int size = this.c;
      // -1 means the size is not computed yet; once it is computed, every later call returns the
      // cached value.
      if (size != -1) {
         return size;
      } else {
         int payloadSize = 0;
         if ((this.bitField0 & 1) != 0) {
            payloadSize = L3.o_2.C(1, this.getPayload());
         }

         size = payloadSize + this.d.c();
         this.c = size;
         return size;
      }
   }

   @Override
   public final L3.c_2 d() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ReportDetail)) {
         return super.equals(other);
      } else {
         ReportDetail that = (ReportDetail)other;
         // Presence is compared first, so a set payload that equals the default still differs from
         // an absent one.
         if (this.hasPayload() != that.hasPayload()) {
            return false;
         }

         if (this.hasPayload() && !this.getPayload().equals(that.getPayload())) {
            return false;
         }

         return this.d.equals(that.d);
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      // 0 means not yet computed; a hash that comes out as 0 is therefore recomputed on every
      // call.
      if (hash != 0) {
         return hash;
      } else {
         // Without a payload the result is base * 29 + d.hashCode(); with one, the payload's hash
         // is folded in through t_2.c first.
         int base = 779 + MaterialServiceDescriptors.materialRefType.hashCode();
         hash = base;
         if (this.hasPayload()) {
            hash = t_2.c(base, 37, 1, 53) + this.getPayload().hashCode();
         }

         hash = hash * 29 + this.d.hashCode();
         this.b = hash;
         return hash;
      }
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   @Override
   public final boolean j() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else if (!this.hasPayload()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.getPayload().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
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
      L3.U1_2 accessorTable = MaterialServiceDescriptors.materialRefFieldAccessors;
      accessorTable.c(ReportDetail.class, ReportDetailBuilder.class);
      return accessorTable;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new ReportDetailBuilder(parent);
   }
}
