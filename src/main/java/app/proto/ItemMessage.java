/*
 * Holds an optional int value and two optional booleans, with presence in bits 1, 2 and 4 of
 * bitField0 and field numbers 1, 2 and 3 on output. Only fields whose bit is set are written,
 * sized, compared and hashed, and the unknown fields held in this.d are written and counted after
 * them. Size, hash code and the initialized check are computed once and cached; the check needs
 * only value to be present.
 */
package app.proto;

import java.io.IOException;
import d3.t_2;

public final class ItemMessage extends L3.V1_2 {
   public static final ItemMessage defaultInstance = new ItemMessage();
   public static final ItemMessageParser parser = new ItemMessageParser();
   public int bitField0;
   public int value;
   public boolean firstFlag;
   public boolean secondFlag;
   public byte memoizedIsInitialized;

   public ItemMessage() {
      this.memoizedIsInitialized = -1;
   }

   /**
    * memoizedIsInitialized stays 0 here, which j() reads as a cached false.
    */
   public ItemMessage(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasSecondFlag() {
      return (this.bitField0 & 4) != 0;
   }

   public final boolean hasValue() {
      return (this.bitField0 & 1) != 0;
   }

   public final boolean hasFirstFlag() {
      return (this.bitField0 & 2) != 0;
   }

   @Override
   public final ItemBuilder4 e() {
      if (this == defaultInstance) {
         return new ItemBuilder4();
      } else {
         ItemBuilder4 builder = new ItemBuilder4();
         builder.mergeFrom(this);
         return builder;
      }
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField0 & 1) != 0) {
         output.T(1, this.value);
      }

      if ((this.bitField0 & 2) != 0) {
         output.L(2, this.firstFlag);
      }

      if ((this.bitField0 & 4) != 0) {
         output.L(3, this.secondFlag);
      }

      this.d.b(output);
   }

   @Override
   public final int c() {
      // Worked example: with bits 1 and 2 set, the size is L3.o_2.z(1, value) plus L3.o_2.v(2)
      // plus this.d.c(); the boolean sizes take only the field number, so a flag's value does not
      // change them. The sum is cached in this.c, where -1 means not computed.
      int size = this.c;
      if (size != -1) {
         return size;
      } else {
         int total;
         if ((this.bitField0 & 1) != 0) {
            total = L3.o_2.z(1, this.value);
         } else {
            total = 0;
         }

         if ((this.bitField0 & 2) != 0) {
            total += L3.o_2.v(2);
         }

         int fieldsSize = (this.bitField0 & 4) != 0 ? total + L3.o_2.v(3) : total;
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
      } else if (!(other instanceof ItemMessage)) {
         return super.equals(other);
      } else {
         ItemMessage message = (ItemMessage)other;
         // Each field checks presence equality before values, so an absent field never compares
         // its stored value.
         if (this.hasValue() != message.hasValue()) {
            return false;
         } else if (this.hasValue() && this.value != message.value) {
            return false;
         } else if (this.hasFirstFlag() != message.hasFirstFlag()) {
            return false;
         } else if (this.hasFirstFlag() && this.firstFlag != message.firstFlag) {
            return false;
         } else if (this.hasSecondFlag() != message.hasSecondFlag()) {
            return false;
         } else if (this.hasSecondFlag() && this.secondFlag != message.secondFlag) {
            return false;
         } else {
            return this.d.equals(message.d);
         }
      }
   }

   @Override
   public final int hashCode() {
      // 0 means no cached hash; each present field is folded in by t_2.c with its field number,
      // booleans converted by L3.a2_2.a, and the result times 29 is added to the unknown-fields
      // hash.
      int cached = this.b;
      if (cached != 0) {
         return cached;
      } else {
         int hash = ProjectDescriptors.projectOnlyKey.hashCode() + 779;
         if (this.hasValue()) {
            hash = t_2.c(hash, 37, 1, 53) + this.value;
         }

         if (this.hasFirstFlag()) {
            hash = t_2.c(hash, 37, 2, 53) + L3.a2_2.a(this.firstFlag);
         }

         int fieldsHash = (this.hasSecondFlag() ? t_2.c(hash, 37, 3, 53) + L3.a2_2.a(this.secondFlag) : hash) * 29;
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
      } else if (!this.hasValue()) {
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
      L3.U1_2 table = ProjectDescriptors.projectOnlyFieldNames;
      table.c(ItemMessage.class, ItemBuilder4.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new ItemBuilder4(parent);
   }
}
