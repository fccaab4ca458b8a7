package app.proto;

import java.io.IOException;
import java.io.Serializable;

/**
 * The Project channel's request (EnvelopeFactory's meta): its required kind (field 1, a
 * ProjectOperation number) and the part that kind takes, in the order ProjectDescriptors names
 * them: GetProjects (2, a ProjectListRequest) and AddProject (3, a NewProject).
 */
public final class MetaInfo extends L3.V1_2 {
   public static final MetaInfo DEFAULT_INSTANCE = new MetaInfo();
   public static final MetaInfoParser PARSER = new MetaInfoParser();
   public int bitField0;
   public int operation;
   public ProjectListRequest listRequest;
   public NewProject project;
   public byte memoizedIsInitialized;

   public MetaInfo() {
      this.memoizedIsInitialized = -1;
   }

   public MetaInfo(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasOperation() {
      return (bitField0 & 1) != 0;
   }

   public final boolean hasListRequest() {
      return (bitField0 & 2) != 0;
   }

   public final ProjectListRequest getListRequest() {
      return listRequest == null ? ProjectListRequest.DEFAULT_INSTANCE : listRequest;
   }

   public final boolean hasProject() {
      return (bitField0 & 4) != 0;
   }

   public final NewProject getProject() {
      return project == null ? NewProject.DEFAULT_INSTANCE : project;
   }

   @Override
   public final MetaInfoBuilder e() {
      MetaInfoBuilder builder = new MetaInfoBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if (hasOperation()) {
         output.T(1, operation);
      }
      if (hasListRequest()) {
         output.V(2, getListRequest());
      }
      if (hasProject()) {
         output.V(3, getProject());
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
      if (hasOperation()) {
         size += L3.o_2.z(1, operation);
      }
      if (hasListRequest()) {
         size += L3.o_2.C(2, getListRequest());
      }
      if (hasProject()) {
         size += L3.o_2.C(3, getProject());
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
      if (!(o instanceof MetaInfo)) {
         return super.equals(o);
      }
      MetaInfo other = (MetaInfo) o;
      return bitField0 == other.bitField0 && operation == other.operation && getListRequest().equals(other.getListRequest()) && getProject().equals(other.getProject()) && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = ProjectDescriptors.typeKey.hashCode() + 779;
      hash = hash * 37 + bitField0;
      hash = hash * 53 + operation;
      hash = hash * 53 + getListRequest().hashCode();
      hash = hash * 53 + getProject().hashCode();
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
      if (!hasOperation()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasListRequest() && !getListRequest().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasProject() && !getProject().j()) {
         this.memoizedIsInitialized = 0;
         return false;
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
      L3.U1_2 table = ProjectDescriptors.typeFieldNames;
      table.c(MetaInfo.class, MetaInfoBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new MetaInfoBuilder(parent);
   }
}
