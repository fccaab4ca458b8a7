package app.proto;

import java.io.IOException;
import d3.t_2;

/**
 * A track position (TrackProto's position type): timestamp (field 1, required), latitude (2),
 * longitude (3), altitude (4) and accuracy (5); bits 1 to 16 of bitField0 mark them set.
 */
public final class ListEntry extends L3.V1_2 {
   public static final ListEntry defaultInstance = new ListEntry();
   public static final RectParser parser = new RectParser();
   public int bitField0;
   public long timestamp;
   public double latitude;
   public double longitude;
   public double altitude;
   public double accuracy;
   public byte memoizedIsInitialized;

   public ListEntry() {
      this.memoizedIsInitialized = -1;
   }

   public ListEntry(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasTimestamp() {
      return (this.bitField0 & 1) != 0;
   }

   public final boolean hasLatitude() {
      return (this.bitField0 & 2) != 0;
   }

   public final boolean hasLongitude() {
      return (this.bitField0 & 4) != 0;
   }

   public final boolean hasAltitude() {
      return (this.bitField0 & 8) != 0;
   }

   public final boolean hasAccuracy() {
      return (this.bitField0 & 16) != 0;
   }

   @Override
   public final MetricsBuilder2 e() {
      MetricsBuilder2 builder = new MetricsBuilder2();
      if (this != defaultInstance) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField0 & 1) != 0) {
         output.a0(1, this.timestamp);
      }
      if ((this.bitField0 & 2) != 0) {
         output.O(this.latitude, 2);
      }
      if ((this.bitField0 & 4) != 0) {
         output.O(this.longitude, 3);
      }
      if ((this.bitField0 & 8) != 0) {
         output.O(this.altitude, 4);
      }
      if ((this.bitField0 & 16) != 0) {
         output.O(this.accuracy, 5);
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
      if ((this.bitField0 & 1) != 0) {
         size += L3.o_2.B(1, this.timestamp);
      }
      if ((this.bitField0 & 2) != 0) {
         size += L3.o_2.x(2);
      }
      if ((this.bitField0 & 4) != 0) {
         size += L3.o_2.x(3);
      }
      if ((this.bitField0 & 8) != 0) {
         size += L3.o_2.x(4);
      }
      if ((this.bitField0 & 16) != 0) {
         size += L3.o_2.x(5);
      }
      size += this.d.c();
      this.c = size;
      return size;
   }

   @Override
   public final L3.c_2 d() {
      return defaultInstance;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof ListEntry)) {
         return super.equals(o);
      }
      ListEntry other = (ListEntry) o;
      return this.bitField0 == other.bitField0
            && ((this.bitField0 & 1) == 0 || this.timestamp == other.timestamp)
            && ((this.bitField0 & 2) == 0 || Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(other.latitude))
            && ((this.bitField0 & 4) == 0 || Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(other.longitude))
            && ((this.bitField0 & 8) == 0 || Double.doubleToLongBits(this.altitude) == Double.doubleToLongBits(other.altitude))
            && ((this.bitField0 & 16) == 0 || Double.doubleToLongBits(this.accuracy) == Double.doubleToLongBits(other.accuracy))
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = TrackProto.messageDescriptor11.hashCode() + 779;
      if ((this.bitField0 & 1) != 0) {
         hash = t_2.c(hash, 37, 1, 53) + L3.a2_2.b(this.timestamp);
      }
      if ((this.bitField0 & 2) != 0) {
         hash = t_2.b(this.latitude, t_2.c(hash, 37, 2, 53));
      }
      if ((this.bitField0 & 4) != 0) {
         hash = t_2.b(this.longitude, t_2.c(hash, 37, 3, 53));
      }
      if ((this.bitField0 & 8) != 0) {
         hash = t_2.b(this.altitude, t_2.c(hash, 37, 4, 53));
      }
      if ((this.bitField0 & 16) != 0) {
         hash = t_2.b(this.accuracy, t_2.c(hash, 37, 5, 53));
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   /** timestamp is required. */
   @Override
   public final boolean j() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      boolean initialized = (this.bitField0 & 1) == 1;
      this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
      return initialized;
   }

   @Override
   public final L3.a_2 o() {
      return defaultInstance.e();
   }

   @Override
   public final L3.a_2 r() {
      return this.e();
   }

   @Override
   public final L3.U1_2 x() {
      L3.U1_2 table = TrackProto.fieldTable11;
      table.c(ListEntry.class, MetricsBuilder2.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new MetricsBuilder2(parent);
   }
}
