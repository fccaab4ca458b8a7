package app.proto;

import java.io.IOException;

/**
 * Builder for ParsedInstance; each bit of bitField0 marks a set field, in field order.
 */
public final class ParsedInstanceBuilder extends L3.H1_2 {
   public int bitField0;

   public ParsedInstanceBuilder() {
      super((D3.d_2) null);
   }

   public ParsedInstanceBuilder(D3.d_2 parent) {
      super(parent);
   }

   @Override
   public final ParsedInstance m() {
      ParsedInstance result = new ParsedInstance(this);
      result.memoizedIsInitialized = -1;
      K();
      return result;
   }

   public final void mergeFrom(ParsedInstance other) {
      if (other == ParsedInstance.DEFAULT_INSTANCE) {
         return;
      }
      I(other.d);
      L();
   }

   /** On a parse error the fields read so far are merged before the error goes on. */
   public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      ParsedInstance parsed = null;
      try {
         parsed = (ParsedInstance) ParsedInstance.PARSER.a(input, extensionRegistry);
      } catch (L3.c2_2 e) {
         parsed = (ParsedInstance) e.b;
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
      ParsedInstance result = m();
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
      return ParsedInstance.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return StructureDescriptors.parsedInstanceDescriptor;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = StructureDescriptors.parsedInstanceFieldAccessors;
      table.c(ParsedInstance.class, ParsedInstanceBuilder.class);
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
      if (other instanceof ParsedInstance) {
         mergeFrom((ParsedInstance) other);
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
