package app.proto;

import java.io.IOException;
import d3.t_2;

/**
 * An entry of raw bytes: header (field 1), body (2), footer (3) and metadata (4); bits 1 to 8 of
 * bitField0 mark them set. None is required.
 */
public final class BinaryEntry extends L3.V1_2 {
   public static final BinaryEntry DEFAULT_INSTANCE = new BinaryEntry();
   public static final BinaryEntryParser PARSER = new BinaryEntryParser();
   public int bitField0;
   public L3.j_2 header;
   public L3.j_2 body;
   public L3.j_2 footer;
   public L3.j_2 metadata;
   public byte memoizedIsInitialized;

   public BinaryEntry() {
      this.memoizedIsInitialized = -1;
      this.header = L3.j_2.d;
      this.body = L3.j_2.d;
      this.footer = L3.j_2.d;
      this.metadata = L3.j_2.d;
   }

   public BinaryEntry(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasHeader() {
      return (this.bitField0 & 1) != 0;
   }

   public final boolean hasBody() {
      return (this.bitField0 & 2) != 0;
   }

   public final boolean hasFooter() {
      return (this.bitField0 & 4) != 0;
   }

   public final boolean hasMetadata() {
      return (this.bitField0 & 8) != 0;
   }

   @Override
   public final BinaryEntryBuilder e() {
      BinaryEntryBuilder builder = new BinaryEntryBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField0 & 1) != 0) {
         output.M(1, this.header);
      }
      if ((this.bitField0 & 2) != 0) {
         output.M(2, this.body);
      }
      if ((this.bitField0 & 4) != 0) {
         output.M(3, this.footer);
      }
      if ((this.bitField0 & 8) != 0) {
         output.M(4, this.metadata);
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
         size += L3.o_2.w(1, this.header);
      }
      if ((this.bitField0 & 2) != 0) {
         size += L3.o_2.w(2, this.body);
      }
      if ((this.bitField0 & 4) != 0) {
         size += L3.o_2.w(3, this.footer);
      }
      if ((this.bitField0 & 8) != 0) {
         size += L3.o_2.w(4, this.metadata);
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
      if (!(o instanceof BinaryEntry)) {
         return super.equals(o);
      }
      BinaryEntry other = (BinaryEntry) o;
      return this.bitField0 == other.bitField0
            && ((this.bitField0 & 1) == 0 || this.header.equals(other.header))
            && ((this.bitField0 & 2) == 0 || this.body.equals(other.body))
            && ((this.bitField0 & 4) == 0 || this.footer.equals(other.footer))
            && ((this.bitField0 & 8) == 0 || this.metadata.equals(other.metadata))
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = StructureDescriptors.binaryEntryDescriptor.hashCode() + 779;
      if ((this.bitField0 & 1) != 0) {
         hash = t_2.c(hash, 37, 1, 53) + this.header.hashCode();
      }
      if ((this.bitField0 & 2) != 0) {
         hash = t_2.c(hash, 37, 2, 53) + this.body.hashCode();
      }
      if ((this.bitField0 & 4) != 0) {
         hash = t_2.c(hash, 37, 3, 53) + this.footer.hashCode();
      }
      if ((this.bitField0 & 8) != 0) {
         hash = t_2.c(hash, 37, 4, 53) + this.metadata.hashCode();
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
      L3.U1_2 table = StructureDescriptors.binaryEntryFieldAccessors;
      table.c(BinaryEntry.class, BinaryEntryBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      BinaryEntryBuilder builder = new BinaryEntryBuilder(parent);
      builder.header = L3.j_2.d;
      builder.body = L3.j_2.d;
      builder.footer = L3.j_2.d;
      builder.metadata = L3.j_2.d;
      return builder;
   }
}
