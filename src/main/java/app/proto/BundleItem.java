package app.proto;

import java.io.IOException;

/**
 * An entry of a bundle list. No file reads its fields, so they travel as unknown fields.
 */
public final class BundleItem extends L3.V1_2 {
   public static final BundleItem DEFAULT_INSTANCE = new BundleItem();
   public static final BundleItemParser PARSER = new BundleItemParser();
   public byte memoizedIsInitialized;

   public BundleItem() {
      this.memoizedIsInitialized = -1;
   }

   public BundleItem(L3.H1_2 builder) {
      super(builder);
   }

   @Override
   public final BundleItemBuilder e() {
      BundleItemBuilder builder = new BundleItemBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      this.d.b(output);
   }

   @Override
   public final int c() {
      int size = this.c;
      if (size != -1) {
         return size;
      }
      size = 0;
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
      if (!(o instanceof BundleItem)) {
         return super.equals(o);
      }
      BundleItem other = (BundleItem) o;
      return this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = StructureDescriptors.bundleItemDescriptor.hashCode() + 779;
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
      L3.U1_2 table = StructureDescriptors.bundleItemFieldAccessors;
      table.c(BundleItem.class, BundleItemBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new BundleItemBuilder(parent);
   }
}
