package app.proto;

import java.io.IOException;
import java.io.Serializable;

/**
 * The Project channel's AddProject request: the project's name (field 1, required), purpose (2),
 * tag (3) and the place it is made at: longitude (4), latitude (5), altitude (6) and the fix's
 * accuracy (7).
 */
public final class NewProject extends L3.V1_2 {
   public static final NewProject DEFAULT_INSTANCE = new NewProject();
   public static final NewProjectParser PARSER = new NewProjectParser();
   public int bitField0;
   public volatile Serializable name;
   public int purpose;
   public volatile Serializable tag;
   public double longitude;
   public double latitude;
   public double altitude;
   public double accuracy;
   public byte memoizedIsInitialized;

   public NewProject() {
      this.memoizedIsInitialized = -1;
      this.name = "";
      this.tag = "";
   }

   public NewProject(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasName() {
      return (bitField0 & 1) != 0;
   }

   public final String getName() {
      Serializable current = this.name;
      if (current instanceof String) {
         return (String) current;
      }
      L3.j_2 bytes = (L3.j_2) current;
      String decoded = bytes.o();
      if (bytes.k()) {
         this.name = decoded;
      }
      return decoded;
   }

   public final boolean hasPurpose() {
      return (bitField0 & 2) != 0;
   }

   public final boolean hasTag() {
      return (bitField0 & 4) != 0;
   }

   public final String getTag() {
      Serializable current = this.tag;
      if (current instanceof String) {
         return (String) current;
      }
      L3.j_2 bytes = (L3.j_2) current;
      String decoded = bytes.o();
      if (bytes.k()) {
         this.tag = decoded;
      }
      return decoded;
   }

   public final boolean hasLongitude() {
      return (bitField0 & 8) != 0;
   }

   public final boolean hasLatitude() {
      return (bitField0 & 16) != 0;
   }

   public final boolean hasAltitude() {
      return (bitField0 & 32) != 0;
   }

   public final boolean hasAccuracy() {
      return (bitField0 & 64) != 0;
   }

   @Override
   public final NewProjectBuilder e() {
      NewProjectBuilder builder = new NewProjectBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if (hasName()) {
         L3.V1_2.C(output, 1, this.name);
      }
      if (hasPurpose()) {
         output.T(2, purpose);
      }
      if (hasTag()) {
         L3.V1_2.C(output, 3, this.tag);
      }
      if (hasLongitude()) {
         output.O(longitude, 4);
      }
      if (hasLatitude()) {
         output.O(latitude, 5);
      }
      if (hasAltitude()) {
         output.O(altitude, 6);
      }
      if (hasAccuracy()) {
         output.O(accuracy, 7);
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
      if (hasName()) {
         size += L3.V1_2.u(1, this.name);
      }
      if (hasPurpose()) {
         size += L3.o_2.z(2, purpose);
      }
      if (hasTag()) {
         size += L3.V1_2.u(3, this.tag);
      }
      if (hasLongitude()) {
         size += L3.o_2.x(4);
      }
      if (hasLatitude()) {
         size += L3.o_2.x(5);
      }
      if (hasAltitude()) {
         size += L3.o_2.x(6);
      }
      if (hasAccuracy()) {
         size += L3.o_2.x(7);
      }
      size += this.d.c();
      return this.c = size;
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
      if (!(o instanceof NewProject)) {
         return super.equals(o);
      }
      NewProject other = (NewProject) o;
      return bitField0 == other.bitField0 && getName().equals(other.getName()) && purpose == other.purpose && getTag().equals(other.getTag()) && Double.compare(longitude, other.longitude) == 0 && Double.compare(latitude, other.latitude) == 0 && Double.compare(altitude, other.altitude) == 0 && Double.compare(accuracy, other.accuracy) == 0 && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = ProjectDescriptors.projectKey.hashCode() + 779;
      hash = hash * 37 + bitField0;
      hash = hash * 53 + getName().hashCode();
      hash = hash * 53 + purpose;
      hash = hash * 53 + getTag().hashCode();
      hash = hash * 53 + Double.hashCode(longitude);
      hash = hash * 53 + Double.hashCode(latitude);
      hash = hash * 53 + Double.hashCode(altitude);
      hash = hash * 53 + Double.hashCode(accuracy);
      return this.b = hash * 29 + this.d.hashCode();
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
      if (!hasName()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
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
      L3.U1_2 table = ProjectDescriptors.projectFieldNames;
      table.c(NewProject.class, NewProjectBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new NewProjectBuilder(parent);
   }
}
