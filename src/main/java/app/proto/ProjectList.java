package app.proto;

import java.io.IOException;
import java.io.Serializable;

/**
 * One page of projects: its size (field 1), the total over all pages (field 2) and the projects
 * (field 3, repeated Bounds).
 */
public final class ProjectList extends L3.V1_2 {
   public static final ProjectList DEFAULT_INSTANCE = new ProjectList();
   public static final ProjectListParser PARSER = new ProjectListParser();
   public int bitField0;
   public int size;
   public int total;
   public java.util.List items;
   public byte memoizedIsInitialized;

   public ProjectList() {
      this.memoizedIsInitialized = -1;
      this.items = java.util.Collections.emptyList();
   }

   public ProjectList(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasSize() {
      return (bitField0 & 1) != 0;
   }

   public final boolean hasTotal() {
      return (bitField0 & 2) != 0;
   }

   @Override
   public final ProjectListBuilder e() {
      ProjectListBuilder builder = new ProjectListBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if (hasSize()) {
         output.T(1, size);
      }
      if (hasTotal()) {
         output.T(2, total);
      }
      for (int i = 0; i < items.size(); i++) {
         output.V(3, (L3.k2) items.get(i));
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
      if (hasSize()) {
         size += L3.o_2.z(1, this.size);
      }
      if (hasTotal()) {
         size += L3.o_2.z(2, total);
      }
      for (int i = 0; i < items.size(); i++) {
         size += L3.o_2.C(3, (L3.k2) items.get(i));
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
      if (!(o instanceof ProjectList)) {
         return super.equals(o);
      }
      ProjectList other = (ProjectList) o;
      return bitField0 == other.bitField0 && size == other.size && total == other.total && items.equals(other.items) && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = ProjectDescriptors.journalEntriesKey.hashCode() + 779;
      hash = hash * 37 + bitField0;
      hash = hash * 53 + size;
      hash = hash * 53 + total;
      hash = hash * 53 + items.hashCode();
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
      for (Object item : items) {
         if (!((Bounds) item).j()) {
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
      L3.U1_2 table = ProjectDescriptors.journalEntriesFieldNames;
      table.c(ProjectList.class, ProjectListBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new ProjectListBuilder(parent);
   }
}
