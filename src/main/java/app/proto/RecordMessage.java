/*
 * Holds six optional fields: text, number, size, ratio, level and label. Their presence flags are
 * bits 1, 2, 4, 8, 16 and 32 of bitField. The class provides serialization in field order 1 to 6,
 * size computation, an initialization check, equality and hashing. The two string fields are typed
 * Serializable so each can hold a String or the byte form read in. The getters decode the bytes
 * and keep the String once the check passes. Only text is required for j to report initialized.
 * The initialization answer, size and hash are cached after the first computation; ItemBuilder2 is
 * the builder and SampleParser the parser.
 */
package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

public final class RecordMessage extends L3.V1_2 {
   public int bitField;
   /**
    * Because the field is volatile, a String swapped in by getText is visible to other threads
    * that read it afterwards.
    */
   public volatile Serializable text;
   public int number;
   public int size;
   public double ratio;
   public int level;
   public volatile Serializable label;
   /**
    * This is a three-state cache for j(): -1 means not computed, 0 means text is missing, and 1
    * means text is present.
    */
   public byte memoizedInitialized;
   public static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();
   public static final SampleParser PARSER = new SampleParser();

   public RecordMessage(L3.H1_2 builder) {
      super(builder);
   }

   public RecordMessage() {
      this.memoizedInitialized = -1;
      // Both string fields start as "", so a fresh message's getters return the empty string and
      // never null.
      this.text = "";
      this.label = "";
   }

   public final boolean hasText() {
      return (this.bitField & 1) != 0;
   }

   // Decodes the stored bytes lazily and caches the string when it is valid UTF-8.
   public final String getText() {
      Serializable ref = this.text;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         L3.j_2 bs = (L3.j_2)ref;
         String s = bs.o();
         if (bs.k()) {
            this.text = s;
         }

         return s;
      }
   }

   public final boolean hasNumber() {
      return (this.bitField & 2) != 0;
   }

   public final boolean hasSize() {
      return (this.bitField & 4) != 0;
   }

   public final boolean hasRatio() {
      return (this.bitField & 8) != 0;
   }

   public final boolean hasLevel() {
      return (this.bitField & 16) != 0;
   }

   public final boolean hasLabel() {
      return (this.bitField & 32) != 0;
   }

   /**
    * This works like getText. The bytes are decoded on each call, and only a decode that passes
    * the check replaces the stored bytes with the String.
    */
   public final String getLabel() {
      Serializable ref = this.label;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         L3.j_2 bs = (L3.j_2)ref;
         String s = bs.o();
         if (bs.k()) {
            this.label = s;
         }

         return s;
      }
   }

   @Override
   public final ItemBuilder2 e() {
      // The default instance has nothing to copy, so a fresh builder is returned without a merge.
      if (this == DEFAULT_INSTANCE) {
         return new ItemBuilder2();
      }
      ItemBuilder2 builder = new ItemBuilder2();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final boolean j() {
      byte isInitialized = this.memoizedInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else if (!this.hasText()) {
         this.memoizedInitialized = 0;
         return false;
      } else {
         this.memoizedInitialized = 1;
         return true;
      }
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField & 1) != 0) {
         // Text is passed in whichever form it currently holds, String or bytes, so writing never
         // forces a decode.
         L3.V1_2.C(output, 1, this.text);
      }

      if ((this.bitField & 2) != 0) {
         output.T(2, this.number);
      }

      if ((this.bitField & 4) != 0) {
         output.P(3, this.size);
      }

      if ((this.bitField & 8) != 0) {
         // This call takes the value before the field number, unlike the other writes in this
         // method.
         output.O(this.ratio, 4);
      }

      if ((this.bitField & 16) != 0) {
         output.T(5, this.level);
      }

      if ((this.bitField & 32) != 0) {
         L3.V1_2.C(output, 6, this.label);
      }

      this.d.b(output);
   }

   @Override
   public final int c() {
      // A value of -1 means the size has not been computed yet, and the finished total is cached
      // in c.
      int size = this.c;
      if (size != -1) {
         return size;
      } else {
         int totalSize = 0;
         if ((this.bitField & 1) != 0) {
            totalSize += L3.V1_2.u(1, this.text);
         }

         if ((this.bitField & 2) != 0) {
            totalSize += L3.o_2.z(2, this.number);
         }

         if ((this.bitField & 4) != 0) {
            // fixed-width field: tag plus four bytes
            totalSize += L3.o_2.E(3) + 4;
         }

         if ((this.bitField & 8) != 0) {
            // Only the field number is passed, because the double's encoded length does not depend
            // on its value.
            totalSize += L3.o_2.x(4);
         }

         if ((this.bitField & 16) != 0) {
            totalSize += L3.o_2.z(5, this.level);
         }

         if ((this.bitField & 32) != 0) {
            totalSize += L3.V1_2.u(6, this.label);
         }

         this.c = totalSize += this.d.c();
         return totalSize;
      }
   }

   @Override
   public final L3.c_2 d() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final boolean equals(Object obj) {
      boolean result;
      if (obj == this) {
         result = true;
      } else if (!(obj instanceof RecordMessage)) {
         result = super.equals(obj);
      } else {
         RecordMessage otherMessage = (RecordMessage)obj;
         if (this.hasText() != otherMessage.hasText()) {
            result = false;
         } else {
            // Text is compared through getText, so a String and its byte form compare by decoded
            // content. If the texts differ, control skips this block and reaches the final return
            // false.
            if (!this.hasText() || this.getText().equals(otherMessage.getText())) {
               if (this.hasNumber() != otherMessage.hasNumber()) {
                  return false;
               }

               if (this.hasNumber() && this.number != otherMessage.number) {
                  return false;
               }

               if (this.hasSize() != otherMessage.hasSize()) {
                  return false;
               }

               if (this.hasSize() && this.size != otherMessage.size) {
                  return false;
               }

               if (this.hasRatio() != otherMessage.hasRatio()) {
                  return false;
               }

               // Using doubleToLongBits makes NaN equal to NaN and tells 0.0 apart from -0.0,
               // unlike comparing with ==.
               if (this.hasRatio() && Double.doubleToLongBits(this.ratio) != Double.doubleToLongBits(otherMessage.ratio)) {
                  return false;
               }

               if (this.hasLevel() != otherMessage.hasLevel()) {
                  return false;
               }

               if (this.hasLevel() && this.level != otherMessage.level) {
                  return false;
               }

               if (this.hasLabel() != otherMessage.hasLabel()) {
                  return false;
               }

               if (this.hasLabel() && !this.getLabel().equals(otherMessage.getLabel())) {
                  return false;
               }

               return this.d.equals(otherMessage.d);
            }

            return false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // A value of 0 marks the hash as not computed, so a real hash of 0 is recomputed on each
      // call.
      int result = this.b;
      if (result != 0) {
         return result;
      } else {
         result = 779 + VehicleProto.vehicleInfoType.hashCode();
         if (this.hasText()) {
            result = t_2.c(result, 37, 1, 53) + this.getText().hashCode();
         }

         if (this.hasNumber()) {
            result = t_2.c(result, 37, 2, 53) + this.number;
         }

         if (this.hasSize()) {
            result = t_2.c(result, 37, 3, 53) + this.size;
         }

         if (this.hasRatio()) {
            // The ratio is not added directly: the seed for field 4 is computed first, and then a
            // helper combines it with the double.
            int combined = t_2.c(result, 37, 4, 53);
            result = t_2.b(this.ratio, combined);
         }

         if (this.hasLevel()) {
            result = t_2.c(result, 37, 5, 53) + this.level;
         }

         if (this.hasLabel()) {
            result = t_2.c(result, 37, 6, 53) + this.getLabel().hashCode();
         }

         // The unknown fields are mixed in last, and the result is stored in b for later calls.
         result = result * 29 + this.d.hashCode();
         this.b = result;
         return result;
      }
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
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
      L3.U1_2 table = VehicleProto.vehicleInfoAccessorTable;
      // The message and builder classes are registered with the shared accessor table before it is
      // returned.
      table.c(RecordMessage.class, ItemBuilder2.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      ItemBuilder2 builder = new ItemBuilder2(parent);
      // Both string fields of the parent-attached builder are set to "", the same default a new
      // RecordMessage starts with.
      builder.text = "";
      builder.label = "";
      return builder;
   }
}
