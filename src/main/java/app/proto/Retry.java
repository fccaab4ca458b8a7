package app.proto;

import java.io.IOException;

/**
 * The GetStructureListByName request of the structure service (StructureDescriptors' list name request type). No file reads its fields, so they travel as unknown fields.
 */
public final class Retry extends L3.V1_2 {
   public static final Retry DEFAULT_INSTANCE = new Retry();
   public static final L3.d_2 PARSER = new L3.d_2() {
      @Override
      public Object a(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
         return new Retry(input, extensionRegistry);
      }
   };
   public byte memoizedIsInitialized;

   public Retry() {
      this.memoizedIsInitialized = -1;
   }

   public Retry(L3.H1_2 builder) {
      super(builder);
   }

   /** Reads the message from input; every field is kept as an unknown field. */
   public Retry(L3.m_2 input, L3.D1_2 extensionRegistry) throws L3.c2_2 {
      this();
      extensionRegistry.getClass();
      L3.D2 unknownFields = L3.H2_2.l();
      try {
         boolean done = false;
         while (!done) {
            int tag = input.A();
            if (tag == 0 || !unknownFields.p(tag, input)) {
               done = true;
            }
         }
      } catch (L3.c2_2 e) {
         e.b = this;
         throw e;
      } catch (IOException e) {
         L3.c2_2 wrapped = new L3.c2_2(e);
         wrapped.b = this;
         throw wrapped;
      } finally {
         this.d = unknownFields.a();
      }
   }

   @Override
   public final RetryBuilder e() {
      RetryBuilder builder = new RetryBuilder();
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
      size = this.d.c();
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
      if (!(o instanceof Retry)) {
         return super.equals(o);
      }
      return this.d.equals(((Retry) o).d);
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      if (hash != 0) {
         return hash;
      }
      hash = StructureDescriptors.StructureListNameRequest.hashCode() + 779;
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
      L3.U1_2 table = StructureDescriptors.StructureListNameRequestTable;
      table.c(Retry.class, RetryBuilder.class);
      return table;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new RetryBuilder(parent);
   }
}
