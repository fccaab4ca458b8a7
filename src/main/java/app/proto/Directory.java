package app.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import d3.t_2;

/**
 * The report list (ReportProto's list type): the reports (field 1, repeated DirectoryItem) and the
 * apps (field 2, repeated Entry).
 */
public final class Directory extends L3.V1_2 {
   public static final Directory defaultInstance = new Directory();
   public static final DirectoryParser parser = new DirectoryParser();
   public List<DirectoryItem> files;
   public List<Entry> subdirectories;
   public byte memoizedIsInitialized;

   public Directory() {
      this.memoizedIsInitialized = -1;
      this.files = Collections.emptyList();
      this.subdirectories = Collections.emptyList();
   }

   public Directory(L3.H1_2 builder) {
      super(builder);
   }

   @Override
   public final DirectoryBuilder e() {
      DirectoryBuilder builder = new DirectoryBuilder();
      if (this != defaultInstance) {
         builder.mergeDirectory(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      for (int i = 0; i < this.files.size(); i++) {
         output.V(1, this.files.get(i));
      }
      for (int i = 0; i < this.subdirectories.size(); i++) {
         output.V(2, this.subdirectories.get(i));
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
      for (int i = 0; i < this.files.size(); i++) {
         size += L3.o_2.C(1, this.files.get(i));
      }
      for (int i = 0; i < this.subdirectories.size(); i++) {
         size += L3.o_2.C(2, this.subdirectories.get(i));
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
      if (!(o instanceof Directory)) {
         return super.equals(o);
      }
      Directory other = (Directory) o;
      return this.files.equals(other.files)
            && this.subdirectories.equals(other.subdirectories)
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = ReportProto.listDescriptor.hashCode() + 779;
      if (this.files.size() > 0) {
         hash = t_2.c(hash, 37, 1, 53) + this.files.hashCode();
      }
      if (this.subdirectories.size() > 0) {
         hash = t_2.c(hash, 37, 2, 53) + this.subdirectories.hashCode();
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
      for (int i = 0; initialized && i < this.files.size(); i++) {
         initialized = this.files.get(i).j();
      }
      for (int i = 0; initialized && i < this.subdirectories.size(); i++) {
         initialized = this.subdirectories.get(i).j();
      }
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
      L3.U1_2 table = ReportProto.listFields;
      table.c(Directory.class, DirectoryBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      DirectoryBuilder builder = new DirectoryBuilder(parent);
      builder.files = Collections.emptyList();
      builder.subdirectories = Collections.emptyList();
      return builder;
   }
}
