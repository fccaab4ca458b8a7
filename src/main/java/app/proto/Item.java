package app.proto;

import java.io.IOException;
import d3.t_2;

/**
 * An item: a name (field 1, required) and a number (field 2), present when bits 1 and 2 of bits
 * are set. The name holds either a String or the bytes it was read as.
 */
public final class Item extends L3.V1_2 {
   public static final Item DEFAULT_INSTANCE = new Item();
   public static final RecordParser3 PARSER = new RecordParser3();
   public int bits;
   public volatile Object name;
   public int number;
   public byte memoizedIsInitialized;

   public Item() {
      this.memoizedIsInitialized = -1;
      this.name = "";
   }

   public Item(L3.H1_2 builder) {
      super(builder);
   }

   private static String text(Object value) {
      return value instanceof String ? (String) value : ((L3.j_2) value).o();
   }

   public final boolean hasName() {
      return (this.bits & 1) != 0;
   }

   public final boolean hasNumber() {
      return (this.bits & 2) != 0;
   }

   @Override
   public final ItemBuilder e() {
      ItemBuilder builder = new ItemBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bits & 1) != 0) {
         L3.V1_2.C(output, 1, this.name);
      }
      if ((this.bits & 2) != 0) {
         output.T(2, this.number);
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
         size += L3.V1_2.u(1, this.name);
      }
      if ((this.bits & 2) != 0) {
         size += L3.o_2.z(2, this.number);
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
      if (!(o instanceof Item)) {
         return super.equals(o);
      }
      Item other = (Item) o;
      return this.bits == other.bits
            && ((this.bits & 1) == 0 || text(this.name).equals(text(other.name)))
            && ((this.bits & 2) == 0 || this.number == other.number)
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = ItemDescriptors.itemDescriptor.hashCode() + 779;
      if ((this.bits & 1) != 0) {
         hash = t_2.c(hash, 37, 1, 53) + text(this.name).hashCode();
      }
      if ((this.bits & 2) != 0) {
         hash = t_2.c(hash, 37, 2, 53) + this.number;
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   /** name is required. */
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
      L3.U1_2 table = ItemDescriptors.itemFieldAccessorTable;
      table.c(Item.class, ItemBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      ItemBuilder builder = new ItemBuilder(parent);
      builder.name = "";
      return builder;
   }
}
