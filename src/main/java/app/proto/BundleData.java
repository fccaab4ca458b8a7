package app.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import d3.t_2;

/**
 * A bundle of spans (ServerProtocol's transfer type): the items, field 1, a repeated Item2.
 */
public final class BundleData extends L3.V1_2 {
   public static final BundleData defaultInstance = new BundleData();
   public static final BundleDataParser parser = new BundleDataParser();
   public List items;
   public byte memoizedIsInitialized;

   public BundleData() {
      this.memoizedIsInitialized = -1;
      this.items = Collections.emptyList();
   }

   public BundleData(L3.H1_2 builder) {
      super(builder);
   }

   @Override
   public final ListMessageBuilder e() {
      ListMessageBuilder builder = new ListMessageBuilder();
      if (this != defaultInstance) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      for (int i = 0; i < this.items.size(); i++) {
         output.V(1, (L3.k2) this.items.get(i));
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
      for (int i = 0; i < this.items.size(); i++) {
         size += L3.o_2.C(1, (L3.k2) this.items.get(i));
      }
      size += this.d.c();
      this.c = size;
      return size;
   }

   @Override
   public final L3.c_2 d() {
      return defaultInstance;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof BundleData)) {
         return super.equals(o);
      }
      BundleData other = (BundleData) o;
      return this.items.equals(other.items) && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = ServerProtocol.xferLicenseType.hashCode() + 779;
      if (!this.items.isEmpty()) {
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

   /** Every span must be initialized. */
   @Override
   public final boolean j() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      for (int i = 0; i < this.items.size(); i++) {
         if (!((Item2) this.items.get(i)).j()) {
            this.memoizedIsInitialized = 0;
            return false;
         }
      }
      this.memoizedIsInitialized = 1;
      return true;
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
      L3.U1_2 table = ServerProtocol.xferLicenseFields;
      table.c(BundleData.class, ListMessageBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      ListMessageBuilder builder = new ListMessageBuilder(parent);
      builder.items = Collections.emptyList();
      return builder;
   }
}
