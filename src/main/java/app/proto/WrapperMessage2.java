/*
 * Message that wraps one optional ConfigMessage5 sub-message as field 1, present when bit 1 of
 * flags is set. Readers go through getValue(), which substitutes ConfigMessage5.DEFAULT_INSTANCE
 * for null, so serialization, size, equality and hashing never see null. The message counts as
 * initialized only when the value is present and itself initialized, and that answer is cached in
 * initState. Its builder type is VehicleResponseBuilder2, which is filled from an existing
 * instance by mergeVehicle.
 */
package app.proto;

import d3.t_2;
import java.io.IOException;

public final class WrapperMessage2 extends L3.V1_2 {
   public int flags;
   public ConfigMessage5 value;
   public byte initState;
   public static final WrapperMessage2 defaultInstance = new WrapperMessage2();
   public static final WrapperMessage2Parser parser = new WrapperMessage2Parser();

   public WrapperMessage2() {
      this.initState = -1;
   }

   /**
    * initState is left at 0 here, which j() reads as not initialized until it is reset to -1.
    */
   public WrapperMessage2(L3.H1_2 builder) {
      super(builder);
   }

   public final ConfigMessage5 getValue() {
      return this.value == null ? ConfigMessage5.DEFAULT_INSTANCE : this.value;
   }

   public final boolean hasValue() {
      return (1 & this.flags) != 0;
   }

   @Override
   public final VehicleResponseBuilder2 e() {
      // The default instance needs no copying, so a fresh builder is returned.
      if (this == defaultInstance) {
         return new VehicleResponseBuilder2();
      } else {
         VehicleResponseBuilder2 b = new VehicleResponseBuilder2();
         b.mergeVehicle(this);
         return b;
      }
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((1 & this.flags) != 0) {
         // Written as a nested message; nothing is written when the bit is clear, even if value is
         // non-null.
         output.V(1, this.getValue());
      }

      this.d.b(output);
   }

   @Override
   public final int c() {
      int ret = this.c;
      // -1 means the size has not been computed yet; the total includes the nested message's size
      // and the unknown fields.
      if (ret != -1) {
         return ret;
      } else {
         ret = 0;
         if ((1 & this.flags) != 0) {
            ret += L3.o_2.C(1, this.getValue());
         }

         ret += this.d.c();
         this.c = ret;
         return ret;
      }
   }

   @Override
   public final L3.c_2 d() {
      return defaultInstance;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new VehicleResponseBuilder2(parent);
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof WrapperMessage2)) {
         return super.equals(obj);
      } else {
         WrapperMessage2 other = (WrapperMessage2)obj;
         boolean result = this.hasValue() == other.hasValue();
         // Sub-messages are compared with their own equals only when both sides have the field.
         if (result && this.hasValue()) {
            result = this.getValue().equals(other.getValue());
         }

         result = result && this.d.equals(other.d);
         return result;
      }
   }

   @Override
   public final int hashCode() {
      // 0 means the hash has not been computed yet, so a computed hash of 0 is recomputed each
      // time.
      if (this.b != 0) {
         return this.b;
      } else {
         int hash = 779 + FileDescriptors.emptyField.hashCode();
         if (this.hasValue()) {
            hash = t_2.c(hash, 37, 1, 53) + this.getValue().hashCode();
         }

         hash *= 29;
         hash += this.d.hashCode();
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
      byte c = this.initState;
      if (c == 1) {
         return true;
      } else if (c == 0) {
         return false;
      } else if (!this.hasValue()) {
         this.initState = 0;
         return false;
      } else if (!this.getValue().j()) {
         this.initState = 0;
         return false;
      } else {
         this.initState = 1;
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
      L3.U1_2 table = FileDescriptors.emptyAccessor;
      table.c(WrapperMessage2.class, VehicleResponseBuilder2.class);
      return table;
   }
}
