package app.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import d3.t_2;

/**
 * A list of bundle entries (field 1, repeated BundleItem).
 */
public final class BundleList extends L3.V1_2 {
   public static final BundleList DEFAULT_INSTANCE = new BundleList();
   public static final BundleParser2 PARSER = new BundleParser2();
   public List<BundleItem> entries;
   public byte memoizedIsInitialized;

   public BundleList() {
      this.memoizedIsInitialized = -1;
      this.entries = Collections.emptyList();
   }

   public BundleList(L3.H1_2 builder) {
      super(builder);
   }

   @Override
   public final BundleListBuilder e() {
      BundleListBuilder builder = new BundleListBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      for (int i = 0; i < this.entries.size(); i++) {
         output.V(1, this.entries.get(i));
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
      for (int i = 0; i < this.entries.size(); i++) {
         size += L3.o_2.C(1, this.entries.get(i));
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
      if (!(o instanceof BundleList)) {
         return super.equals(o);
      }
      BundleList other = (BundleList) o;
      return this.entries.equals(other.entries)
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = StructureDescriptors.bundleListDescriptor.hashCode() + 779;
      if (this.entries.size() > 0) {
         hash = t_2.c(hash, 37, 1, 53) + this.entries.hashCode();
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
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      boolean initialized = true;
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
      L3.U1_2 table = StructureDescriptors.bundleListFieldAccessors;
      table.c(BundleList.class, BundleListBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      BundleListBuilder builder = new BundleListBuilder(parent);
      builder.entries = Collections.emptyList();
      return builder;
   }
}
