package app.proto;

import java.io.IOException;
import d3.t_2;

/**
 * A vehicle's position: latitude (field 1, bit 1) and longitude (field 2, bit 2), both optional.
 */
public final class VehicleLocation extends L3.V1_2 {
   public static final VehicleLocation DEFAULT_INSTANCE = new VehicleLocation();
   public static final VehicleLocationParser PARSER = new VehicleLocationParser();
   public int bitField0_;
   public int latitude;
   public int longitude;
   public byte memoizedIsInitialized;

   public VehicleLocation() {
      this.memoizedIsInitialized = -1;
   }

   public VehicleLocation(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasLatitude() {
      return (this.bitField0_ & 1) != 0;
   }

   public final boolean hasLongitude() {
      return (this.bitField0_ & 2) != 0;
   }

   @Override
   public final VehicleLocationBuilder e() {
      VehicleLocationBuilder builder = new VehicleLocationBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField0_ & 1) != 0) {
         output.T(1, this.latitude);
      }
      if ((this.bitField0_ & 2) != 0) {
         output.T(2, this.longitude);
      }
      this.d.b(output);
   }

   @Override
   public final int c() {
      int size = this.c;
      if (size != -1) {
         return size;
      }
      int total = 0;
      if ((this.bitField0_ & 1) != 0) {
         total += L3.o_2.z(1, this.latitude);
      }
      if ((this.bitField0_ & 2) != 0) {
         total += L3.o_2.z(2, this.longitude);
      }
      total += this.d.c();
      this.c = total;
      return total;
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
      if (!(o instanceof VehicleLocation)) {
         return super.equals(o);
      }
      VehicleLocation other = (VehicleLocation) o;
      if (hasLatitude() != other.hasLatitude() || (hasLatitude() && this.latitude != other.latitude)) {
         return false;
      }
      if (hasLongitude() != other.hasLongitude() || (hasLongitude() && this.longitude != other.longitude)) {
         return false;
      }
      return this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = LocationDescriptors.vehicleLocationDescriptor.hashCode() + 779;
      if (hasLatitude()) {
         hash = t_2.c(hash, 37, 1, 53) + this.latitude;
      }
      if (hasLongitude()) {
         hash = t_2.c(hash, 37, 2, 53) + this.longitude;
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
      L3.U1_2 table = LocationDescriptors.vehicleLocationFieldAccessorTable;
      table.c(VehicleLocation.class, VehicleLocationBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new VehicleLocationBuilder(parent);
   }
}
