/*
 * Message with two int fields, width (bit 1, field 1) and height (bit 2, field 2), and j requires
 * both. b writes the present fields and then the unknown fields, and c computes and caches the
 * same size. equals and hashCode cover presence, values and unknown fields. e returns a
 * PairBuilder3, copied from this message unless it is the default instance.
 */
package app.proto;

import java.io.IOException;
import d3.t_2;

public final class VehicleSize extends L3.V1_2 {
   public static final VehicleSize defaultInstance = new VehicleSize();
   public static final RangeParser parser = new RangeParser();
   public int bitField;
   public int width;
   public int height;
   public byte memoInit;

   public VehicleSize() {
      // width and height stay 0 with no presence bits; only the cached check needs its
      // not-yet-checked marker.
      this.memoInit = -1;
   }

   public VehicleSize(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasHeight() {
      return (this.bitField & 2) != 0;
   }

   public final boolean hasWidth() {
      return (this.bitField & 1) != 0;
   }

   @Override
   public final PairBuilder3 e() {
      if (this == defaultInstance) {
         return new PairBuilder3();
      } else {
         PairBuilder3 builder = new PairBuilder3();
         builder.mergeFrom(this);
         return builder;
      }
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField & 1) != 0) {
         output.T(1, this.width);
      }

      if ((this.bitField & 2) != 0) {
         output.T(2, this.height);
      }

      this.d.b(output);
   }

   @Override
   public final int c() {
      // this.c caches the size, and -1 is treated as not yet computed.
      int size = this.c;
      if (size != -1) {
         return size;
      } else {
         int total = 0;
         if ((this.bitField & 1) != 0) {
            // With only height set, for example, total is height's size plus the unknown fields.
            total = L3.o_2.z(1, this.width);
         }

         if ((this.bitField & 2) != 0) {
            total += L3.o_2.z(2, this.height);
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

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof VehicleSize)) {
         return super.equals(o);
      } else {
         VehicleSize other = (VehicleSize) o;
         // result stays false unless both presence checks match and the unknown fields are equal;
         // a value mismatch returns false early.
         boolean result = false;
         if (this.hasWidth() == other.hasWidth()) {
            if (this.hasWidth() && this.width != other.width) {
               return false;
            }

            if (this.hasHeight() == other.hasHeight()) {
               if (this.hasHeight() && this.height != other.height) {
                  return false;
               }

               if (this.d.equals(other.d)) {
                  result = true;
               }
            }
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is cached in b, with 0 meaning not yet computed, so a hash of exactly 0 is
      // recomputed each time.
      int hash = this.b;
      if (hash != 0) {
         return hash;
      } else {
         hash = ServiceDescriptors2.copyMessage.hashCode() + 779;
         if (this.hasWidth()) {
            hash = t_2.c(hash, 37, 1, 53) + this.width;
         }

         if (this.hasHeight()) {
            hash = t_2.c(hash, 37, 2, 53) + this.height;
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
      // Once set, the cached answer is returned without rechecking. For example, bitField 1 (width
      // only) fails at the height check and caches 0.
      byte state = this.memoInit;
      if (state == 1) {
         return true;
      } else if (state == 0) {
         return false;
      } else if (!this.hasWidth()) {
         this.memoInit = 0;
         return false;
      } else if (!this.hasHeight()) {
         this.memoInit = 0;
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
      L3.U1_2 table = ServiceDescriptors2.copyFields;
      table.c(VehicleSize.class, PairBuilder3.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new PairBuilder3(parent);
   }
}
