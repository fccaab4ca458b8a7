package app.proto;

import java.io.IOException;
import d3.t_2;

/**
 * A tracker batch and a tracker (TrackerProtos' trackers type), fields 1 and 2, present when bits 1
 * and 2 of bitField0_ are set. Each must itself be complete when present.
 */
public final class VehicleResponse extends L3.V1_2 {
   public static final VehicleResponse defaultInstance = new VehicleResponse();
   public static final VehicleResponseParser parser = new VehicleResponseParser();
   public int bitField0_;
   public RecordMessage2 header;
   public Preferences2 status;
   public byte memoizedIsInitialized;

   public VehicleResponse() {
      this.memoizedIsInitialized = -1;
   }

   public VehicleResponse(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasHeader() {
      return (this.bitField0_ & 1) != 0;
   }

   public final boolean hasStatus() {
      return (this.bitField0_ & 2) != 0;
   }

   public final RecordMessage2 getHeader() {
      return this.header == null ? RecordMessage2.defaultInstance : this.header;
   }

   public final Preferences2 getStatus() {
      return this.status == null ? Preferences2.defaultInstance : this.status;
   }

   @Override
   public final VehicleResponseBuilder e() {
      VehicleResponseBuilder builder = new VehicleResponseBuilder();
      if (this != defaultInstance) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if (hasHeader()) {
         output.V(1, getHeader());
      }
      if (hasStatus()) {
         output.V(2, getStatus());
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
      if (hasHeader()) {
         size += L3.o_2.C(1, getHeader());
      }
      if (hasStatus()) {
         size += L3.o_2.C(2, getStatus());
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
      if (!(o instanceof VehicleResponse)) {
         return super.equals(o);
      }
      VehicleResponse other = (VehicleResponse) o;
      return this.bitField0_ == other.bitField0_
            && (!hasHeader() || getHeader().equals(other.getHeader()))
            && (!hasStatus() || getStatus().equals(other.getStatus()))
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = TrackerProtos.trackersDescriptor.hashCode() + 779;
      if (hasHeader()) {
         hash = t_2.c(hash, 37, 1, 53) + getHeader().hashCode();
      }
      if (hasStatus()) {
         hash = t_2.c(hash, 37, 2, 53) + getStatus().hashCode();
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
      boolean initialized = (!hasHeader() || getHeader().j()) && (!hasStatus() || getStatus().j());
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
      L3.U1_2 table = TrackerProtos.trackersFieldAccessorTable;
      table.c(VehicleResponse.class, VehicleResponseBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new VehicleResponseBuilder(parent);
   }
}
