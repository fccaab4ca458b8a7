package app.proto;

import java.io.IOException;
import java.io.Serializable;

/**
 * The Project channel's GetProjects request: it asks for every project of the account, so it
 * declares no field; any content is kept as unknown fields.
 */
public final class ProjectListRequest extends L3.V1_2 {
   public static final ProjectListRequest DEFAULT_INSTANCE = new ProjectListRequest();
   public static final ProjectListRequestParser PARSER = new ProjectListRequestParser();
   public int bitField0;
   public byte memoizedIsInitialized;

   public ProjectListRequest() {
      this.memoizedIsInitialized = -1;
   }

   public ProjectListRequest(L3.H1_2 builder) {
      super(builder);
   }

   @Override
   public final ProjectListRequestBuilder e() {
      ProjectListRequestBuilder builder = new ProjectListRequestBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      this.d.b(output);
   }

   @Override
   public final int c() {
      int size = this.c;
      if (size != -1) {
         return size;
      }
      size = 0;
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
      if (!(o instanceof ProjectListRequest)) {
         return super.equals(o);
      }
      ProjectListRequest other = (ProjectListRequest) o;
      return bitField0 == other.bitField0 && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = ProjectDescriptors.statusKey.hashCode() + 779;
      hash = hash * 37 + bitField0;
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
      L3.U1_2 table = ProjectDescriptors.statusFieldNames;
      table.c(ProjectListRequest.class, ProjectListRequestBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new ProjectListRequestBuilder(parent);
   }
}
