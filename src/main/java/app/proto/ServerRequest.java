package app.proto;

import java.io.IOException;
import d3.t_2;

/**
 * The Server channel's request (EnvelopeFactory's trailer, ServerProtocol's first message). Nothing in the app reads its fields, so none is declared: all of
 * its content is kept, written and compared as unknown fields.
 */
public final class ServerRequest extends L3.V1_2 {
   public static final ServerRequest DEFAULT_INSTANCE = new ServerRequest();
   public static final ServerRequestParser PARSER = new ServerRequestParser();
   public byte memoizedIsInitialized;

   public ServerRequest() {
      this.memoizedIsInitialized = -1;
   }

   @Override
   public final ServerRequestBuilder e() {
      ServerRequest defaultInstance = DEFAULT_INSTANCE;
      // The default instance gets a blank builder, which skips a merge that would add nothing.
      if (this == defaultInstance) {
         return new ServerRequestBuilder();
      } else {
         ServerRequestBuilder builder = new ServerRequestBuilder();
         builder.mergeFrom(this);
         return builder;
      }
   }

   @Override
   public final void b(L3.o_2 codedOutput) throws IOException {
      this.d.b(codedOutput);
   }

   @Override
   public final int c() {
      int size = this.c;
      // A cached size of -1 means it has not been computed yet. Otherwise the stored size is
      // returned without recomputing.
      if (size != -1) {
         return size;
      } else {
         L3.H2_2 unknownFields = this.d;
         size = unknownFields.c();
         return this.c = size;
      }
   }

   @Override
   public final L3.c_2 d() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof ServerRequest)) {
         return super.equals(o);
      } else {
         ServerRequest other = (ServerRequest)o;
         if (!this.d.equals(other.d)) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.b;
      // A hash of 0 means it has not been computed yet. A real hash that happens to equal 0 is
      // recomputed on each call.
      if (hash != 0) {
         return hash;
      } else {
         // The base hash comes from the descriptor combined with fixed seeds, and the unknown
         // fields' hash is added to it.
         hash = t_2.d(ServerProtocol.rootType, 779, 29);
         return this.b = this.d.hashCode() + hash;
      }
   }

   @Override
   public final L3.H2_2 i() {
      return this.d;
   }

   @Override
   public final boolean j() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else {
         // The message has no required fields, so it is always initialized. The answer is cached
         // after the first check.
         this.memoizedIsInitialized = 1;
         return true;
      }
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
      L3.U1_2 accessorTable = ServerProtocol.operationNames;
      accessorTable.c(ServerRequest.class, ServerRequestBuilder.class);
      return accessorTable;
   }

   @Override
   public final L3.a_2 z(D3.d_2 parent) {
      return new ServerRequestBuilder(parent);
   }

   public ServerRequest(L3.H1_2 builder) {
      super(builder);
   }
}
