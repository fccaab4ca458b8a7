package app.proto;

import java.io.IOException;
import java.io.Serializable;

/**
 * Builder for NamedData; bits 1, 2, 4 and 8 mark name and data (both required), flag and extra.
 */
public final class NamedDataBuilder extends L3.H1_2 {
   public int bitField0;
   public Serializable name;
   public L3.j_2 data;
   public boolean flag;
   public L3.j_2 extra;

   public NamedDataBuilder() {
      super((D3.d_2) null);
      this.name = "";
      this.data = L3.j_2.d;
      this.extra = L3.j_2.d;
   }

   public NamedDataBuilder(D3.d_2 parent) {
      super(parent);
   }

   @Override
   public final NamedData m() {
      NamedData result = new NamedData(this);
      result.initialized = -1;
      result.name = this.name;
      result.data = this.data;
      result.flag = this.flag;
      result.extra = this.extra;
      result.bits = this.bitField0;
      K();
      return result;
   }

   public final void mergeFrom(NamedData other) {
      if (other == NamedData.DEFAULT_INSTANCE) {
         return;
      }
      if (other.hasName()) {
         this.bitField0 |= 1;
         this.name = other.name;
      }
      if (other.hasData()) {
         this.bitField0 |= 2;
         this.data = other.data;
      }
      if (other.hasFlag()) {
         this.bitField0 |= 4;
         this.flag = other.flag;
      }
      if (other.hasExtra()) {
         this.bitField0 |= 8;
         this.extra = other.extra;
      }
      I(other.d);
      L();
   }

   /** On a parse error the fields read so far are merged before the error goes on. */
   public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      NamedData parsed = null;
      try {
         parsed = (NamedData) NamedData.PARSER.a(input, extensionRegistry);
      } catch (L3.c2_2 e) {
         parsed = (NamedData) e.b;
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
      NamedData result = m();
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
      return NamedData.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return ServiceDescriptors2.delFileMessage;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = ServiceDescriptors2.delFileFields;
      table.c(NamedData.class, NamedDataBuilder.class);
      return table;
   }

   @Override
   public final boolean j() {
      return (this.bitField0 & 3) == 3;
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
      if (other instanceof NamedData) {
         mergeFrom((NamedData) other);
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
