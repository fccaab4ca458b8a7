package app.proto;

import java.io.IOException;
import java.io.Serializable;
import app.metadata.CompatWrapper;
import d3.t_2;

/**
 * The string fields hold either a String or a byte form. The getters decode on demand. Presence
 * bits are make 1, model 2, seats 4, plate 8 and color 16.
 */
public final class VehicleRecord extends L3.V1_2 {
   public static final VehicleRecord defaultInstance = new VehicleRecord();
   public static final ReportQueryParser parser = new ReportQueryParser();
   public int bitField;
   /**
    * These fields are volatile because a getter may swap bytes for a String after the message is
    * shared.
    */
   public volatile Serializable make;
   public volatile Serializable model;
   public int seats;
   public volatile Serializable plate;
   public volatile Serializable color;
   public byte memoInit;

   public VehicleRecord() {
      this.memoInit = -1;
      this.make = "";
      this.model = "";
      this.plate = "";
      this.color = "";
   }

   public VehicleRecord(L3.H1_2 builder) {
      super(builder);
   }

   /**
    * The decoded text replaces the stored bytes only when bytes.k() holds. Otherwise the bytes
    * stay and are decoded again on the next call. The same applies to the other three getters.
    */
   public final String getPlate() {
      Serializable value = this.plate;
      if (value instanceof String) {
         return (String) value;
      } else {
         L3.j_2 bytes = (L3.j_2) value;
         String text = bytes.o();
         if (bytes.k()) {
            this.plate = text;
         }

         return text;
      }
   }

   public final String getMake() {
      Serializable value = this.make;
      if (value instanceof String) {
         return (String) value;
      } else {
         L3.j_2 bytes = (L3.j_2) value;
         String text = bytes.o();
         if (bytes.k()) {
            this.make = text;
         }

         return text;
      }
   }

   public final String getModel() {
      Serializable value = this.model;
      if (value instanceof String) {
         return (String) value;
      } else {
         L3.j_2 bytes = (L3.j_2) value;
         String text = bytes.o();
         if (bytes.k()) {
            this.model = text;
         }

         return text;
      }
   }

   public final String getColor() {
      Serializable value = this.color;
      if (value instanceof String) {
         return (String) value;
      } else {
         L3.j_2 bytes = (L3.j_2) value;
         String text = bytes.o();
         if (bytes.k()) {
            this.color = text;
         }

         return text;
      }
   }

   public final boolean hasPlate() {
      return (this.bitField & 8) != 0;
   }

   public final boolean hasSeats() {
      return (this.bitField & 4) != 0;
   }

   public final boolean hasModel() {
      return (this.bitField & 2) != 0;
   }

   public final boolean hasColor() {
      return (this.bitField & 16) != 0;
   }

   @Override
   public final SettingsBuilder5 e() {
      if (this == defaultInstance) {
         return new SettingsBuilder5();
      } else {
         SettingsBuilder5 builder = new SettingsBuilder5();
         builder.mergeFrom(this);
         return builder;
      }
   }

   /**
    * Fields are written in field-number order 1 to 5, followed by unknown fields. c() must count
    * the same fields under the same bits.
    */
   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField & 1) != 0) {
         L3.V1_2.C(output, 1, this.make);
      }

      if ((this.bitField & 2) != 0) {
         L3.V1_2.C(output, 2, this.model);
      }

      if ((this.bitField & 4) != 0) {
         output.T(3, this.seats);
      }

      if ((this.bitField & 8) != 0) {
         L3.V1_2.C(output, 4, this.plate);
      }

      if ((this.bitField & 16) != 0) {
         L3.V1_2.C(output, 5, this.color);
      }

      this.d.b(output);
   }

   @Override
   public final int c() {
      int size = this.c;
      if (size != -1) {
         return size;
      } else {
         int total = 0;
         if ((this.bitField & 1) != 0) {
            total = L3.V1_2.u(1, this.make);
         }

         if ((this.bitField & 2) != 0) {
            total += L3.V1_2.u(2, this.model);
         }

         if ((this.bitField & 4) != 0) {
            total += L3.o_2.z(3, this.seats);
         }

         if ((this.bitField & 8) != 0) {
            total += L3.V1_2.u(4, this.plate);
         }

         if ((this.bitField & 16) != 0) {
            total += L3.V1_2.u(5, this.color);
         }

         total += this.d.c();
         this.c = total;
         return total;
      }
   }

   @Override
   public final L3.c_2 d() {
      return defaultInstance;
   }

   /**
    * Strings are compared through the getters, so a String and an equivalent byte form compare
    * equal. Absent fields are ignored even if their stored values differ.
    */
   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof VehicleRecord)) {
         return super.equals(o);
      } else {
         VehicleRecord other = (VehicleRecord) o;
         int flags = this.bitField;
         if (((flags & 1) != 0) != ((other.bitField & 1) != 0)) {
            return false;
         } else if ((flags & 1) != 0 && !this.getMake().equals(other.getMake())) {
            return false;
         } else if (this.hasModel() != other.hasModel()) {
            return false;
         } else if (this.hasModel() && !this.getModel().equals(other.getModel())) {
            return false;
         } else if (this.hasSeats() != other.hasSeats()) {
            return false;
         } else if (this.hasSeats() && this.seats != other.seats) {
            return false;
         } else if (this.hasPlate() != other.hasPlate()) {
            return false;
         } else if (this.hasPlate() && !this.getPlate().equals(other.getPlate())) {
            return false;
         } else if (this.hasColor() != other.hasColor()) {
            return false;
         } else if (this.hasColor() && !this.getColor().equals(other.getColor())) {
            return false;
         } else {
            return this.d.equals(other.d);
         }
      }
   }

   /**
    * The hash uses decoded strings, so it matches for equal messages whichever form they hold. A
    * computed 0 is never cached.
    */
   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      } else {
         hash = MessageDescriptors.profileDescriptor.hashCode() + 779;
         if ((this.bitField & 1) != 0) {
            hash = t_2.c(hash, 37, 1, 53) + this.getMake().hashCode();
         }

         if (this.hasModel()) {
            hash = t_2.c(hash, 37, 2, 53) + this.getModel().hashCode();
         }

         if (this.hasSeats()) {
            hash = t_2.c(hash, 37, 3, 53) + this.seats;
         }

         if (this.hasPlate()) {
            hash = t_2.c(hash, 37, 4, 53) + this.getPlate().hashCode();
         }

         if (this.hasColor()) {
            hash = t_2.c(hash, 37, 5, 53) + this.getColor().hashCode();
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

   /**
    * There are no required fields, so the first check always records 1 and returns true.
    */
   @Override
   public final boolean j() {
      byte state = this.memoInit;
      if (state == 1) {
         return true;
      } else if (state == 0) {
         return false;
      } else {
         this.memoInit = 1;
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
      L3.U1_2 table = MessageDescriptors.profileFields;
      table.c(VehicleRecord.class, SettingsBuilder5.class);
      return table;
   }

   /**
    * Builders made with a parent start every string at "" so that none is null.
    */
   @Override
   public final L3.a_2 z(CompatWrapper parent) {
      SettingsBuilder5 builder = new SettingsBuilder5(parent);
      builder.title = "";
      builder.subtitle = "";
      builder.tag = "";
      builder.note = "";
      return builder;
   }
}
