package app.proto;

import java.io.IOException;
import java.io.Serializable;

/**
 * Builder for ProjectList; each bit of bitField0 marks a set field, in field order.
 */
public final class ProjectListBuilder extends L3.H1_2 {
   public int bitField0;
   public int size;
   public int total;
   public java.util.List items;

   public ProjectListBuilder() {
      super((D3.d_2) null);
      this.items = new java.util.ArrayList();
   }

   public ProjectListBuilder(D3.d_2 parent) {
      super(parent);
      this.items = new java.util.ArrayList();
   }

   @Override
   public final ProjectList m() {
      ProjectList message = new ProjectList(this);
      message.bitField0 = bitField0;
      message.size = size;
      message.total = total;
      message.items = java.util.Collections.unmodifiableList(new java.util.ArrayList(items));
      message.memoizedIsInitialized = -1;
      K();
      return message;
   }

   @Override
   public final ProjectList a() {
      ProjectList message = m();
      if (!message.j()) {
         throw L3.a_2.z(message);
      }
      return message;
   }

   public final void mergeFrom(ProjectList other) {
      if (other == ProjectList.DEFAULT_INSTANCE) {
         return;
      }
      if (other.hasSize()) {
         size = other.size;
      }
      if (other.hasTotal()) {
         total = other.total;
      }
      if (!other.items.isEmpty()) {
         items = new java.util.ArrayList(items);
         items.addAll(other.items);
      }
      bitField0 |= other.bitField0;
      I(other.d);
      L();
   }

   public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      ProjectList parsed = null;
      try {
         parsed = (ProjectList) ProjectList.PARSER.a(input, extensionRegistry);
      } catch (L3.c2_2 e) {
         parsed = (ProjectList) e.b;
         throw e.f();
      } finally {
         if (parsed != null) {
            mergeFrom(parsed);
         }
      }
   }

   @Override
   public final L3.c_2 n() {
      return a();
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
      return ProjectList.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return ProjectDescriptors.journalEntriesKey;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = ProjectDescriptors.journalEntriesFieldNames;
      table.c(ProjectList.class, ProjectListBuilder.class);
      return table;
   }

   @Override
   public final boolean j() {
      return m().j();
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
      if (other instanceof ProjectList) {
         mergeFrom((ProjectList) other);
         return;
      }
      super.v(other);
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
