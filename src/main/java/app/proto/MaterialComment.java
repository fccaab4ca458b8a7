package app.proto;

import java.io.IOException;
import d3.t_2;

/**
 * A telemetry reading (TrackProto's telemetry type): serial text (field 1), time (2) and channel
 * (3), all three required, then an int, a long, a double and a bool value (4 to 7), present when
 * bits 1 to 64 of bitField are set in that order. The text holds a String or the bytes it was read
 * as.
 */
public final class MaterialComment extends L3.V1_2 {
   public static final MaterialComment DEFAULT_INSTANCE = new MaterialComment();
   public static final MaterialCommentParser PARSER = new MaterialCommentParser();
   public int bitField;
   public volatile Object text;
   public long timestamp;
   public int count;
   public int rank;
   public long identifier;
   public double score;
   public boolean flagged;
   public byte memoizedIsInitialized;

   public MaterialComment() {
      this.memoizedIsInitialized = -1;
      this.text = "";
   }

   public MaterialComment(L3.H1_2 builder) {
      super(builder);
   }

   public final String getText() {
      Object value = this.text;
      if (value instanceof String) {
         return (String) value;
      }
      L3.j_2 bytes = (L3.j_2) value;
      String decoded = bytes.o();
      if (bytes.k()) {
         this.text = decoded;
      }
      return decoded;
   }

   public final boolean hasText() {
      return (this.bitField & 1) != 0;
   }

   public final boolean hasTimestamp() {
      return (this.bitField & 2) != 0;
   }

   public final boolean hasCount() {
      return (this.bitField & 4) != 0;
   }

   public final boolean hasRank() {
      return (this.bitField & 8) != 0;
   }

   public final boolean hasIdentifier() {
      return (this.bitField & 16) != 0;
   }

   public final boolean hasScore() {
      return (this.bitField & 32) != 0;
   }

   public final boolean hasFlagged() {
      return (this.bitField & 64) != 0;
   }

   @Override
   public final VehicleInfoBuilder e() {
      VehicleInfoBuilder builder = new VehicleInfoBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField & 1) != 0) {
         L3.V1_2.C(output, 1, this.text);
      }
      if ((this.bitField & 2) != 0) {
         output.a0(2, this.timestamp);
      }
      if ((this.bitField & 4) != 0) {
         output.T(3, this.count);
      }
      if ((this.bitField & 8) != 0) {
         output.T(4, this.rank);
      }
      if ((this.bitField & 16) != 0) {
         output.a0(5, this.identifier);
      }
      if ((this.bitField & 32) != 0) {
         output.O(this.score, 6);
      }
      if ((this.bitField & 64) != 0) {
         output.L(7, this.flagged);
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
         size += L3.V1_2.u(1, this.text);
      }
      if ((this.bitField & 2) != 0) {
         size += L3.o_2.B(2, this.timestamp);
      }
      if ((this.bitField & 4) != 0) {
         size += L3.o_2.z(3, this.count);
      }
      if ((this.bitField & 8) != 0) {
         size += L3.o_2.z(4, this.rank);
      }
      if ((this.bitField & 16) != 0) {
         size += L3.o_2.B(5, this.identifier);
      }
      if ((this.bitField & 32) != 0) {
         size += L3.o_2.x(6);
      }
      if ((this.bitField & 64) != 0) {
         size += L3.o_2.v(7);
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
      if (!(o instanceof MaterialComment)) {
         return super.equals(o);
      }
      MaterialComment other = (MaterialComment) o;
      return this.bitField == other.bitField
            && (!hasText() || getText().equals(other.getText()))
            && (!hasTimestamp() || this.timestamp == other.timestamp)
            && (!hasCount() || this.count == other.count)
            && (!hasRank() || this.rank == other.rank)
            && (!hasIdentifier() || this.identifier == other.identifier)
            && (!hasScore() || Double.doubleToLongBits(this.score) == Double.doubleToLongBits(other.score))
            && (!hasFlagged() || this.flagged == other.flagged)
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = TrackProto.messageDescriptor18.hashCode() + 779;
      if (hasText()) {
         hash = t_2.c(hash, 37, 1, 53) + getText().hashCode();
      }
      if (hasTimestamp()) {
         hash = t_2.c(hash, 37, 2, 53) + L3.a2_2.b(this.timestamp);
      }
      if (hasCount()) {
         hash = t_2.c(hash, 37, 3, 53) + this.count;
      }
      if (hasRank()) {
         hash = t_2.c(hash, 37, 4, 53) + this.rank;
      }
      if (hasIdentifier()) {
         hash = t_2.c(hash, 37, 5, 53) + L3.a2_2.b(this.identifier);
      }
      if (hasScore()) {
         hash = t_2.b(this.score, t_2.c(hash, 37, 6, 53));
      }
      if (hasFlagged()) {
         hash = t_2.c(hash, 37, 7, 53) + L3.a2_2.a(this.flagged);
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   /** serial, time and channel are required. */
   @Override
   public final boolean j() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      boolean initialized = (this.bitField & 7) == 7;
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
      L3.U1_2 table = TrackProto.fieldTable18;
      table.c(MaterialComment.class, VehicleInfoBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      VehicleInfoBuilder builder = new VehicleInfoBuilder(parent);
      builder.name = "";
      return builder;
   }
}
