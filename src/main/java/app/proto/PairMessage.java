/*
 * Carries two optional fields, number (bit 1 of bitField) and total (bit 2). Over them and the
 * unknown fields in d, the class implements serialization, size computation, an initialization
 * check, equality and hashing. Both fields must be present for j to report initialized. That
 * answer, the serialized size and the hash are each cached on first use. StatsBuilder is the
 * builder type, and PointParser in PARSER does the parsing.
 */
package app.proto;

import java.io.IOException;
import d3.t_2;

public final class PairMessage extends L3.V1_2 {
   public int bitField;
   public int number;
   public long total;
   /**
    * This is a three-state cache: -1 means unknown, 0 means a required field is missing, and 1
    * means both fields are present.
    */
   public byte memoizedInitialized;
   public static final PairMessage DEFAULT_INSTANCE = new PairMessage();
   public static final PointParser PARSER = new PointParser();

   public PairMessage(L3.H1_2 builder) {
      super(builder);
   }

   public PairMessage() {
      this.memoizedInitialized = -1;
   }

   public final boolean hasNumber() {
      return (this.bitField & 1) != 0;
   }

   public final boolean hasTotal() {
      return (this.bitField & 2) != 0;
   }

   @Override
   public final StatsBuilder e() {
      // The default instance has nothing to copy, so a fresh builder is returned without a merge.
      if (this == DEFAULT_INSTANCE) {
         return new StatsBuilder();
      }
      StatsBuilder builder = new StatsBuilder();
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
      } else if (!this.hasNumber()) {
         this.memoizedInitialized = 0;
         return false;
      } else if (!this.hasTotal()) {
         this.memoizedInitialized = 0;
         return false;
      } else {
         this.memoizedInitialized = 1;
         return true;
      }
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      // Fields are written in field-number order, each only when its bit is set, with the unknown
      // fields last.
      if ((this.bitField & 1) != 0) {
         output.T(1, this.number);
      }

      if ((this.bitField & 2) != 0) {
         output.a0(2, this.total);
      }

      this.d.b(output);
   }

   @Override
   public final int c() {
      // A value of -1 means the size has not been computed yet. The computed total, unknown fields
      // included, is cached in c.
      int size = this.c;
      if (size != -1) {
         return size;
      } else {
         int totalSize = 0;
         if ((this.bitField & 1) != 0) {
            totalSize += L3.o_2.z(1, this.number);
         }

         if ((this.bitField & 2) != 0) {
            totalSize += L3.o_2.B(2, this.total);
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
      } else if (!(obj instanceof PairMessage)) {
         result = super.equals(obj);
      } else {
         PairMessage otherMessage = (PairMessage)obj;
         // Presence must agree before values are compared. So two messages with number unset are
         // equal there even if one holds 5 and the other 0 in the field.
         if (this.hasNumber() != otherMessage.hasNumber()) {
            result = false;
         } else {
            if (this.hasNumber() && this.number != otherMessage.number) {
               return false;
            }

            if (this.hasTotal() != otherMessage.hasTotal()) {
               return false;
            }

            if (this.hasTotal() && this.total != otherMessage.total) {
               return false;
            }

            return this.d.equals(otherMessage.d);
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // A value of 0 marks the hash as not computed, so a hash that really equals 0 is recomputed
      // on each call.
      int result = this.b;
      if (result != 0) {
         return result;
      } else {
         result = 779 + ServiceDescriptors2.fileLastmodMessage.hashCode();
         if (this.hasNumber()) {
            result = t_2.c(result, 37, 1, 53) + this.number;
         }

         if (this.hasTotal()) {
            // The long total is passed through a helper that returns an int, which is then added
            // to the running hash.
            result = t_2.c(result, 37, 2, 53) + L3.a2_2.b(this.total);
         }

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
      // The message and builder classes are registered with the shared accessor table before it is
      // returned.
      L3.U1_2 table = ServiceDescriptors2.fileLastmodFields;
      table.c(PairMessage.class, StatsBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new StatsBuilder(parent);
   }
}
