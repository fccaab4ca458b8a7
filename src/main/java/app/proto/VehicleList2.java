/*
 * Message with one repeated field, vehicles (field 1), and no presence bits. Writing and sizing
 * walk the list in order and then handle d. equals compares the list and then d. hashCode folds
 * the list in only when it is non-empty. j() is true only when every element, cast to GroupItem,
 * passes its own check. Size, hash and the check result are each computed once and then cached.
 */
package app.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import d3.t_2;

public final class VehicleList2 extends L3.V1_2 {
   public static final VehicleList2 defaultInstance;
   public static final GroupParser parser;
   public byte memoizedIsInitialized;
   public List vehicles;

   static {
      defaultInstance = new VehicleList2();
      GroupParser newParser = new GroupParser();
      parser = newParser;
   }

   public VehicleList2() {
      this.memoizedIsInitialized = -1;
      // Starts as the shared immutable empty list, so builders supply a new list rather than
      // adding to this one.
      this.vehicles = Collections.emptyList();
   }

   public VehicleList2(L3.H1_2 builder) {
      super(builder);
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      // Elements are written in list order under field number 1; duplicates are each written
      // again.
      for(int index = 0; index < this.vehicles.size(); ++index) {
         output.V(1, (L3.k2)this.vehicles.get(index));
      }

      this.d.b(output);
   }

   @Override
   public final int c() {
      int size = this.c;
      if (size != -1) {
         return size;
      } else {
         int total = 0;

         for(int index = 0; index < this.vehicles.size(); ++index) {
            // Each element adds its own size for field number 1; for an empty list only d.c()
            // counts.
            total += L3.o_2.C(1, (L3.k2)this.vehicles.get(index));
         }

         size = this.d.c() + total;
         this.c = size;
         return size;
      }
   }

   @Override
   public final L3.c_2 d() {
      return defaultInstance;
   }

   @Override
   public final ItemListBuilder4 e() {
      if (this == defaultInstance) {
         return new ItemListBuilder4();
      } else {
         ItemListBuilder4 builder = new ItemListBuilder4();
         builder.mergeFrom(this);
         return builder;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof VehicleList2)) {
         return super.equals(o);
      } else {
         VehicleList2 other = (VehicleList2)o;
         if (!this.vehicles.equals(other.vehicles)) {
            return false;
         } else if (!this.d.equals(other.d)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      } else {
         int result = LocationDescriptors.vehicleListType.hashCode() + 779;
         // Example: for an empty list the hash is (descriptor hash + 779) * 29 plus the hash of d.
         int combined = (this.vehicles.size() > 0 ? t_2.c(result, 37, 1, 53) + this.vehicles.hashCode() : result) * 29;
         hash = this.d.hashCode() + combined;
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
      byte state = this.memoizedIsInitialized;
      if (state == 1) {
         return true;
      } else if (state == 0) {
         return false;
      } else {
         for(int index = 0; index < this.vehicles.size(); ++index) {
            // The first failing element fixes the cached result at 0, so later calls return false
            // without looking at the list again.
            if (!((GroupItem)this.vehicles.get(index)).j()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         this.memoizedIsInitialized = 1;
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
      L3.U1_2 table = LocationDescriptors.vehicleListAccessorTable;
      table.c(VehicleList2.class, ItemListBuilder4.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      ItemListBuilder4 builder = new ItemListBuilder4(parent);
      // A child builder starts with an empty item list.
      builder.items = Collections.emptyList();
      return builder;
   }
}
