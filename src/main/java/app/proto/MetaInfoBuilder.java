package app.proto;

import java.io.IOException;
import java.io.Serializable;

/**
 * Builder for MetaInfo; each bit of bitField0 marks a set field, in field order.
 */
public final class MetaInfoBuilder extends L3.H1_2 {
   public int bitField0;
   public int operation;
   public ProjectListRequest listRequest;
   public NewProject project;

   public MetaInfoBuilder() {
      super((D3.d_2) null);
   }

   public MetaInfoBuilder(D3.d_2 parent) {
      super(parent);
   }

   @Override
   public final MetaInfo m() {
      MetaInfo message = new MetaInfo(this);
      message.bitField0 = bitField0;
      message.operation = operation;
      message.listRequest = listRequest;
      message.project = project;
      message.memoizedIsInitialized = -1;
      K();
      return message;
   }

   @Override
   public final MetaInfo a() {
      MetaInfo message = m();
      if (!message.j()) {
         throw L3.a_2.z(message);
      }
      return message;
   }

   public final void mergeFrom(MetaInfo other) {
      if (other == MetaInfo.DEFAULT_INSTANCE) {
         return;
      }
      if (other.hasOperation()) {
         operation = other.operation;
      }
      if (other.hasListRequest()) {
         listRequest = other.listRequest;
      }
      if (other.hasProject()) {
         project = other.project;
      }
      bitField0 |= other.bitField0;
      I(other.d);
      L();
   }

   public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      MetaInfo parsed = null;
      try {
         parsed = (MetaInfo) MetaInfo.PARSER.a(input, extensionRegistry);
      } catch (L3.c2_2 e) {
         parsed = (MetaInfo) e.b;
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
      return MetaInfo.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return ProjectDescriptors.typeKey;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = ProjectDescriptors.typeFieldNames;
      table.c(MetaInfo.class, MetaInfoBuilder.class);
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
      if (other instanceof MetaInfo) {
         mergeFrom((MetaInfo) other);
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

   public final void setOperation(ProjectOperation value) {
      bitField0 |= 1;
      operation = value.number;
      L();
   }
}
