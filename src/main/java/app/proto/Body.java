package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * A body: a count (field 1, required), a size (field 2), and title, author, description and link
 * (fields 3 to 6), present when bits 1 to 32 of bits are set in that order. The texts hold either a
 * String or the bytes they were read as.
 */
public final class Body extends L3.V1_2 {
   public static final Body DEFAULT_INSTANCE = new Body();
   public static final FiveFieldParser PARSER = new FiveFieldParser();
   public int bits;
   public int count;
   public int size;
   public volatile Serializable title;
   public volatile Serializable author;
   public volatile Serializable description;
   public volatile Serializable link;
   public byte memoizedIsInitialized;

   public Body() {
      this.memoizedIsInitialized = -1;
      this.title = "";
      this.author = "";
      this.description = "";
      this.link = "";
   }

   public Body(L3.H1_2 builder) {
      super(builder);
   }

   private static String text(Serializable value) {
      return value instanceof String ? (String) value : ((L3.j_2) value).o();
   }

   public final boolean hasCount() {
      return (this.bits & 1) != 0;
   }

   public final boolean hasSize() {
      return (this.bits & 2) != 0;
   }

   public final boolean hasTitle() {
      return (this.bits & 4) != 0;
   }

   public final boolean hasAuthor() {
      return (this.bits & 8) != 0;
   }

   public final boolean hasDescription() {
      return (this.bits & 16) != 0;
   }

   public final boolean hasLink() {
      return (this.bits & 32) != 0;
   }

   @Override
   public final SettingsBuilder e() {
      SettingsBuilder builder = new SettingsBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bits & 1) != 0) {
         output.T(1, this.count);
      }
      if ((this.bits & 2) != 0) {
         output.T(2, this.size);
      }
      if ((this.bits & 4) != 0) {
         L3.V1_2.C(output, 3, this.title);
      }
      if ((this.bits & 8) != 0) {
         L3.V1_2.C(output, 4, this.author);
      }
      if ((this.bits & 16) != 0) {
         L3.V1_2.C(output, 5, this.description);
      }
      if ((this.bits & 32) != 0) {
         L3.V1_2.C(output, 6, this.link);
      }
      this.d.b(output);
   }

   @Override
   public final int c() {
      int size = this.c;
      if (size != -1) {
         return size;
      }
      size = 0;
      if ((this.bits & 1) != 0) {
         size += L3.o_2.z(1, this.count);
      }
      if ((this.bits & 2) != 0) {
         size += L3.o_2.z(2, this.size);
      }
      if ((this.bits & 4) != 0) {
         size += L3.V1_2.u(3, this.title);
      }
      if ((this.bits & 8) != 0) {
         size += L3.V1_2.u(4, this.author);
      }
      if ((this.bits & 16) != 0) {
         size += L3.V1_2.u(5, this.description);
      }
      if ((this.bits & 32) != 0) {
         size += L3.V1_2.u(6, this.link);
      }
      size += this.d.c();
      this.c = size;
      return size;
   }

   @Override
   public final L3.c_2 d() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof Body)) {
         return super.equals(o);
      }
      Body other = (Body) o;
      return this.bits == other.bits
            && ((this.bits & 1) == 0 || this.count == other.count)
            && ((this.bits & 2) == 0 || this.size == other.size)
            && ((this.bits & 4) == 0 || text(this.title).equals(text(other.title)))
            && ((this.bits & 8) == 0 || text(this.author).equals(text(other.author)))
            && ((this.bits & 16) == 0 || text(this.description).equals(text(other.description)))
            && ((this.bits & 32) == 0 || text(this.link).equals(text(other.link)))
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = CostCodeDescriptors.costCodeFullDescriptor.hashCode() + 779;
      if ((this.bits & 1) != 0) {
         hash = t_2.c(hash, 37, 1, 53) + this.count;
      }
      if ((this.bits & 2) != 0) {
         hash = t_2.c(hash, 37, 2, 53) + this.size;
      }
      if ((this.bits & 4) != 0) {
         hash = t_2.c(hash, 37, 3, 53) + text(this.title).hashCode();
      }
      if ((this.bits & 8) != 0) {
         hash = t_2.c(hash, 37, 4, 53) + text(this.author).hashCode();
      }
      if ((this.bits & 16) != 0) {
         hash = t_2.c(hash, 37, 5, 53) + text(this.description).hashCode();
      }
      if ((this.bits & 32) != 0) {
         hash = t_2.c(hash, 37, 6, 53) + text(this.link).hashCode();
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   /** count is required. */
   @Override
   public final boolean j() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      boolean initialized = (this.bits & 1) == 1;
      this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
      return initialized;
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
      L3.U1_2 table = CostCodeDescriptors.costCodeFullAccessorTable;
      table.c(Body.class, SettingsBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      SettingsBuilder builder = new SettingsBuilder(parent);
      builder.title = "";
      builder.author = "";
      builder.description = "";
      builder.link = "";
      return builder;
   }
}
