/*
 * Message with an optional fleetId and year plus a repeated list of entries, with presence tracked
 * in bitField (1 fleetId, 2 year). b writes the set fields, then each entry as field 3, then the
 * unknown fields. c computes and caches the matching encoded size. equals and hashCode use
 * presence, values, the list and the unknown fields. j reports initialized only when every entry
 * passes its own check.
 */
package app.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import d3.t_2;

public final class VehicleList extends L3.V1_2 {
   public static final VehicleList defaultInstance = new VehicleList();
   public static final ReportListParser parser = new ReportListParser();
   public int bitField;
   public int fleetId;
   public int year;
   /**
    * Starts as the immutable empty list. Entries are cast to QueryOptions in j and to L3.k2 in b
    * and c.
    */
   public List entries;
   /**
    * Cached result of j: -1 means not yet checked, 0 means false, 1 means true.
    */
   public byte memoInit;

   public VehicleList() {
      this.memoInit = -1;
      this.entries = Collections.emptyList();
   }

   public VehicleList(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasYear() {
      return (this.bitField & 2) != 0;
   }

   @Override
   public final ItemListBuilder3 e() {
      // The default instance has nothing to copy, so it gets a fresh builder with no merge.
      if (this == defaultInstance) {
         return new ItemListBuilder3();
      } else {
         ItemListBuilder3 builder = new ItemListBuilder3();
         builder.mergeFrom(this);
         return builder;
      }
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField & 1) != 0) {
         output.T(1, this.fleetId);
      }

      if ((this.bitField & 2) != 0) {
         output.T(2, this.year);
      }

      // Each entry is written as its own field 3 record, in list order.
      for (int i = 0; i < this.entries.size(); ++i) {
         output.V(3, (L3.k2) this.entries.get(i));
      }

      this.d.b(output);
   }

   @Override
   public final int c() {
      // this.c caches the size, and -1 is treated as not yet computed, so later calls skip walking
      // the entries.
      int size = this.c;
      if (size != -1) {
         return size;
      } else {
         int total = 0;
         if ((this.bitField & 1) != 0) {
            total = L3.o_2.z(1, this.fleetId);
         }

         if ((this.bitField & 2) != 0) {
            total += L3.o_2.z(2, this.year);
         }

         for (int i = 0; i < this.entries.size(); ++i) {
            total += L3.o_2.C(3, (L3.k2) this.entries.get(i));
         }

         total += this.d.c();
         this.c = total;
         return total;
      }
   }

   @Override
   public final L3.c_2 d() {
      return defaultInstance;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof VehicleList)) {
         return super.equals(o);
      } else {
         VehicleList other = (VehicleList) o;
         int flags = this.bitField;
         // Presence must match before values are compared, so an unset fleetId of 0 differs from a
         // set fleetId of 0.
         if (((flags & 1) != 0) != ((other.bitField & 1) != 0)) {
            return false;
         } else if ((flags & 1) != 0 && this.fleetId != other.fleetId) {
            return false;
         } else if (this.hasYear() != other.hasYear()) {
            return false;
         } else if (this.hasYear() && this.year != other.year) {
            return false;
         } else if (!this.entries.equals(other.entries)) {
            return false;
         } else {
            return this.d.equals(other.d);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is cached in b, with 0 meaning not yet computed, so a hash that works out to
      // exactly 0 is recomputed on every call.
      int hash = this.b;
      if (hash != 0) {
         return hash;
      } else {
         hash = ServiceDescriptors.batchDescriptor.hashCode() + 779;
         if ((this.bitField & 1) != 0) {
            hash = t_2.c(hash, 37, 1, 53) + this.fleetId;
         }

         if (this.hasYear()) {
            hash = t_2.c(hash, 37, 2, 53) + this.year;
         }

         // An empty list adds nothing to the hash, which keeps hashCode in step with equals for
         // empty lists.
         if (this.entries.size() > 0) {
            hash = t_2.c(hash, 37, 3, 53) + this.entries.hashCode();
         }

         hash = hash * 29 + this.d.hashCode();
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
      byte state = this.memoInit;
      if (state == 1) {
         return true;
      } else if (state == 0) {
         return false;
      } else {
         // Stops at the first entry whose j fails and caches 0; an empty list caches 1.
         for (int i = 0; i < this.entries.size(); ++i) {
            if (!((QueryOptions) this.entries.get(i)).j()) {
               this.memoInit = 0;
               return false;
            }
         }

         this.memoInit = 1;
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
      L3.U1_2 table = ServiceDescriptors.batchFields;
      table.c(VehicleList.class, ItemListBuilder3.class);
      return table;
   }

   /**
    * Builder bound to a parent, with its item list set to empty.
    */
   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      ItemListBuilder3 builder = new ItemListBuilder3(parent);
      builder.items = Collections.emptyList();
      return builder;
   }
}
