package app.proto;

import java.io.IOException;
import d3.t_2;

/**
 * Two required ints, batch (field 1, bit 1) and total (field 2, bit 2).
 */
public final class TrackerBatch extends L3.V1_2 {
   public static final TrackerBatch DEFAULT_INSTANCE = new TrackerBatch();
   public static final TrackerBatchParser PARSER = new TrackerBatchParser();
   public int bitField;
   public int batch;
   public int total;
   public byte memoizedIsInitialized;

   public TrackerBatch() {
      this.memoizedIsInitialized = -1;
   }

   public TrackerBatch(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasBatch() {
      return (this.bitField & 1) != 0;
   }

   public final boolean hasTotal() {
      return (this.bitField & 2) != 0;
   }

   @Override
   public final TrackerInfoBuilder e() {
      TrackerInfoBuilder builder = new TrackerInfoBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField & 1) != 0) {
         output.T(1, this.batch);
      }
      if ((this.bitField & 2) != 0) {
         output.T(2, this.total);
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
      if ((this.bitField & 1) != 0) {
         total += L3.o_2.z(1, this.batch);
      }
      if ((this.bitField & 2) != 0) {
         total += L3.o_2.z(2, this.total);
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
      if (!(o instanceof TrackerBatch)) {
         return super.equals(o);
      }
      TrackerBatch other = (TrackerBatch) o;
      if (hasBatch() != other.hasBatch() || (hasBatch() && this.batch != other.batch)) {
         return false;
      }
      if (hasTotal() != other.hasTotal() || (hasTotal() && this.total != other.total)) {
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
      hash = ServerProtocol.userTransferType.hashCode() + 779;
      if (hasBatch()) {
         hash = t_2.c(hash, 37, 1, 53) + this.batch;
      }
      if (hasTotal()) {
         hash = t_2.c(hash, 37, 2, 53) + this.total;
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
      boolean initialized = hasBatch() && hasTotal();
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
      L3.U1_2 table = ServerProtocol.userTransferFields;
      table.c(TrackerBatch.class, TrackerInfoBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new TrackerInfoBuilder(parent);
   }
}
