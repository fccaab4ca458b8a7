package app.proto;

import java.io.IOException;
import d3.t_2;

/**
 * A list of text lines (repeated field 1); each line holds a String or the bytes it was read as.
 */
public final class ItemList extends L3.V1_2 {
   public static final ItemList DEFAULT_INSTANCE = new ItemList();
   public static final ItemListParser PARSER = new ItemListParser();
   public L3.h2_2 items;
   public byte memoizedIsInitialized;

   public ItemList() {
      this.memoizedIsInitialized = -1;
      this.items = L3.g2_2.e;
   }

   public ItemList(L3.H1_2 builder) {
      super(builder);
   }

   @Override
   public final RepeatedMessageBuilder e() {
      RepeatedMessageBuilder builder = new RepeatedMessageBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFromTyped(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      for (int i = 0; i < this.items.size(); i++) {
         L3.V1_2.C(output, 1, this.items.h(i));
      }
      this.d.b(output);
   }

   @Override
   public final int c() {
      int size = this.c;
      if (size != -1) {
         return size;
      }
      int total = 0;
      for (int i = 0; i < this.items.size(); i++) {
         total += L3.V1_2.v(this.items.h(i));
      }
      total += this.items.size() + this.d.c();
      this.c = total;
      return total;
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
      if (!(o instanceof ItemList)) {
         return super.equals(o);
      }
      ItemList other = (ItemList) o;
      return this.items.equals(other.items) && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = ServerProtocol.findCustomerType.hashCode() + 779;
      if (this.items.size() > 0) {
         hash = t_2.c(hash, 37, 1, 53) + this.items.hashCode();
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   @Override
   public final boolean j() {
      return true;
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
      L3.U1_2 table = ServerProtocol.findCustomerFields;
      table.c(ItemList.class, RepeatedMessageBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      RepeatedMessageBuilder builder = new RepeatedMessageBuilder(parent);
      builder.items = L3.g2_2.e;
      return builder;
   }
}
