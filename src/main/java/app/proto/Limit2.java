/*
 * Holds one optional int, limit, whose presence is bit 1 of bits, and j() reports the message
 * complete only when it is set. b() writes and c() counts field 1 only when it is present, equals
 * and hashCode look only at a present value, and the size and hash are stored in c and b. e()
 * hands out an IndexBuilder, merged from this message unless it is the default instance.
 */
package app.proto;

import d3.t_2;
import java.io.IOException;

public final class Limit2 extends L3.V1_2 {
   public int limit;
   public int bits;
   public byte memoizedIsInitialized;
   public static final Limit2 DEFAULT_INSTANCE = new Limit2();
   public static final LimitParser PARSER = new LimitParser();

   public Limit2() {
      this.memoizedIsInitialized = -1;
   }

   public Limit2(L3.H1_2 builder) {
      super(builder);
   }

   public final IndexBuilder e() {
      IndexBuilder builder;
      if (this == DEFAULT_INSTANCE) {
         builder = new IndexBuilder();
      } else {
         builder = new IndexBuilder();
         builder.mergeFrom(this);
      }

      return builder;
   }

   public final L3.U1_2 x() {
      L3.U1_2 table = FileDescriptors.handleAccessor;
      table.c(Limit2.class, IndexBuilder.class);
      return table;
   }

   public final L3.a_2 z(D3.d_2 parent) {
      return new IndexBuilder(parent);
   }

   public final L3.a_2 r() {
      return this.e();
   }

   public final L3.a_2 o() {
      return DEFAULT_INSTANCE.e();
   }

   public final boolean j() {
      // memoizedIsInitialized caches the check: -1 is unknown, 0 is false, 1 is true, and the
      // first call stores the answer.
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else if (!this.hasLimit()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public final void b(L3.o_2 output) throws IOException {
      if ((this.bits & 1) != 0) {
         output.T(1, this.limit);
      }

      this.d.b(output);
   }

   public final L3.c_2 d() {
      return DEFAULT_INSTANCE;
   }

   public final int c() {
      int size = this.c;
      // -1 in c means the size is not yet computed; later calls return the stored sum.
      if (size != -1) {
         return size;
      } else {
         int fieldSize;
         if ((this.bits & 1) != 0) {
            fieldSize = L3.o_2.z(1, this.limit);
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
      } else if (!(other instanceof Limit2)) {
         return super.equals(other);
      } else {
         Limit2 that = (Limit2)other;
         // Presence must match, the values are compared only when both have limit, and then d
         // decides.
         if (this.hasLimit() != that.hasLimit()) {
            return false;
         } else if (this.hasLimit() && this.limit != that.limit) {
            return false;
         } else {
            return this.d.equals(that.d);
         }
      }
   }

   public final int hashCode() {
      int hash = this.b;
      // 0 in b means no stored hash, so a hash that comes out as 0 is recomputed on each call.
      if (hash != 0) {
         return hash;
      } else {
         hash = FileDescriptors.handleField.hashCode() + 779;
         if (this.hasLimit()) {
            hash = t_2.c(hash, 37, 1, 53) + this.limit;
         }

         hash = hash * 29;
         hash = this.d.hashCode() + hash;
         this.b = hash;
         return hash;
      }
   }

   public final boolean hasLimit() {
      return (this.bits & 1) != 0;
   }
}
