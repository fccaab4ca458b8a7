package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * A reported location: latitude (field 1), label (2), accuracy (3), source (4, raw bytes), altitude (5)
 * and reliable (6); bits 1 to 32 of bitField mark them set. None is required.
 */
public final class Location3 extends L3.V1_2 {
   public static final Location3 DEFAULT_INSTANCE = new Location3();
   public static final LocationParser PARSER = new LocationParser();
   public int bitField;
   public int latitude;
   public Serializable label;
   public long accuracy;
   public L3.j_2 source;
   public long altitude;
   public boolean reliable;
   public byte memoizedIsInitialized;

   public Location3() {
      this.memoizedIsInitialized = -1;
      this.label = "";
      this.source = L3.j_2.d;
   }

   public Location3(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasLatitude() {
      return (this.bitField & 1) != 0;
   }

   public final boolean hasLabel() {
      return (this.bitField & 2) != 0;
   }

   public final boolean hasAccuracy() {
      return (this.bitField & 4) != 0;
   }

   public final boolean hasSource() {
      return (this.bitField & 8) != 0;
   }

   public final boolean hasAltitude() {
      return (this.bitField & 16) != 0;
   }

   public final boolean hasReliable() {
      return (this.bitField & 32) != 0;
   }

   public final String getLabel() {
      Object value = this.label;
      if (value instanceof String) {
         return (String) value;
      }
      L3.j_2 bytes = (L3.j_2) value;
      String text = bytes.o();
      if (bytes.k()) {
         this.label = text;
      }
      return text;
   }

   @Override
   public final Location3Builder e() {
      Location3Builder builder = new Location3Builder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField & 1) != 0) {
         output.T(1, this.latitude);
      }
      if ((this.bitField & 2) != 0) {
         L3.V1_2.C(output, 2, this.label);
      }
      if ((this.bitField & 4) != 0) {
         output.a0(3, this.accuracy);
      }
      if ((this.bitField & 8) != 0) {
         output.M(4, this.source);
      }
      if ((this.bitField & 16) != 0) {
         output.a0(5, this.altitude);
      }
      if ((this.bitField & 32) != 0) {
         output.L(6, this.reliable);
      }
      this.d.b(output);
   }

   @Override
   public final int c() {
      int size = this.c;
      if (size != -1) {
         return size;
      }
      size = 0;
      if ((this.bitField & 1) != 0) {
         size += L3.o_2.z(1, this.latitude);
      }
      if ((this.bitField & 2) != 0) {
         size += L3.V1_2.u(2, this.label);
      }
      if ((this.bitField & 4) != 0) {
         size += L3.o_2.B(3, this.accuracy);
      }
      if ((this.bitField & 8) != 0) {
         size += L3.o_2.w(4, this.source);
      }
      if ((this.bitField & 16) != 0) {
         size += L3.o_2.B(5, this.altitude);
      }
      if ((this.bitField & 32) != 0) {
         size += L3.o_2.v(6);
      }
      size += this.d.c();
      this.c = size;
      return size;
   }

   @Override
   public final L3.c_2 d() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof Location3)) {
         return super.equals(o);
      }
      Location3 other = (Location3) o;
      return this.bitField == other.bitField
            && ((this.bitField & 1) == 0 || this.latitude == other.latitude)
            && ((this.bitField & 2) == 0 || getLabel().equals(other.getLabel()))
            && ((this.bitField & 4) == 0 || this.accuracy == other.accuracy)
            && ((this.bitField & 8) == 0 || this.source.equals(other.source))
            && ((this.bitField & 16) == 0 || this.altitude == other.altitude)
            && ((this.bitField & 32) == 0 || this.reliable == other.reliable)
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = StructureDescriptors.location3Descriptor.hashCode() + 779;
      if ((this.bitField & 1) != 0) {
         hash = t_2.c(hash, 37, 1, 53) + this.latitude;
      }
      if ((this.bitField & 2) != 0) {
         hash = t_2.c(hash, 37, 2, 53) + getLabel().hashCode();
      }
      if ((this.bitField & 4) != 0) {
         hash = t_2.c(hash, 37, 3, 53) + L3.a2_2.b(this.accuracy);
      }
      if ((this.bitField & 8) != 0) {
         hash = t_2.c(hash, 37, 4, 53) + this.source.hashCode();
      }
      if ((this.bitField & 16) != 0) {
         hash = t_2.c(hash, 37, 5, 53) + L3.a2_2.b(this.altitude);
      }
      if ((this.bitField & 32) != 0) {
         hash = t_2.c(hash, 37, 6, 53) + L3.a2_2.a(this.reliable);
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   @Override
   public final boolean j() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      boolean initialized = true;
      this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
      return initialized;
   }

   @Override
   public final L3.a_2 o() {
      return DEFAULT_INSTANCE.e();
   }

   @Override
   public final L3.a_2 r() {
      return this.e();
   }

   @Override
   public final L3.U1_2 x() {
      L3.U1_2 table = StructureDescriptors.location3FieldAccessors;
      table.c(Location3.class, Location3Builder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      Location3Builder builder = new Location3Builder(parent);
      builder.label = "";
      builder.source = L3.j_2.d;
      return builder;
   }
}
