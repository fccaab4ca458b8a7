/*
 * Holds two optional int fields, first and second, whose presence is tracked by bits 1 and 2 of
 * bitField0. Writing, sizing, equality and hashing all consult those bits, so a stored value
 * without its bit is ignored. Serialized size and hash code are computed once and cached in
 * inherited fields, and j() caches whether both fields are present. Builders come from
 * PairBuilder4, filled from this message unless it is the shared default instance.
 */
package app.proto;

import java.io.IOException;
import d3.t_2;

public final class IntPairMessage extends L3.V1_2 {
   public static final IntPairMessage defaultInstance = new IntPairMessage();
   public static final PairParser parser = new PairParser();
   public int bitField0;
   public int first;
   public int second;
   public byte memoizedIsInitialized;

   public IntPairMessage() {
      // -1 marks the initialized check as not yet computed; see j().
      this.memoizedIsInitialized = -1;
   }

   /**
    * Leaves memoizedIsInitialized at 0, which j() reads as a cached false unless it is later set
    * to -1.
    */
   public IntPairMessage(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasSecond() {
      return (this.bitField0 & 2) != 0;
   }

   public final boolean hasFirst() {
      return (this.bitField0 & 1) != 0;
   }

   @Override
   public final PairBuilder4 e() {
      if (this == defaultInstance) {
         return new PairBuilder4();
      } else {
         PairBuilder4 builder = new PairBuilder4();
         builder.mergeFrom(this);
         return builder;
      }
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField0 & 1) != 0) {
         output.T(1, this.first);
      }

      if ((this.bitField0 & 2) != 0) {
         output.T(2, this.second);
      }

      this.d.b(output);
   }

   @Override
   public final int c() {
      // this.c caches the size, with -1 meaning not yet computed; the unknown-field size from
      // this.d.c() is added to the field sizes.
      int size = this.c;
      if (size != -1) {
         return size;
      } else {
         int total;
         if ((this.bitField0 & 1) != 0) {
            total = L3.o_2.z(1, this.first);
         } else {
            total = 0;
         }

         int fieldsSize = (this.bitField0 & 2) != 0 ? total + L3.o_2.z(2, this.second) : total;
         return this.c = this.d.c() + fieldsSize;
      }
   }

   @Override
   public final L3.c_2 d() {
      return defaultInstance;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof IntPairMessage)) {
         return super.equals(other);
      } else {
         IntPairMessage message = (IntPairMessage)other;
         // Presence must match first, and values are compared only when present, so two messages
         // with both bits clear are equal whatever their stored ints hold.
         if (this.hasFirst() != message.hasFirst()) {
            return false;
         } else if (this.hasFirst() && this.first != message.first) {
            return false;
         } else if (this.hasSecond() != message.hasSecond()) {
            return false;
         } else if (this.hasSecond() && this.second != message.second) {
            return false;
         } else {
            return this.d.equals(message.d);
         }
      }
   }

   @Override
   public final int hashCode() {
      int cached = this.b;
      // A hash of 0 is treated as not cached, so a message whose computed hash happens to be 0 is
      // recomputed on each call.
      if (cached != 0) {
         return cached;
      } else {
         int hash = StructureDescriptors.StructureMaterialIds.hashCode() + 779;
         if (this.hasFirst()) {
            hash = t_2.c(hash, 37, 1, 53) + this.first;
         }

         int fieldsHash = (this.hasSecond() ? t_2.c(hash, 37, 2, 53) + this.second : hash) * 29;
         return this.b = this.d.hashCode() + fieldsHash;
      }
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   @Override
   public final boolean j() {
      byte state = this.memoizedIsInitialized;
      if (state == 1) {
         return true;
      } else if (state == 0) {
         return false;
      } else if (!this.hasFirst()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasSecond()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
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
      L3.U1_2 table = StructureDescriptors.StructureMaterialIdsTable;
      table.c(IntPairMessage.class, PairBuilder4.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new PairBuilder4(parent);
   }
}
