package app.proto;

import d3.t_2;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Message with two optional int fields (bits 1 and 2 of flags) and a repeated field 3; presence is
 * tracked by bits, not by the values.
 */
public final class ItemList2 extends L3.V1_2 {
   public int flags;
   public int firstValue;
   public int secondValue;
   public List items;
   public byte initState;
   /**
    * Shared empty instance; e() compares against it by identity to skip a copy.
    */
   public static final ItemList2 defaultInstance = new ItemList2();
   public static final ItemList2Parser parser = new ItemList2Parser();

   public ItemList2() {
      // -1 means initialization not yet checked; j() caches 1 here on first call.
      this.initState = -1;
      // Shared immutable empty list, so an instance built this way never needs a null check on
      // items.
      this.items = Collections.EMPTY_LIST;
   }

   public ItemList2(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasSecondValue() {
      return (2 & this.flags) != 0;
   }

   @Override
   public final ItemList2Builder e() {
      if (this == defaultInstance) {
         return new ItemList2Builder();
      } else {
         ItemList2Builder b = new ItemList2Builder();
         b.mergeFrom(this);
         return b;
      }
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      // An unset field is never written, even when its value is nonzero; field order 1, 2, 3 then
      // unknown fields.
      if ((1 & this.flags) != 0) {
         output.T(1, this.firstValue);
      }

      if ((2 & this.flags) != 0) {
         output.T(2, this.secondValue);
      }

      for(int i = 0; i < this.items.size(); ++i) {
         output.V(3, (L3.k2)this.items.get(i));
      }

      this.d.b(output);
   }

   @Override
   public final int c() {
      // -1 marks an uncomputed size; the computed sum is cached, so later field changes would not
      // be reflected.
      int ret = this.c;
      if (ret != -1) {
         return ret;
      } else {
         ret = 0;
         if ((1 & this.flags) != 0) {
            ret += L3.o_2.z(1, this.firstValue);
         }

         if ((2 & this.flags) != 0) {
            ret += L3.o_2.z(2, this.secondValue);
         }

         for(int i = 0; i < this.items.size(); ++i) {
            ret += L3.o_2.C(3, (L3.k2)this.items.get(i));
         }

         ret += this.d.c();
         this.c = ret;
         return ret;
      }
   }

   @Override
   public final L3.c_2 d() {
      return defaultInstance;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      ItemList2Builder builder = new ItemList2Builder(parent);
      builder.items = Collections.EMPTY_LIST;
      return builder;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof ItemList2)) {
         return super.equals(obj);
      } else {
         ItemList2 other = (ItemList2)obj;
         // Presence must match before values are compared, so an unset field holding 0 differs
         // from a set field holding 0.
         boolean result = ((1 & this.flags) != 0) == ((1 & other.flags) != 0);
         if (result && (1 & this.flags) != 0) {
            result = this.firstValue == other.firstValue;
         }

         result = result && this.hasSecondValue() == other.hasSecondValue();
         if (result && this.hasSecondValue()) {
            result = this.secondValue == other.secondValue;
         }

         result = result && this.items.equals(other.items);
         result = result && this.d.equals(other.d);
         return result;
      }
   }

   @Override
   public final int hashCode() {
      // 0 marks an uncomputed hash; a hash that really is 0 is recomputed on every call.
      if (this.b != 0) {
         return this.b;
      } else {
         int hash = 779 + StructureDescriptors.BatchStructureMaterial.hashCode();
         if ((1 & this.flags) != 0) {
            hash = t_2.c(hash, 37, 1, 53) + this.firstValue;
         }

         if (this.hasSecondValue()) {
            hash = t_2.c(hash, 37, 2, 53) + this.secondValue;
         }

         // An empty list adds nothing, keeping the hash equal to one with no items.
         if (this.items.size() > 0) {
            hash = t_2.c(hash, 37, 3, 53) + this.items.hashCode();
         }

         hash *= 29;
         hash += this.d.hashCode();
         this.b = hash;
         return hash;
      }
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   @Override
   public final boolean j() {
      // No field here is required, so any unknown state resolves to true.
      byte c = this.initState;
      if (c == 1) {
         return true;
      } else if (c == 0) {
         return false;
      } else {
         this.initState = 1;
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
      L3.U1_2 table = StructureDescriptors.batchStructureFields;
      table.c(ItemList2.class, ItemList2Builder.class);
      return table;
   }
}
