package app.proto;

import java.io.IOException;
import java.io.Serializable;

/**
 * Builder for NewProject; each bit of bitField0 marks a set field, in field order.
 */
public final class NewProjectBuilder extends L3.H1_2 {
   public int bitField0;
   public Serializable name;
   public int purpose;
   public Serializable tag;
   public double longitude;
   public double latitude;
   public double altitude;
   public double accuracy;

   public NewProjectBuilder() {
      super((D3.d_2) null);
      this.name = "";
      this.tag = "";
   }

   public NewProjectBuilder(D3.d_2 parent) {
      super(parent);
      this.name = "";
      this.tag = "";
   }

   @Override
   public final NewProject m() {
      NewProject message = new NewProject(this);
      message.bitField0 = bitField0;
      message.name = name;
      message.purpose = purpose;
      message.tag = tag;
      message.longitude = longitude;
      message.latitude = latitude;
      message.altitude = altitude;
      message.accuracy = accuracy;
      message.memoizedIsInitialized = -1;
      K();
      return message;
   }

   @Override
   public final NewProject a() {
      NewProject message = m();
      if (!message.j()) {
         throw L3.a_2.z(message);
      }
      return message;
   }

   public final void mergeFrom(NewProject other) {
      if (other == NewProject.DEFAULT_INSTANCE) {
         return;
      }
      if (other.hasName()) {
         name = other.name;
      }
      if (other.hasPurpose()) {
         purpose = other.purpose;
      }
      if (other.hasTag()) {
         tag = other.tag;
      }
      if (other.hasLongitude()) {
         longitude = other.longitude;
      }
      if (other.hasLatitude()) {
         latitude = other.latitude;
      }
      if (other.hasAltitude()) {
         altitude = other.altitude;
      }
      if (other.hasAccuracy()) {
         accuracy = other.accuracy;
      }
      bitField0 |= other.bitField0;
      I(other.d);
      L();
   }

   public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      NewProject parsed = null;
      try {
         parsed = (NewProject) NewProject.PARSER.a(input, extensionRegistry);
      } catch (L3.c2_2 e) {
         parsed = (NewProject) e.b;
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
      return NewProject.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return ProjectDescriptors.projectKey;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = ProjectDescriptors.projectFieldNames;
      table.c(NewProject.class, NewProjectBuilder.class);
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
      if (other instanceof NewProject) {
         mergeFrom((NewProject) other);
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
