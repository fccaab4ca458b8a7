package app.proto;

import java.io.IOException;
import java.io.Serializable;

/**
 * The Project channel's reply: a page of the account's projects (field 1, a ProjectList) or the
 * project an AddProject made (field 2, a Bounds); an AddProject succeeded when the project came.
 */
public final class ProjectResponse extends L3.V1_2 {
   public static final ProjectResponse DEFAULT_INSTANCE = new ProjectResponse();
   public static final ProjectResponseParser PARSER = new ProjectResponseParser();
   public int bitField0;
   public ProjectList projectList;
   public Bounds result;
   public byte memoizedIsInitialized;

   public ProjectResponse() {
      this.memoizedIsInitialized = -1;
   }

   public ProjectResponse(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasProjectList() {
      return (bitField0 & 1) != 0;
   }

   public final ProjectList getProjectList() {
      return projectList == null ? ProjectList.DEFAULT_INSTANCE : projectList;
   }

   public final boolean hasResult() {
      return (bitField0 & 2) != 0;
   }

   public final Bounds getResult() {
      return result == null ? Bounds.DEFAULT_INSTANCE : result;
   }

   @Override
   public final ProjectResponseBuilder e() {
      ProjectResponseBuilder builder = new ProjectResponseBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if (hasProjectList()) {
         output.V(1, getProjectList());
      }
      if (hasResult()) {
         output.V(2, getResult());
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
      if (hasProjectList()) {
         size += L3.o_2.C(1, getProjectList());
      }
      if (hasResult()) {
         size += L3.o_2.C(2, getResult());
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
      if (!(o instanceof ProjectResponse)) {
         return super.equals(o);
      }
      ProjectResponse other = (ProjectResponse) o;
      return bitField0 == other.bitField0 && getProjectList().equals(other.getProjectList()) && getResult().equals(other.getResult()) && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = ProjectDescriptors.projectsKey.hashCode() + 779;
      hash = hash * 37 + bitField0;
      hash = hash * 53 + getProjectList().hashCode();
      hash = hash * 53 + getResult().hashCode();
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
      if (hasProjectList() && !getProjectList().j()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      if (hasResult() && !getResult().j()) {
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
      L3.U1_2 table = ProjectDescriptors.projectsFieldNames;
      table.c(ProjectResponse.class, ProjectResponseBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new ProjectResponseBuilder(parent);
   }

   /** An AddProject succeeded when the reply holds the project it made. */
   public final boolean isSuccessful() {
      return hasResult();
   }
}
