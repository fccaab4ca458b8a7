package app.proto;

import d3.t_2;
import java.io.IOException;

/**
 * Message with one required int field, present when bit 1 of flags is set.
 */
public final class IntMessage extends L3.V1_2 {
   public int flags;
   public int intValue;
   public byte initState;
   public static final IntMessage defaultInstance = new IntMessage();
   public static final IntMessageParser parser = new IntMessageParser();

   public IntMessage() {
      // -1 means the required-field check has not run; j() caches 0 or 1.
      this.initState = -1;
   }

   public IntMessage(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasIntValue() {
      return (1 & this.flags) != 0;
   }

   @Override
   public final IntMessageBuilder e() {
      if (this == defaultInstance) {
         return new IntMessageBuilder();
      } else {
         IntMessageBuilder b = new IntMessageBuilder();
         b.mergeFrom(this);
         return b;
      }
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      // The value is written only when its bit is set, so a set 0 is still encoded.
      if ((1 & this.flags) != 0) {
         output.T(1, this.intValue);
      }

      this.d.b(output);
   }

   @Override
   public final int c() {
      int ret = this.c;
      // Size is computed once and cached in c; -1 means not yet computed.
      if (ret != -1) {
         return ret;
      } else {
         ret = 0;
         if ((1 & this.flags) != 0) {
            ret += L3.o_2.z(1, this.intValue);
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
      return new IntMessageBuilder(parent);
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof IntMessage)) {
         return super.equals(obj);
      } else {
         IntMessage other = (IntMessage)obj;
         // Presence is compared first so unset and set-to-0 are not equal.
         boolean result = this.hasIntValue() == other.hasIntValue();
         if (result && this.hasIntValue()) {
            result = this.intValue == other.intValue;
         }

         result = result && this.d.equals(other.d);
         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Cached hash; a computed 0 is never stored and is recomputed each call.
      if (this.b != 0) {
         return this.b;
      } else {
         int hash = 779 + StructureProto.customerIdType.hashCode();
         if (this.hasIntValue()) {
            hash = t_2.c(hash, 37, 1, 53) + this.intValue;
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
      } else if (!this.hasIntValue()) {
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
      L3.U1_2 table = StructureProto.customerIdFields;
      table.c(IntMessage.class, IntMessageBuilder.class);
      return table;
   }
}
