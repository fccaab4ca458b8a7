/*
 * Builds ItemList values around one repeated field, items. Bit 1 of bitField0 records that items
 * is a list this builder made itself and may append to. When that bit is clear, items may be the
 * shared starting list, a list taken from another message, or a list already handed to a built
 * message. mergeFromTyped adopts or appends incoming items, parseAndMergeFrom parses with
 * ItemList.PARSER and merges (including partial results on failure), and m() gives the list to a
 * new ItemList.
 */
package app.proto;

import java.io.IOException;

public final class RepeatedMessageBuilder extends L3.H1_2 {
   public int bitField0;
   /**
    * Starts as L3.g2_2.e with bit 1 clear, so the first append builds a new list instead of adding
    * to this one.
    */
   public L3.h2_2 items;

   public RepeatedMessageBuilder() {
      super((D3.d_2)null);
      this.items = L3.g2_2.e;
      ItemList defaultInstance = ItemList.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.a_2 A(L3.r1_2 field, Object value) {
      this.M(field, value);
      return this;
   }

   @Override
   public final L3.a_2 C(L3.H2_2 unknownFields) {
      this.e = unknownFields;
      this.L();
      return this;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 accessorTable = ServerProtocol.findCustomerFields;
      accessorTable.c(ItemList.class, RepeatedMessageBuilder.class);
      return accessorTable;
   }

   @Override
   public final ItemList m() {
      ItemList result = new ItemList(this);
      result.memoizedIsInitialized = -1;
      // Freeze the list before handing it to the message.
      if ((this.bitField0 & 1) != 0) {
         this.items = this.items.b();
         // & -2 clears only bit 1 (3 & -2 = 2), so a later append builds a new list instead of
         // changing the one the result now holds.
         this.bitField0 &= -2;
      }

      result.items = this.items;
      this.K();
      return result;
   }

   public final void mergeFromTyped(ItemList other) {
      if (other == ItemList.DEFAULT_INSTANCE) {
         return;
      }

      if (!other.items.isEmpty()) {
         // An empty builder adopts other's list directly and clears bit 1, so that list is never
         // appended to in place. Example: merging [a, b] into an empty builder takes that list;
         // merging [c] next builds a new L3.g2_2 from [a, b], sets bit 1, and appends c to it.
         if (this.items.isEmpty()) {
            this.items = other.items;
            this.bitField0 &= -2;
         } else {
            // Copy into a mutable list before appending.
            if ((this.bitField0 & 1) == 0) {
               this.items = new L3.g2_2(this.items);
               this.bitField0 |= 1;
            }

            this.items.addAll(other.items);
         }

         // L() runs here only when items changed, but unknown fields below are merged for any
         // non-default message.
         this.L();
      }

      this.I(other.d);
      this.L();
   }

   public final void parseAndMergeFrom(L3.m_2 codedInput, L3.D1_2 extensionRegistry) throws IOException {
      ItemList partial = null;

      ItemList parsed;
      try {
         // lets the checked catch below compile; the parser declares no exception
         if (false) {
            throw (L3.c2_2) null;
         }
         parsed = (ItemList)ItemList.PARSER.a(codedInput, extensionRegistry);
      } catch (L3.c2_2 ex) {
         // The partial ItemList from a failed parse is merged in the finally block before ex.f()
         // is thrown, so items read before the error stay in this builder.
         partial = (ItemList)ex.b;
         throw ex.f();
      } finally {
         if (partial != null) {
            this.mergeFromTyped(partial);
         }

      }

      // Reached only on success, with partial still null, so the parsed list is merged exactly
      // once.
      this.mergeFromTyped(parsed);
   }

   @Override
   public final L3.k2 a() {
      ItemList result = this.m();
      if (!result.j()) {
         throw L3.a_2.z(result);
      } else {
         return result;
      }
   }

   @Override
   public final Object clone() {
      return (RepeatedMessageBuilder)this.E();
   }

   @Override
   public final L3.c_2 d() {
      return ItemList.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return ServerProtocol.findCustomerType;
   }

   @Override
   public final boolean j() {
      // The builder has no field that must be set.
      return true;
   }

   @Override
   public final L3.a_2 l(L3.r1_2 field, Object value) {
      this.D(field, value);
      return this;
   }

   @Override
   public final L3.c_2 n() {
      ItemList result = this.m();
      if (!result.j()) {
         throw L3.a_2.z(result);
      } else {
         return result;
      }
   }

   @Override
   public final L3.c_2 o() {
      return this.m();
   }

   @Override
   public final L3.j2_2 q(L3.m_2 codedInput, L3.D1_2 extensionRegistry) throws IOException {
      this.parseAndMergeFrom(codedInput, extensionRegistry);
      return this;
   }

   @Override
   public final L3.a_2 t_4(L3.m_2 codedInput, L3.D1_2 extensionRegistry) throws IOException {
      this.parseAndMergeFrom(codedInput, extensionRegistry);
      return this;
   }

   @Override
   public final L3.a_2 u(L3.c_2 other) {
      if (other instanceof ItemList) {
         this.mergeFromTyped((ItemList)other);
         return this;
      } else {
         // Messages of other types fall back to the superclass's v merge.
         super.v(other);
         return this;
      }
   }

   @Override
   public final void v(L3.c_2 other) {
      if (other instanceof ItemList) {
         this.mergeFromTyped((ItemList)other);
      } else {
         super.v(other);
      }

   }

   @Override
   public final L3.a_2 x(L3.H2_2 unknownFields) {
      this.I(unknownFields);
      return this;
   }

   public RepeatedMessageBuilder(D3.d_2 parent) {
      super(parent);
   }
}
