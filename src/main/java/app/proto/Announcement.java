package app.proto;

import java.io.IOException;
import d3.t_2;

/**
 * An announcement query: its kind (field 1, bit 1, an AnnouncementKind number, required) and the
 * cost code request that filters it (field 2, bit 2).
 */
public final class Announcement extends L3.V1_2 {
   public static final Announcement DEFAULT_INSTANCE = new Announcement();
   public static final AnnouncementParser PARSER = new AnnouncementParser();
   public int bitField;
   public int kind;
   public CostcodeRequest detail;
   public byte memoizedIsInitialized;

   public Announcement() {
      this.memoizedIsInitialized = -1;
      this.kind = 1;
   }

   public Announcement(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasKind() {
      return (this.bitField & 1) != 0;
   }

   public final boolean hasDetail() {
      return (this.bitField & 2) != 0;
   }

   public final CostcodeRequest getDetail() {
      CostcodeRequest filter = this.detail;
      return filter == null ? CostcodeRequest.DEFAULT_INSTANCE : filter;
   }

   @Override
   public final AnnouncementQueryBuilder e() {
      AnnouncementQueryBuilder builder = new AnnouncementQueryBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeAnnouncement(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField & 1) != 0) {
         output.T(1, this.kind);
      }
      if ((this.bitField & 2) != 0) {
         output.V(2, getDetail());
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
         total += L3.o_2.y(1, this.kind);
      }
      if ((this.bitField & 2) != 0) {
         total += L3.o_2.C(2, getDetail());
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
      if (!(o instanceof Announcement)) {
         return super.equals(o);
      }
      Announcement other = (Announcement) o;
      if (hasKind() != other.hasKind() || (hasKind() && this.kind != other.kind)) {
         return false;
      }
      if (hasDetail() != other.hasDetail() || (hasDetail() && !getDetail().equals(other.getDetail()))) {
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
      hash = LicenseProtos.filterDescriptor.hashCode() + 779;
      if (hasKind()) {
         hash = t_2.c(hash, 37, 1, 53) + this.kind;
      }
      if (hasDetail()) {
         hash = t_2.c(hash, 37, 2, 53) + getDetail().hashCode();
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
      boolean initialized = hasKind() && (!hasDetail() || getDetail().j());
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
      L3.U1_2 table = LicenseProtos.filterFieldAccessorTable;
      table.c(Announcement.class, AnnouncementQueryBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new AnnouncementQueryBuilder(parent);
   }
}
