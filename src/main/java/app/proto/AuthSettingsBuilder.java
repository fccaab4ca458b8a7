package app.proto;

/**
 * Builder for AuthSettings; each bit of bitField0 marks a set part, as in the message.
 */
public final class AuthSettingsBuilder extends L3.H1_2 {
   public int bitField0;
   public int type;
   public IntFlagMessage getTree;
   public CreateFolderRequest addFolder;
   public Request5 getFile;
   public TextValue addFile;
   public Request5 delFile;
   public IntFlagMessage setAccess;
   public TextValue getStored;
   public L3.j_2 data = L3.j_2.d;

   public AuthSettingsBuilder() {
      super((D3.d_2) null);
      // touches the default instance so the message class is initialized
      AuthSettings defaultInstance = AuthSettings.DEFAULT_INSTANCE;
   }

   public AuthSettingsBuilder(D3.d_2 parent) {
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
      L3.U1_2 fields = ServiceDescriptors2.rootFields;
      fields.c(AuthSettings.class, AuthSettingsBuilder.class);
      return fields;
   }

   @Override
   public final AuthSettings a() {
      AuthSettings message = this.m();
      // a() enforces required-field checks and throws on an uninitialized message; m() builds
      // without that check.
      if (!message.j()) {
         throw L3.a_2.z(message);
      }
      return message;
   }

   @Override
   public final L3.c_2 d() {
      return AuthSettings.DEFAULT_INSTANCE;
   }

   @Override
   public final L3.j1_2 f() {
      return ServiceDescriptors2.rootMessage;
   }

   @Override
   public final boolean j() {
      return (bitField0 & 1) != 0;
   }

   @Override
   public final L3.a_2 l(L3.r1_2 field, Object value) {
      D(field, value);
      return this;
   }

   @Override
   public final AuthSettings m() {
      AuthSettings message = new AuthSettings(this);
      message.bitField0 = bitField0;
      message.type = type;
      message.getTree = getTree;
      message.addFolder = addFolder;
      message.getFile = getFile;
      message.addFile = addFile;
      message.delFile = delFile;
      message.setAccess = setAccess;
      message.getStored = getStored;
      message.data = data;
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
      // Merging from another AuthSettings takes the fast path; any other message type falls back
      // to the generic reflective merge.
      if (other instanceof AuthSettings) {
         this.mergeFrom((AuthSettings)other);
         return this;
      }
      super.v(other);
      return this;
   }

   @Override
   public final void v(L3.c_2 other) {
      if (other instanceof AuthSettings) {
         this.mergeFrom((AuthSettings)other);
         return;
      }
      super.v(other);
   }

   @Override
   public final L3.a_2 x(L3.H2_2 unknownFields) {
      I(unknownFields);
      return this;
   }

   public final void mergeFrom(AuthSettings other) {
         if (other == AuthSettings.DEFAULT_INSTANCE) {
         return;
      }
      // A part present in other replaces this builder's.
      if (other.hasType()) {
         type = other.type;
      }
      if (other.hasGetTree()) {
         getTree = other.getTree;
      }
      if (other.hasAddFolder()) {
         addFolder = other.addFolder;
      }
      if (other.hasGetFile()) {
         getFile = other.getFile;
      }
      if (other.hasAddFile()) {
         addFile = other.addFile;
      }
      if (other.hasDelFile()) {
         delFile = other.delFile;
      }
      if (other.hasSetAccess()) {
         setAccess = other.setAccess;
      }
      if (other.hasGetStored()) {
         getStored = other.getStored;
      }
      if (other.hasData()) {
         data = other.data;
      }
      bitField0 |= other.bitField0;
      this.I(other.d);
      this.L();
   }

   public final void mergeFromStream(L3.m_2 input, L3.D1_2 registry) {
      try {
         AuthSettings partial = null;
         AuthSettings parsed;
         try {
            try {
               // keeps the checked parse exception catchable below
               if (false) {
                  throw (L3.c2_2) null;
               }
               parsed = (AuthSettings)AuthSettings.PARSER.a(input, registry);
            } catch (L3.c2_2 e) {
               // On a parse error the exception holds the partially read message; it is merged
               // before rethrowing so already-read data is not lost.
               partial = (AuthSettings)e.b;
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
      return (AuthSettingsBuilder)E();
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public final void setType(Command value) {
      bitField0 |= 1;
      type = value.number;
      L();
   }
}
