package app.proto;

import java.io.IOException;

/**
 * Builder for BinaryEntry; each bit of bitField0 marks a set field, in field order.
 */
public final class BinaryEntryBuilder extends L3.H1_2 {
   public int bitField0;
   public L3.j_2 header;
   public L3.j_2 body;
   public L3.j_2 footer;
   public L3.j_2 metadata;

   public BinaryEntryBuilder() {
      super((D3.d_2) null);
      this.header = L3.j_2.d;
      this.body = L3.j_2.d;
      this.footer = L3.j_2.d;
      this.metadata = L3.j_2.d;
   }

   public BinaryEntryBuilder(D3.d_2 parent) {
      super(parent);
      this.header = L3.j_2.d;
      this.body = L3.j_2.d;
      this.footer = L3.j_2.d;
      this.metadata = L3.j_2.d;
   }

   @Override
   public final BinaryEntry m() {
      BinaryEntry result = new BinaryEntry(this);
      result.memoizedIsInitialized = -1;
      result.header = this.header;
      result.body = this.body;
      result.footer = this.footer;
      result.metadata = this.metadata;
      result.bitField0 = this.bitField0 & 15;
      K();
      return result;
   }

   public final void mergeFrom(BinaryEntry other) {
      if (other == BinaryEntry.DEFAULT_INSTANCE) {
         return;
      }
      if ((other.bitField0 & 1) != 0) {
         this.bitField0 |= 1;
         this.header = other.header;
      }
      if ((other.bitField0 & 2) != 0) {
         this.bitField0 |= 2;
         this.body = other.body;
      }
      if ((other.bitField0 & 4) != 0) {
         this.bitField0 |= 4;
         this.footer = other.footer;
      }
      if ((other.bitField0 & 8) != 0) {
         this.bitField0 |= 8;
         this.metadata = other.metadata;
      }
      I(other.d);
      L();
   }

   /** On a parse error the fields read so far are merged before the error goes on. */
   public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      BinaryEntry parsed = null;
      try {
         parsed = (BinaryEntry) BinaryEntry.PARSER.a(input, extensionRegistry);
      } catch (L3.c2_2 e) {
         parsed = (BinaryEntry) e.b;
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
      BinaryEntry result = m();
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
      return BinaryEntry.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return StructureDescriptors.binaryEntryDescriptor;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = StructureDescriptors.binaryEntryFieldAccessors;
      table.c(BinaryEntry.class, BinaryEntryBuilder.class);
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
      if (other instanceof BinaryEntry) {
         mergeFrom((BinaryEntry) other);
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
