/*
 * Message with two optional integers and a repeated vehicle list. The integers are batch (field 1,
 * bit 1) and total (field 2, bit 2), and the vehicle list is field 3. b() writes the fields in
 * field-number order and then d, and c() adds up the same parts and caches the sum in c. equals
 * and hashCode check presence before values. j() reports initialized only when every vehicle
 * element passes its own check. The static block creates the shared default instance and its
 * ListMessageParser2.
 */
package app.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import d3.t_2;

public final class VehicleBatch extends L3.V1_2 {
   public static final VehicleBatch defaultInstance;
   public static final ListMessageParser2 parser;
   public int bitField0;
   public int batch;
   public byte memoizedIsInitialized;
   public int total;
   /**
    * Raw list of message elements; it starts as the shared immutable empty list, so it must be
    * replaced rather than appended to.
    */
   public List vehicle;

   static {
      defaultInstance = new VehicleBatch();
      ListMessageParser2 newParser = new ListMessageParser2();
      parser = newParser;
   }

   public VehicleBatch() {
      this.memoizedIsInitialized = -1;
      this.vehicle = Collections.emptyList();
   }

   public VehicleBatch(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasTotal() {
      return (this.bitField0 & 2) != 0;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((1 & this.bitField0) != 0) {
         output.T(1, this.batch);
      }

      if ((2 & this.bitField0) != 0) {
         output.T(2, this.total);
      }

      // Each element is written under field number 3, in list order; an empty list writes nothing
      // for this field.
      for(int index = 0; index < this.vehicle.size(); ++index) {
         output.V(3, (L3.k2)this.vehicle.get(index));
      }

      this.d.b(output);
   }

   @Override
   public final int c() {
      int size = this.c;
      if (size != -1) {
         return size;
      } else {
         // Example: with only total set (bitField0 == 2), the batch term stays 0, and the size is
         // the field 2 size, plus one field 3 size per vehicle, plus d.c().
         int hasBatch = this.bitField0 & 1;
         int total = 0;
         if (hasBatch != 0) {
            total = L3.o_2.z(1, this.batch);
         }

         if ((2 & this.bitField0) != 0) {
            total += L3.o_2.z(2, this.total);
         }

         for(int index = 0; index < this.vehicle.size(); ++index) {
            total += L3.o_2.C(3, (L3.k2)this.vehicle.get(index));
         }

         size = this.d.c() + total;
         this.c = size;
         return size;
      }
   }

   @Override
   public final L3.c_2 d() {
      return defaultInstance;
   }

   @Override
   public final MultiItemBuilder e() {
      if (this == defaultInstance) {
         return new MultiItemBuilder();
      } else {
         MultiItemBuilder builder = new MultiItemBuilder();
         builder.mergeFrom(this);
         return builder;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof VehicleBatch)) {
         return super.equals(o);
      } else {
         VehicleBatch other = (VehicleBatch)o;
         int hasBatch;
         if ((this.bitField0 & 1) != 0) {
            hasBatch = 1;
         } else {
            hasBatch = 0;
         }

         int otherHasBatch;
         if ((other.bitField0 & 1) != 0) {
            otherHasBatch = 1;
         } else {
            otherHasBatch = 0;
         }

         // Presence must match before values are compared, so a batch explicitly set to 0 differs
         // from one never set.
         if (hasBatch != otherHasBatch) {
            return false;
         } else if ((this.bitField0 & 1) != 0 && this.batch != other.batch) {
            return false;
         } else if (this.hasTotal() != other.hasTotal()) {
            return false;
         } else if (this.hasTotal() && this.total != other.total) {
            return false;
         } else if (!this.vehicle.equals(other.vehicle)) {
            return false;
         } else {
            return this.d.equals(other.d);
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      } else {
         int result = TrackProto.messageDescriptor10.hashCode() + 779;
         if ((this.bitField0 & 1) != 0) {
            result = t_2.c(result, 37, 1, 53) + this.batch;
         }

         if (this.hasTotal()) {
            result = t_2.c(result, 37, 2, 53) + this.total;
         }

         // The list contributes to the hash only when it is non-empty, mixed in with field number
         // 3.
         int combined = (this.vehicle.size() > 0 ? t_2.c(result, 37, 3, 53) + this.vehicle.hashCode() : result) * 29;
         hash = this.d.hashCode() + combined;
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
      byte state = this.memoizedIsInitialized;
      if (state == 1) {
         return true;
      } else if (state == 0) {
         return false;
      } else {
         // Each element is cast to ListEntry. The loop stops at the first element that fails, and
         // the outcome is stored in memoizedIsInitialized so later calls skip the loop.
         for(int index = 0; index < this.vehicle.size(); ++index) {
            if (!((ListEntry)this.vehicle.get(index)).j()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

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
      L3.U1_2 table = TrackProto.fieldTable10;
      table.c(VehicleBatch.class, MultiItemBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      MultiItemBuilder builder = new MultiItemBuilder(parent);
      // A child builder starts with an empty item list.
      builder.items = Collections.emptyList();
      return builder;
   }
}
