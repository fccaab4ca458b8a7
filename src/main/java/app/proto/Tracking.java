package app.proto;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import d3.t_2;

/**
 * A batch of track positions to put (TrackProto's serial/positions type): fileId (field 1, the
 * device serial, required), userId (2), handle (3, the project), entries (4, repeated ListEntry) and
 * name (5); bits 1, 2, 4 and 8 of bitField0 mark fileId, userId, handle and name set.
 */
public final class Tracking extends L3.V1_2 {
   public static final Tracking DEFAULT_INSTANCE = new Tracking();
   public static final RecordParser10 PARSER = new RecordParser10();
   public int bitField0;
   public Serializable fileId;
   public Serializable userId;
   public int handle;
   public List<ListEntry> entries;
   public Serializable name;
   public byte memoizedIsInitialized;

   public Tracking() {
      this.memoizedIsInitialized = -1;
      this.fileId = "";
      this.userId = "";
      this.entries = Collections.emptyList();
      this.name = "";
   }

   public Tracking(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasFileId() {
      return (this.bitField0 & 1) != 0;
   }

   public final boolean hasUserId() {
      return (this.bitField0 & 2) != 0;
   }

   public final boolean hasHandle() {
      return (this.bitField0 & 4) != 0;
   }

   public final boolean hasName() {
      return (this.bitField0 & 8) != 0;
   }

   public final String getFileId() {
      Object value = this.fileId;
      if (value instanceof String) {
         return (String) value;
      }
      L3.j_2 bytes = (L3.j_2) value;
      String text = bytes.o();
      if (bytes.k()) {
         this.fileId = text;
      }
      return text;
   }

   public final String getUserId() {
      Object value = this.userId;
      if (value instanceof String) {
         return (String) value;
      }
      L3.j_2 bytes = (L3.j_2) value;
      String text = bytes.o();
      if (bytes.k()) {
         this.userId = text;
      }
      return text;
   }

   public final String getName() {
      Object value = this.name;
      if (value instanceof String) {
         return (String) value;
      }
      L3.j_2 bytes = (L3.j_2) value;
      String text = bytes.o();
      if (bytes.k()) {
         this.name = text;
      }
      return text;
   }

   @Override
   public final FileEntryBuilder2 e() {
      FileEntryBuilder2 builder = new FileEntryBuilder2();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField0 & 1) != 0) {
         L3.V1_2.C(output, 1, this.fileId);
      }
      if ((this.bitField0 & 2) != 0) {
         L3.V1_2.C(output, 2, this.userId);
      }
      if ((this.bitField0 & 4) != 0) {
         output.T(3, this.handle);
      }
      for (int i = 0; i < this.entries.size(); i++) {
         output.V(4, this.entries.get(i));
      }
      if ((this.bitField0 & 8) != 0) {
         L3.V1_2.C(output, 5, this.name);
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
         size += L3.V1_2.u(1, this.fileId);
      }
      if ((this.bitField0 & 2) != 0) {
         size += L3.V1_2.u(2, this.userId);
      }
      if ((this.bitField0 & 4) != 0) {
         size += L3.o_2.z(3, this.handle);
      }
      for (int i = 0; i < this.entries.size(); i++) {
         size += L3.o_2.C(4, this.entries.get(i));
      }
      if ((this.bitField0 & 8) != 0) {
         size += L3.V1_2.u(5, this.name);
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
      if (!(o instanceof Tracking)) {
         return super.equals(o);
      }
      Tracking other = (Tracking) o;
      return this.bitField0 == other.bitField0
            && ((this.bitField0 & 1) == 0 || getFileId().equals(other.getFileId()))
            && ((this.bitField0 & 2) == 0 || getUserId().equals(other.getUserId()))
            && ((this.bitField0 & 4) == 0 || this.handle == other.handle)
            && this.entries.equals(other.entries)
            && ((this.bitField0 & 8) == 0 || getName().equals(other.getName()))
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = TrackProto.messageDescriptor4.hashCode() + 779;
      if ((this.bitField0 & 1) != 0) {
         hash = t_2.c(hash, 37, 1, 53) + getFileId().hashCode();
      }
      if ((this.bitField0 & 2) != 0) {
         hash = t_2.c(hash, 37, 2, 53) + getUserId().hashCode();
      }
      if ((this.bitField0 & 4) != 0) {
         hash = t_2.c(hash, 37, 3, 53) + this.handle;
      }
      if (this.entries.size() > 0) {
         hash = t_2.c(hash, 37, 4, 53) + this.entries.hashCode();
      }
      if ((this.bitField0 & 8) != 0) {
         hash = t_2.c(hash, 37, 5, 53) + getName().hashCode();
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   /** fileId is required. */
   @Override
   public final boolean j() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      boolean initialized = (this.bitField0 & 1) == 1;
      for (int i = 0; initialized && i < this.entries.size(); i++) {
         initialized = this.entries.get(i).j();
      }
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
      L3.U1_2 table = TrackProto.fieldTable4;
      table.c(Tracking.class, FileEntryBuilder2.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      FileEntryBuilder2 builder = new FileEntryBuilder2(parent);
      builder.fileId = "";
      builder.userId = "";
      builder.entries = Collections.emptyList();
      builder.name = "";
      return builder;
   }
}
