package app.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import d3.t_2;

/**
 * A list of structures (field 1, repeated StructureItem).
 */
public final class StructureListMessage extends L3.V1_2 {
   public static final StructureListMessage DEFAULT_INSTANCE = new StructureListMessage();
   public static final StructureListParser PARSER = new StructureListParser();
   public List<StructureItem> items;
   public byte memoizedIsInitialized;

   public StructureListMessage() {
      this.memoizedIsInitialized = -1;
      this.items = Collections.emptyList();
   }

   public StructureListMessage(L3.H1_2 builder) {
      super(builder);
   }

   @Override
   public final StructureListMessageBuilder e() {
      StructureListMessageBuilder builder = new StructureListMessageBuilder();
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFrom(this);
      }
      return builder;
   }

   @Override
   public final void b(L3.o_2 output) throws IOException {
      for (int i = 0; i < this.items.size(); i++) {
         output.V(1, this.items.get(i));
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
      for (int i = 0; i < this.items.size(); i++) {
         size += L3.o_2.C(1, this.items.get(i));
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
      if (!(o instanceof StructureListMessage)) {
         return super.equals(o);
      }
      StructureListMessage other = (StructureListMessage) o;
      return this.items.equals(other.items)
            && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = StructureDescriptors.structureListDescriptor.hashCode() + 779;
      if (this.items.size() > 0) {
         hash = t_2.c(hash, 37, 1, 53) + this.items.hashCode();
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
      L3.U1_2 table = StructureDescriptors.structureListFieldAccessors;
      table.c(StructureListMessage.class, StructureListMessageBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      StructureListMessageBuilder builder = new StructureListMessageBuilder(parent);
      builder.items = Collections.emptyList();
      return builder;
   }
}
