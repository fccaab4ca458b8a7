package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for StructureListMessage; each bit of bitField0 marks a set field, in field order.
 */
public final class StructureListMessageBuilder extends L3.H1_2 {
   public int bitField0;
   public List<StructureItem> items;

   public StructureListMessageBuilder() {
      super((D3.d_2) null);
      this.items = Collections.emptyList();
   }

   public StructureListMessageBuilder(D3.d_2 parent) {
      super(parent);
      this.items = Collections.emptyList();
   }

   @Override
   public final StructureListMessage m() {
      StructureListMessage result = new StructureListMessage(this);
      result.memoizedIsInitialized = -1;
      if ((this.bitField0 & 1) != 0) {
         this.items = Collections.unmodifiableList(this.items);
         this.bitField0 &= ~1;
      }
      result.items = this.items;
      K();
      return result;
   }

   public final void mergeFrom(StructureListMessage other) {
      if (other == StructureListMessage.DEFAULT_INSTANCE) {
         return;
      }
      if (!other.items.isEmpty()) {
         if (this.items.isEmpty()) {
            this.items = other.items;
            this.bitField0 &= ~1;
         } else {
            if ((this.bitField0 & 1) == 0) {
               this.items = new ArrayList<>(this.items);
               this.bitField0 |= 1;
            }
            this.items.addAll(other.items);
         }
      }
      I(other.d);
      L();
   }

   /** On a parse error the fields read so far are merged before the error goes on. */
   public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      StructureListMessage parsed = null;
      try {
         parsed = (StructureListMessage) StructureListMessage.PARSER.a(input, extensionRegistry);
      } catch (L3.c2_2 e) {
         parsed = (StructureListMessage) e.b;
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
      StructureListMessage result = m();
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
      return StructureListMessage.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return StructureDescriptors.structureListDescriptor;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = StructureDescriptors.structureListFieldAccessors;
      table.c(StructureListMessage.class, StructureListMessageBuilder.class);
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
      if (other instanceof StructureListMessage) {
         mergeFrom((StructureListMessage) other);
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
