package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for ItemList2; bits 1 and 2 of bitField0 mark firstValue and secondValue set, bit 4 that items is this builder's own list.
 */
public final class ItemList2Builder extends L3.H1_2 {
   public int bitField0;
   public int firstValue;
   public int secondValue;
   public List<StructureItem> items;

   public ItemList2Builder() {
      super((D3.d_2) null);
      this.items = Collections.emptyList();
   }

   public ItemList2Builder(D3.d_2 parent) {
      super(parent);
      this.items = Collections.emptyList();
   }

   @Override
   public final ItemList2 m() {
      ItemList2 result = new ItemList2(this);
      result.initState = -1;
      result.firstValue = this.firstValue;
      result.secondValue = this.secondValue;
      if ((this.bitField0 & 4) != 0) {
         this.items = Collections.unmodifiableList(this.items);
         this.bitField0 &= ~4;
      }
      result.items = this.items;
      result.flags = this.bitField0 & 3;
      K();
      return result;
   }

   public final void mergeFrom(ItemList2 other) {
      if (other == ItemList2.defaultInstance) {
         return;
      }
      if ((other.flags & 1) != 0) {
         this.bitField0 |= 1;
         this.firstValue = other.firstValue;
      }
      if ((other.flags & 2) != 0) {
         this.bitField0 |= 2;
         this.secondValue = other.secondValue;
      }
      if (!other.items.isEmpty()) {
         if (this.items.isEmpty()) {
            this.items = other.items;
            this.bitField0 &= ~4;
         } else {
            if ((this.bitField0 & 4) == 0) {
               this.items = new ArrayList<>(this.items);
               this.bitField0 |= 4;
            }
            this.items.addAll(other.items);
         }
      }
      I(other.d);
      L();
   }

   /** On a parse error the fields read so far are merged before the error goes on. */
   public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      ItemList2 parsed = null;
      try {
         parsed = (ItemList2) ItemList2.parser.a(input, extensionRegistry);
      } catch (L3.c2_2 e) {
         parsed = (ItemList2) e.b;
         throw e.f();
      } finally {
         if (parsed != null) {
            mergeFrom(parsed);
         }
      }
   }

   @Override
   public final L3.k2 a() {
      return n();
   }

   @Override
   public final L3.c_2 n() {
      ItemList2 result = m();
      if (!result.j()) {
         throw L3.a_2.z(result);
      }
      return result;
   }

   @Override
   public final L3.c_2 o() {
      return m();
   }

   @Override
   public final Object clone() {
      return E();
   }

   @Override
   public final L3.c_2 d() {
      return ItemList2.defaultInstance;
   }

   @Override
   public final L3.j1_2 f() {
      return StructureDescriptors.BatchStructureMaterial;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = StructureDescriptors.BatchStructureMaterialTable;
      table.c(ItemList2.class, ItemList2Builder.class);
      return table;
   }

   @Override
   public final boolean j() {
      return true;
   }

   @Override
   public final L3.a_2 A(L3.r1_2 field, Object value) {
      M(field, value);
      return this;
   }

   @Override
   public final L3.a_2 l(L3.r1_2 field, Object value) {
      D(field, value);
      return this;
   }

   @Override
   public final L3.a_2 C(L3.H2_2 unknownFields) {
      this.e = unknownFields;
      L();
      return this;
   }

   @Override
   public final L3.a_2 x(L3.H2_2 unknownFields) {
      I(unknownFields);
      return this;
   }

   @Override
   public final L3.a_2 u(L3.c_2 other) {
      v(other);
      return this;
   }

   @Override
   public final void v(L3.c_2 other) {
      if (other instanceof ItemList2) {
         mergeFrom((ItemList2) other);
      } else {
         super.v(other);
      }
   }

   @Override
   public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final L3.j2_2 q(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      mergeFromStream(input, extensionRegistry);
      return this;
   }
}
