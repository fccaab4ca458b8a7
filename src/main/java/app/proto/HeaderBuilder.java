package app.proto;

import java.io.IOException;

/**
 * Builder for Header2; bit 1 of bitField0 marks code set.
 */
public final class HeaderBuilder extends L3.H1_2 {
   public int bitField0;
   public int code;

   public HeaderBuilder() {
      super((D3.d_2) null);
   }

   public HeaderBuilder(D3.d_2 parent) {
      super(parent);
   }

   @Override
   public final Header2 m() {
      Header2 result = new Header2(this);
      result.memoizedIsInitialized = -1;
      result.code = this.code;
      result.bitField = this.bitField0 & 1;
      K();
      return result;
   }

   public final void mergeFrom(Header2 other) {
      if (other == Header2.DEFAULT_INSTANCE) {
         return;
      }
      if ((other.bitField & 1) != 0) {
         this.bitField0 |= 1;
         this.code = other.code;
      }
      I(other.d);
      L();
   }

   /** On a parse error the fields read so far are merged before the error goes on. */
   public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      Header2 parsed = null;
      try {
         parsed = (Header2) Header2.PARSER.a(input, extensionRegistry);
      } catch (L3.c2_2 e) {
         parsed = (Header2) e.b;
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
      Header2 result = m();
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
      return Header2.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return MaterialServiceDescriptors.handleType;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = MaterialServiceDescriptors.handleFieldAccessors;
      table.c(Header2.class, HeaderBuilder.class);
      return table;
   }

   @Override
   public final boolean j() {
      if ((this.bitField0 & 1) != 1) {
         return false;
      }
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
      if (other instanceof Header2) {
         mergeFrom((Header2) other);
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
