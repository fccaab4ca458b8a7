package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * A report that the server can run (ReportProto's item type): reportId (field 1, required), description
 * (2), customerRequired (3), filenamePattern (4) and applicationRequired (5); bits 1 to 16 of bitField0
 * mark them set.
 */
public final class DirectoryItem extends L3.V1_2 {
   public static final DirectoryItem DEFAULT_INSTANCE = new DirectoryItem();
   public static final DirectoryItemParser PARSER = new DirectoryItemParser();
   public int bitField0;
   public int reportId;
   public Serializable description;
   public boolean customerRequired;
   public Serializable filenamePattern;
   public boolean applicationRequired;
   public byte memoizedIsInitialized;

   public DirectoryItem() {
      this.memoizedIsInitialized = -1;
      this.description = "";
      this.filenamePattern = "";
   }

   public DirectoryItem(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasReportId() {
      return (this.bitField0 & 1) != 0;
   }

   public final boolean hasDescription() {
      return (this.bitField0 & 2) != 0;
   }

   public final boolean hasCustomerRequired() {
      return (this.bitField0 & 4) != 0;
   }

   public final boolean hasFilenamePattern() {
      return (this.bitField0 & 8) != 0;
   }

   public final boolean hasApplicationRequired() {
      return (this.bitField0 & 16) != 0;
   }

   public final String getDescription() {
      Object value = this.description;
      if (value instanceof String) {
         return (String) value;
      }
      L3.j_2 bytes = (L3.j_2) value;
      String text = bytes.o();
      if (bytes.k()) {
         this.description = text;
      }
      return text;
   }

   public final String getFilenamePattern() {
      Object value = this.filenamePattern;
      if (value instanceof String) {
         return (String) value;
      }
      L3.j_2 bytes = (L3.j_2) value;
      String text = bytes.o();
      if (bytes.k()) {
         this.filenamePattern = text;
      }
      return text;
   }

   @Override
   public final DirectoryItemBuilder e() {
      DirectoryItemBuilder builder = new DirectoryItemBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField0 & 1) != 0) {
         output.T(1, this.reportId);
      }
      if ((this.bitField0 & 2) != 0) {
         L3.V1_2.C(output, 2, this.description);
      }
      if ((this.bitField0 & 4) != 0) {
         output.L(3, this.customerRequired);
      }
      if ((this.bitField0 & 8) != 0) {
         L3.V1_2.C(output, 4, this.filenamePattern);
      }
      if ((this.bitField0 & 16) != 0) {
         output.L(5, this.applicationRequired);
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
         size += L3.o_2.z(1, this.reportId);
      }
      if ((this.bitField0 & 2) != 0) {
         size += L3.V1_2.u(2, this.description);
      }
      if ((this.bitField0 & 4) != 0) {
         size += L3.o_2.v(3);
      }
      if ((this.bitField0 & 8) != 0) {
         size += L3.V1_2.u(4, this.filenamePattern);
      }
      if ((this.bitField0 & 16) != 0) {
         size += L3.o_2.v(5);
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
      if (!(o instanceof DirectoryItem)) {
         return super.equals(o);
      }
      DirectoryItem other = (DirectoryItem) o;
      return this.bitField0 == other.bitField0
            && ((this.bitField0 & 1) == 0 || this.reportId == other.reportId)
            && ((this.bitField0 & 2) == 0 || getDescription().equals(other.getDescription()))
            && ((this.bitField0 & 4) == 0 || this.customerRequired == other.customerRequired)
            && ((this.bitField0 & 8) == 0 || getFilenamePattern().equals(other.getFilenamePattern()))
            && ((this.bitField0 & 16) == 0 || this.applicationRequired == other.applicationRequired)
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = ReportProto.itemDescriptor.hashCode() + 779;
      if ((this.bitField0 & 1) != 0) {
         hash = t_2.c(hash, 37, 1, 53) + this.reportId;
      }
      if ((this.bitField0 & 2) != 0) {
         hash = t_2.c(hash, 37, 2, 53) + getDescription().hashCode();
      }
      if ((this.bitField0 & 4) != 0) {
         hash = t_2.c(hash, 37, 3, 53) + L3.a2_2.a(this.customerRequired);
      }
      if ((this.bitField0 & 8) != 0) {
         hash = t_2.c(hash, 37, 4, 53) + getFilenamePattern().hashCode();
      }
      if ((this.bitField0 & 16) != 0) {
         hash = t_2.c(hash, 37, 5, 53) + L3.a2_2.a(this.applicationRequired);
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   /** reportId is required. */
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
      return DEFAULT_INSTANCE.e();
   }

   @Override
   public final L3.a_2 r() {
      return this.e();
   }

   @Override
   public final L3.U1_2 x() {
      L3.U1_2 table = ReportProto.itemFields;
      table.c(DirectoryItem.class, DirectoryItemBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      DirectoryItemBuilder builder = new DirectoryItemBuilder(parent);
      builder.description = "";
      builder.filenamePattern = "";
      return builder;
   }
}
