package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * A reference to a project: its handle (field 1, bit 1), a String or the bytes it was read as.
 */
public final class ProjectMessage extends L3.V1_2 {
   public static final ProjectMessage DEFAULT_INSTANCE = new ProjectMessage();
   public static final ProjectParser PARSER = new ProjectParser();
   public int presenceBits;
   public volatile Serializable handle;
   public byte memoizedIsInitialized;

   public ProjectMessage() {
      this.memoizedIsInitialized = -1;
      this.handle = "";
   }

   public ProjectMessage(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasHandle() {
      return (this.presenceBits & 1) != 0;
   }

   public final String getHandle() {
      Serializable value = this.handle;
      if (value instanceof String) {
         return (String) value;
      }
      L3.j_2 bytes = (L3.j_2) value;
      String text = bytes.o();
      if (bytes.k()) {
         this.handle = text;
      }
      return text;
   }

   @Override
   public final ProjectMessageBuilder e() {
      ProjectMessageBuilder builder = new ProjectMessageBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.presenceBits & 1) != 0) {
         L3.V1_2.C(output, 1, this.handle);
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
      if ((this.presenceBits & 1) != 0) {
         total += L3.V1_2.u(1, this.handle);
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
      if (!(o instanceof ProjectMessage)) {
         return super.equals(o);
      }
      ProjectMessage other = (ProjectMessage) o;
      if (hasHandle() != other.hasHandle() || (hasHandle() && !getHandle().equals(other.getHandle()))) {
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
      hash = ProjectDescriptors.projectRefKey.hashCode() + 779;
      if (hasHandle()) {
         hash = t_2.c(hash, 37, 1, 53) + getHandle().hashCode();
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
      L3.U1_2 table = ProjectDescriptors.projectRefFieldNames;
      table.c(ProjectMessage.class, ProjectMessageBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      ProjectMessageBuilder builder = new ProjectMessageBuilder(parent);
      builder.handle = "";
      return builder;
   }
}
