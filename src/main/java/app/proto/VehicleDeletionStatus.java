/*
 * Message that pairs a vehicle id string (field 1, bit 1) with a deleted flag (field 2, bit 2).
 * The id may be held as a String or as an L3.j_2 byte form; getVehicleId decodes it on read and
 * may keep the decoded text. Serialization, sizing, equality and hashing each skip any field whose
 * bit is clear. Size and hash are cached in c and b after the first computation. The static block
 * creates the parser and the shared default instance.
 */
package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

public final class VehicleDeletionStatus extends L3.V1_2 {
   public static final VehicleDeletionStatus defaultInstance;
   public static final ItemParser3 parser;
   public int bitField0;
   public boolean deleted;
   public byte memoizedIsInitialized;
   /**
    * Declared volatile because getVehicleId may swap the byte form for its decoded String.
    */
   public volatile Serializable vehicleId;

   static {
      ItemParser3 newParser = new ItemParser3();
      parser = newParser;
      VehicleDeletionStatus instance = new VehicleDeletionStatus();
      defaultInstance = instance;
   }

   public VehicleDeletionStatus() {
      this.memoizedIsInitialized = -1;
      this.vehicleId = "";
   }

   public VehicleDeletionStatus(L3.H1_2 builder) {
      super(builder);
   }

   public final String getVehicleId() {
      Serializable value = this.vehicleId;
      if (value instanceof String) {
         return (String)value;
      } else {
         L3.j_2 bytes = (L3.j_2)value;
         String text = bytes.o();
         // The decoded text replaces the byte form only when k() holds; otherwise the bytes stay
         // and every call decodes again.
         if (bytes.k()) {
            this.vehicleId = text;
         }

         return text;
      }
   }

   public final boolean hasDeleted() {
      return (this.bitField0 & 2) != 0;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((1 & this.bitField0) != 0) {
         L3.V1_2.C(output, 1, this.vehicleId);
      }

      if ((2 & this.bitField0) != 0) {
         // The flag is written only when bit 2 is set, so an explicitly set false is still written
         // while an unset flag is not.
         output.L(2, this.deleted);
      }

      this.d.b(output);
   }

   @Override
   public final int c() {
      int total;
      int size = this.c;
      if (size != -1) {
         return size;
      } else {
         int bits = this.bitField0;
         size = 0;
         if ((bits & 1) != 0) {
            size = L3.V1_2.u(1, this.vehicleId);
         }

         if ((2 & this.bitField0) != 0) {
            // Only field number 2 is passed here, not the flag's value, so the size for this field
            // is the same for true and false.
            total = size + L3.o_2.v(2);
         } else {
            total = size;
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
   public final RecordBuilder9 e() {
      if (this == defaultInstance) {
         return new RecordBuilder9();
      } else {
         RecordBuilder9 builder = new RecordBuilder9();
         builder.mergeFrom(this);
         return builder;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof VehicleDeletionStatus)) {
         return super.equals(o);
      } else {
         VehicleDeletionStatus other = (VehicleDeletionStatus)o;
         boolean hasId = (this.bitField0 & 1) != 0;
         boolean otherHasId = (other.bitField0 & 1) != 0;
         if (hasId != otherHasId) {
            // A set id and an unset id compare unequal even when the set id is the empty string.
            return false;
         } else if ((this.bitField0 & 1) != 0 && !this.getVehicleId().equals(other.getVehicleId())) {
            return false;
         } else if (this.hasDeleted() != other.hasDeleted()) {
            return false;
         } else if (this.hasDeleted() && this.deleted != other.deleted) {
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
         int result = ServerProtocol.clientTerminateType.hashCode() + 779;
         if ((this.bitField0 & 1) != 0) {
            result = t_2.c(result, 37, 1, 53) + this.getVehicleId().hashCode();
         }

         // The flag contributes only when hasDeleted() holds; the total is then multiplied by 29
         // and the hash of d is added.
         int combined = (this.hasDeleted() ? t_2.c(result, 37, 2, 53) + L3.a2_2.a(this.deleted) : result) * 29;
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
         // No field is required here, so the first check stores 1 and every call returns true.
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
      L3.U1_2 table = ServerProtocol.clientTerminateFields;
      table.c(VehicleDeletionStatus.class, RecordBuilder9.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      RecordBuilder9 builder = new RecordBuilder9(parent);
      // A child builder starts with an empty label.
      builder.label = "";
      return builder;
   }
}
