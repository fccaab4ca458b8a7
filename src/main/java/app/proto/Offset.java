/*
 * Holds one optional int, position, at field 1 with presence bit 1 in bits, and has no required
 * field, so j() always ends up true. b() writes and c() counts the field only when the bit is set,
 * c() and hashCode() store their results in c and b, and equals compares position only when both
 * messages carry it. e() makes a SizeBuilder2, merged from this message unless it is the default
 * instance.
 */
package app.proto;

import d3.t_2;
import java.io.IOException;

public final class Offset extends L3.V1_2 {
   public int position;
   public int bits;
   public byte memoizedIsInitialized;
   public static final Offset DEFAULT_INSTANCE = new Offset();
   public static final OffsetParser PARSER = new OffsetParser();

   public Offset() {
      this.memoizedIsInitialized = -1;
   }

   public Offset(L3.H1_2 builder) {
      super(builder);
   }

   public final SizeBuilder2 e() {
      SizeBuilder2 builder;
      // The default instance has no fields to copy, so it gets a plain new builder.
      if (this == DEFAULT_INSTANCE) {
         builder = new SizeBuilder2();
      } else {
         builder = new SizeBuilder2();
         builder.mergeFrom(this);
      }

      return builder;
   }

   public final L3.U1_2 x() {
      L3.U1_2 table = ServerProtocol.copyProjectFields;
      table.c(Offset.class, SizeBuilder2.class);
      return table;
   }

   public final L3.a_2 z(D3.d_2 parent) {
      return new SizeBuilder2(parent);
   }

   public final L3.a_2 r() {
      return this.e();
   }

   public final L3.a_2 o() {
      return DEFAULT_INSTANCE.e();
   }

   public final boolean j() {
      // -1 means unchecked; with no required field the first check stores 1.
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public final void b(L3.o_2 output) throws IOException {
      if ((this.bits & 1) != 0) {
         output.T(1, this.position);
      }

      this.d.b(output);
   }

   public final L3.c_2 d() {
      return DEFAULT_INSTANCE;
   }

   public final int c() {
      int size = this.c;
      // -1 in c marks the size as not yet computed; for example with bit 1 clear the stored size
      // is just d.c().
      if (size != -1) {
         return size;
      } else {
         int fieldSize;
         if ((this.bits & 1) != 0) {
            fieldSize = L3.o_2.z(1, this.position);
         } else {
            fieldSize = 0;
         }

         size = this.d.c() + fieldSize;
         this.c = size;
         return size;
      }
   }

   public final L3.H2_2 i() {
      return this.d;
   }

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof Offset)) {
         return super.equals(other);
      } else {
         Offset that = (Offset)other;
         boolean hasPosition = (this.bits & 1) != 0;
         boolean otherHasPosition = (that.bits & 1) != 0;
         if (hasPosition != otherHasPosition) {
            return false;
         } else if (hasPosition && this.position != that.position) {
            return false;
         } else {
            return this.d.equals(that.d);
         }
      }
   }

   public final int hashCode() {
      int hash = this.b;
      // A stored hash of 0 counts as not computed, so such a hash is rebuilt on each call.
      if (hash != 0) {
         return hash;
      } else {
         hash = ServerProtocol.copyProjectType.hashCode() + 779;
         if ((this.bits & 1) != 0) {
            hash = t_2.c(hash, 37, 1, 53) + this.position;
         }

         hash = hash * 29;
         hash = this.d.hashCode() + hash;
         this.b = hash;
         return hash;
      }
   }
}
