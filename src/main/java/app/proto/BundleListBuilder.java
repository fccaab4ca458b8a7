package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for BundleList; each bit of bitField0 marks a set field, in field order.
 */
public final class BundleListBuilder extends L3.H1_2 {
   public int bitField0;
   public List<BundleItem> entries;

   public BundleListBuilder() {
      super((D3.d_2) null);
      this.entries = Collections.emptyList();
   }

   public BundleListBuilder(D3.d_2 parent) {
      super(parent);
      this.entries = Collections.emptyList();
   }

   @Override
   public final BundleList m() {
      BundleList result = new BundleList(this);
      result.memoizedIsInitialized = -1;
      if ((this.bitField0 & 1) != 0) {
         this.entries = Collections.unmodifiableList(this.entries);
         this.bitField0 &= ~1;
      }
      result.entries = this.entries;
      K();
      return result;
   }

   public final void mergeFrom(BundleList other) {
      if (other == BundleList.DEFAULT_INSTANCE) {
         return;
      }
      if (!other.entries.isEmpty()) {
         if (this.entries.isEmpty()) {
            this.entries = other.entries;
            this.bitField0 &= ~1;
         } else {
            if ((this.bitField0 & 1) == 0) {
               this.entries = new ArrayList<>(this.entries);
               this.bitField0 |= 1;
            }
            this.entries.addAll(other.entries);
         }
      }
      I(other.d);
      L();
   }

   /** On a parse error the fields read so far are merged before the error goes on. */
   public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      BundleList parsed = null;
      try {
         parsed = (BundleList) BundleList.PARSER.a(input, extensionRegistry);
      } catch (L3.c2_2 e) {
         parsed = (BundleList) e.b;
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
      BundleList result = m();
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
      return BundleList.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return StructureDescriptors.bundleListDescriptor;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = StructureDescriptors.bundleListFieldAccessors;
      table.c(BundleList.class, BundleListBuilder.class);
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
      if (other instanceof BundleList) {
         mergeFrom((BundleList) other);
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
