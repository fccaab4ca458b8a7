package app.proto;

import java.io.IOException;
import java.io.Serializable;

/**
 * Builder for Location3; each bit of bitField0 marks a set field, in field order.
 */
public final class Location3Builder extends L3.H1_2 {
   public int bitField0;
   public int latitude;
   public Serializable label;
   public long accuracy;
   public L3.j_2 source;
   public long altitude;
   public boolean reliable;

   public Location3Builder() {
      super((D3.d_2) null);
      this.label = "";
      this.source = L3.j_2.d;
   }

   public Location3Builder(D3.d_2 parent) {
      super(parent);
      this.label = "";
      this.source = L3.j_2.d;
   }

   @Override
   public final Location3 m() {
      Location3 result = new Location3(this);
      result.memoizedIsInitialized = -1;
      result.latitude = this.latitude;
      result.label = this.label;
      result.accuracy = this.accuracy;
      result.source = this.source;
      result.altitude = this.altitude;
      result.reliable = this.reliable;
      result.bitField = this.bitField0 & 63;
      K();
      return result;
   }

   public final void mergeFrom(Location3 other) {
      if (other == Location3.DEFAULT_INSTANCE) {
         return;
      }
      if ((other.bitField & 1) != 0) {
         this.bitField0 |= 1;
         this.latitude = other.latitude;
      }
      if ((other.bitField & 2) != 0) {
         this.bitField0 |= 2;
         this.label = other.label;
      }
      if ((other.bitField & 4) != 0) {
         this.bitField0 |= 4;
         this.accuracy = other.accuracy;
      }
      if ((other.bitField & 8) != 0) {
         this.bitField0 |= 8;
         this.source = other.source;
      }
      if ((other.bitField & 16) != 0) {
         this.bitField0 |= 16;
         this.altitude = other.altitude;
      }
      if ((other.bitField & 32) != 0) {
         this.bitField0 |= 32;
         this.reliable = other.reliable;
      }
      I(other.d);
      L();
   }

   /** On a parse error the fields read so far are merged before the error goes on. */
   public final void mergeFromStream(L3.m_2 input, L3.D1_2 extensionRegistry) throws IOException {
      Location3 parsed = null;
      try {
         parsed = (Location3) Location3.PARSER.a(input, extensionRegistry);
      } catch (L3.c2_2 e) {
         parsed = (Location3) e.b;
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
      Location3 result = m();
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
      return Location3.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return StructureDescriptors.location3Descriptor;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 table = StructureDescriptors.location3FieldAccessors;
      table.c(Location3.class, Location3Builder.class);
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
      if (other instanceof Location3) {
         mergeFrom((Location3) other);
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
