package app.proto;

import java.io.IOException;
import java.io.Serializable;

/**
 * Builder for MaterialSummary; bits 1, 2 and 4 mark id (required), name and description.
 */
public final class ConnectRequestBuilder extends L3.H1_2 {
   public int bitField0;
   public int id;
   public Object name;
   public Serializable description;

   public ConnectRequestBuilder() {
      super((D3.d_2) null);
      this.name = "";
      this.description = "";
   }

   public ConnectRequestBuilder(D3.d_2 parent) {
      super(parent);
   }

   @Override
   public final MaterialSummary m() {
      MaterialSummary result = new MaterialSummary(this);
      result.memoizedIsInitialized = -1;
      result.id = this.id;
      result.name = this.name;
      result.description = this.description;
      result.bitField0 = this.bitField0;
      K();
      return result;
   }

   public final void mergeFrom(MaterialSummary other) {
      if (other == MaterialSummary.DEFAULT_INSTANCE) {
         return;
      }
      if (other.hasId()) {
         this.bitField0 |= 1;
         this.id = other.id;
      }
      if (other.hasName()) {
         this.bitField0 |= 2;
         this.name = other.name;
      }
      if (other.hasDescription()) {
         this.bitField0 |= 4;
         this.description = other.description;
      }
      I(other.d);
      L();
   }

   /** On a parse error the fields read so far are merged before the error goes on. */
   public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      MaterialSummary parsed = null;
      try {
         parsed = (MaterialSummary) MaterialSummary.PARSER.a(input, extensionRegistry);
      } catch (L3.c2_2 e) {
         parsed = (MaterialSummary) e.b;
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
      MaterialSummary result = m();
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
      return MaterialSummary.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return MessageDescriptors.disconnectDescriptor;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = MessageDescriptors.disconnectFields;
      table.c(MaterialSummary.class, ConnectRequestBuilder.class);
      return table;
   }

   @Override
   public final boolean j() {
      return (this.bitField0 & 1) == 1;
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
      if (other instanceof MaterialSummary) {
         mergeFrom((MaterialSummary) other);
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
