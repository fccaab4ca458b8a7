package app.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import d3.t_2;

/**
 * A page of file entries (FileDescriptors' batch type): the page size and page count (fields 1
 * and 2, present when bits 1 and 2 of bitField are set) and the entries (field 3, a repeated
 * ConfigMessage5).
 */
public final class Request2 extends L3.V1_2 {
   public static final Request2 DEFAULT_INSTANCE = new Request2();
   public static final Request2Parser PARSER = new Request2Parser();
   public int bitField;
   public int pageSize;
   public int pageCount;
   public List items;
   public byte memoizedIsInitialized;

   public Request2() {
      this.memoizedIsInitialized = -1;
      this.items = Collections.emptyList();
   }

   public Request2(L3.H1_2 builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   public final boolean hasPageSize() {
      return (this.bitField & 1) != 0;
   }

   public final boolean hasPageCount() {
      return (this.bitField & 2) != 0;
   }

   @Override
   public final ProjectFragment e() {
      ProjectFragment builder = new ProjectFragment();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField & 1) != 0) {
         output.T(1, this.pageSize);
      }
      if ((this.bitField & 2) != 0) {
         output.T(2, this.pageCount);
      }
      for (int i = 0; i < this.items.size(); i++) {
         output.V(3, (L3.k2) this.items.get(i));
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
         size += L3.o_2.z(1, this.pageSize);
      }
      if ((this.bitField & 2) != 0) {
         size += L3.o_2.z(2, this.pageCount);
      }
      for (int i = 0; i < this.items.size(); i++) {
         size += L3.o_2.C(3, (L3.k2) this.items.get(i));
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
      if (!(o instanceof Request2)) {
         return super.equals(o);
      }
      Request2 other = (Request2) o;
      return this.bitField == other.bitField
            && ((this.bitField & 1) == 0 || this.pageSize == other.pageSize)
            && ((this.bitField & 2) == 0 || this.pageCount == other.pageCount)
            && this.items.equals(other.items)
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = FileDescriptors.batchField.hashCode() + 779;
      if ((this.bitField & 1) != 0) {
         hash = t_2.c(hash, 37, 1, 53) + this.pageSize;
      }
      if ((this.bitField & 2) != 0) {
         hash = t_2.c(hash, 37, 2, 53) + this.pageCount;
      }
      if (!this.items.isEmpty()) {
         hash = t_2.c(hash, 37, 3, 53) + this.items.hashCode();
      }
      hash = hash * 29 + this.d.hashCode();
      this.b = hash;
      return hash;
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   /** Every file entry must be initialized. */
   @Override
   public final boolean j() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      for (int i = 0; i < this.items.size(); i++) {
         if (!((ConfigMessage5) this.items.get(i)).j()) {
            this.memoizedIsInitialized = 0;
            return false;
         }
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
      L3.U1_2 table = FileDescriptors.batchAccessor;
      table.c(Request2.class, ProjectFragment.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      ProjectFragment builder = new ProjectFragment(parent);
      builder.items = Collections.emptyList();
      return builder;
   }
}
