package app.proto;

import java.io.IOException;
import java.io.Serializable;
import d3.t_2;

/**
 * A structure's handle (field 1, bit 1) and name (field 2, bit 2), both required; name holds a String or the bytes it was read as.
 */
public final class StructureMessage extends L3.V1_2 {
   public static final StructureMessage DEFAULT_INSTANCE = new StructureMessage();
   public static final StructureMessageParser PARSER = new StructureMessageParser();
   public int bitField;
   public int handle;
   public volatile Serializable name;
   public byte memoizedIsInitialized;

   public StructureMessage() {
      this.memoizedIsInitialized = -1;
      this.name = "";
   }

   public StructureMessage(L3.H1_2 builder) {
      super(builder);
   }

   public final boolean hasHandle() {
      return (this.bitField & 1) != 0;
   }

   public final boolean hasName() {
      return (this.bitField & 2) != 0;
   }

   public final String getName() {
      Serializable value = this.name;
      if (value instanceof String) {
         return (String) value;
      }
      L3.j_2 bytes = (L3.j_2) value;
      String text = bytes.o();
      if (bytes.k()) {
         this.name = text;
      }
      return text;
   }

   @Override
   public final StructureBuilder e() {
      StructureBuilder builder = new StructureBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeStructure(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      if ((this.bitField & 1) != 0) {
         output.T(1, this.handle);
      }
      if ((this.bitField & 2) != 0) {
         L3.V1_2.C(output, 2, this.name);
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
         total += L3.o_2.z(1, this.handle);
      }
      if ((this.bitField & 2) != 0) {
         total += L3.V1_2.u(2, this.name);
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
      if (!(o instanceof StructureMessage)) {
         return super.equals(o);
      }
      StructureMessage other = (StructureMessage) o;
      if (hasHandle() != other.hasHandle() || (hasHandle() && this.handle != other.handle)) {
         return false;
      }
      if (hasName() != other.hasName() || (hasName() && !getName().equals(other.getName()))) {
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
      hash = ServiceDescriptors2.renameMessage.hashCode() + 779;
      if (hasHandle()) {
         hash = t_2.c(hash, 37, 1, 53) + this.handle;
      }
      if (hasName()) {
         hash = t_2.c(hash, 37, 2, 53) + getName().hashCode();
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
      boolean initialized = hasHandle() && hasName();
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
      L3.U1_2 table = ServiceDescriptors2.renameFields;
      table.c(StructureMessage.class, StructureBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      StructureBuilder builder = new StructureBuilder(parent);
      builder.name = "";
      return builder;
   }
}
