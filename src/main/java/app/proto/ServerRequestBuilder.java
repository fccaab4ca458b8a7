package app.proto;

/**
 * Builder for ServerRequest, a message with no declared fields, so only unknown fields are ever
 * carried.
 */
public final class ServerRequestBuilder extends L3.H1_2 {
   public ServerRequestBuilder() {
      super((D3.d_2) null);
      // touches the default instance so the message class is initialized
      ServerRequest defaultInstance = ServerRequest.DEFAULT_INSTANCE;
   }

   public ServerRequestBuilder(D3.d_2 parent) {
      super(parent);
   }

   @Override
   public final L3.a_2 A(L3.r1_2 field, Object value) {
      M(field, value);
      return this;
   }

   @Override
   public final L3.a_2 C(L3.H2_2 unknownFields) {
      this.e = unknownFields;
      L();
      return this;
   }

   @Override
   public final L3.U1_2 H() {
      L3.U1_2 fields = ServerProtocol.operationNames;
      fields.c(ServerRequest.class, ServerRequestBuilder.class);
      return fields;
   }

   @Override
   public final ServerRequest a() {
      ServerRequest message = this.m();
      // a() enforces required-field checks and throws on an uninitialized message; m() builds
      // without that check.
      if (!message.j()) {
         throw L3.a_2.z(message);
      }
      return message;
   }

   @Override
   public final L3.c_2 d() {
      return ServerRequest.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return ServerProtocol.rootType;
   }

   @Override
   public final boolean j() {
      return true;
   }

   @Override
   public final L3.a_2 l(L3.r1_2 field, Object value) {
      D(field, value);
      return this;
   }

   @Override
   public final ServerRequest m() {
      ServerRequest message = new ServerRequest(this);
      // -1 means "not yet checked", so the new message computes j() lazily.
      message.memoizedIsInitialized = -1;
      this.K();
      return message;
   }

   @Override
   public final L3.c_2 n() {
      return this.a();
   }

   @Override
   public final L3.c_2 o() {
      return this.m();
   }

   @Override
   public final L3.j2_2 q(L3.m_2 input, L3.D1_2 registry) {
      this.mergeFromStream(input, registry);
      return this;
   }

   @Override
   public final L3.a_2 t_4(L3.m_2 input, L3.D1_2 registry) {
      this.mergeFromStream(input, registry);
      return this;
   }

   @Override
   public final L3.a_2 u(L3.c_2 other) {
      // Merging from another ServerRequest takes the fast path; any other message type falls back
      // to the generic reflective merge.
      if (other instanceof ServerRequest) {
         this.mergeFrom((ServerRequest)other);
         return this;
      }
      super.v(other);
      return this;
   }

   @Override
   public final void v(L3.c_2 other) {
      if (other instanceof ServerRequest) {
         this.mergeFrom((ServerRequest)other);
         return;
      }
      super.v(other);
   }

   @Override
   public final L3.a_2 x(L3.H2_2 unknownFields) {
      I(unknownFields);
      return this;
   }

   public final void mergeFrom(ServerRequest other) {
      // Merging the default instance is a no-op because it has no unknown fields to add.
      if (other == ServerRequest.DEFAULT_INSTANCE) {
         return;
      }
      this.I(other.d);
      this.L();
   }

   public final void mergeFromStream(L3.m_2 input, L3.D1_2 registry) {
      try {
         ServerRequest partial = null;
         ServerRequest parsed;
         try {
            try {
               // keeps the checked parse exception catchable below
               if (false) {
                  throw (L3.c2_2) null;
               }
               parsed = (ServerRequest)ServerRequest.PARSER.a(input, registry);
            } catch (L3.c2_2 e) {
               // On a parse error the exception holds the partially read message; it is merged
               // before rethrowing so already-read data is not lost.
               partial = (ServerRequest)e.b;
               // f() is called on the parse exception to obtain the exception that is actually
               // thrown.
               throw e.f();
            }
         } catch (Throwable e) {
            if (partial != null) {
               this.mergeFrom(partial);
            }
            throw e;
         }

         this.mergeFrom(parsed);
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final Object clone() {
      return (ServerRequestBuilder)E();
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
